/*
 * Navigation state for the automotive profile screen. None is the resting value.
 */
package net.synevio.components.screens.profile

sealed class ProfileActionAutomotive {
    data object Login : ProfileActionAutomotive()
    data object Logout : ProfileActionAutomotive()
    data object None : ProfileActionAutomotive()
}
