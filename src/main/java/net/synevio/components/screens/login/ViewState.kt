package net.synevio.components.screens.login

/**
 * States showing the current state of the [LoginRegisterDialogFragment].
 */
enum class ViewState {
    /**
     * State for showing the view where the user can register themselves.
     */
    REGISTRATION,

    /**
     * State for the login view where users can log in.
     */
    LOGIN,

    /**
     * State for the reset-password process.
     */
    FORGOT_PASSWORD,

    /**
     * State for the view hinting that the login cannot be carried through yet as the user has not yet
     * clicked on the link in the activation email.
     */
    REGISTRATION_PENDING
}
