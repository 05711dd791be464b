/*
 * Exposes a nullable logged-in state, the login and register dialog visibility flows, and handlers
 * for clicks and dismissal.
 */
package net.synevio.components.screens.myfaz

import kotlinx.coroutines.flow.StateFlow

interface LoginRegisterViewModel {
    val loggedIn: StateFlow<Boolean?>
    val showLoginDialog: StateFlow<Boolean>
    val showRegisterDialog: StateFlow<Boolean>

    fun onLoginClick()
    fun onRegisterClick()
    fun onLoginRegisterDialogDismissed()
}
