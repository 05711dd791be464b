@file:JvmName("LoginRegisterDialogViewModelKt")

package net.synevio.components.screens.login

/**
 * Tag indicating the [LoginRegisterDialogFragment]
 */
const val LOGIN_REGISTER_DIALOG_FRAGMENT_TAG = "login_register_dialog"
