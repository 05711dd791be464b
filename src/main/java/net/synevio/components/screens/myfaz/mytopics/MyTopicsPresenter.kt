/*
 * Holds the login/register dialog state for the my-topics screen and carries it across
 * instance-state saves. The dialog presenter is created once per instance, with this presenter as
 * its host. On save, its six observable fields are written to a Bundle under private keys, and on
 * restore they are read back. Update requests are forwarded to the callback given at construction.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.os.Bundle
import net.synevio.components.base.BasePresenter
import net.synevio.components.login.LoginRegisterDialogPresenter

@Deprecated("Use MyTopicsViewModel instead")
class MyTopicsPresenter(
        private val onUpdate: () -> Unit
) : BasePresenter() {

    val profileLogInPresenter = LoginRegisterDialogPresenter(1, null, this, true, null)

    fun update() {
        onUpdate()
    }

    companion object {
        private const val BUNDLE_STATE = "bundle.state"
        private const val BUNDLE_MAIL = "bundle.mail"
        private const val BUNDLE_USER_NAME = "bundle.username"
        private const val BUNDLE_USER_PASSWORD = "bundle.password"
        private const val BUNDLE_REGISTER_FOR_NEWSLETTER = "bundle.registerForNewsletter"
        private const val BUNDLE_LOGIN_INCENTIVE = "bundle.loginIncentive"
    }

    /**
     * Dialog fields are written before the base class saves; when the Bundle is null, nothing is
     * written.
     */
    override fun onSaveInstanceState(out: Bundle?) {
        out?.putInt(BUNDLE_STATE, this.profileLogInPresenter.state.get())
        out?.putString(BUNDLE_MAIL, this.profileLogInPresenter.email.get())
        out?.putString(BUNDLE_USER_NAME, this.profileLogInPresenter.username.get())
        out?.putString(BUNDLE_USER_PASSWORD, this.profileLogInPresenter.password.get())
        out?.putBoolean(BUNDLE_REGISTER_FOR_NEWSLETTER, this.profileLogInPresenter.registeringForNewsletter.get())
        out?.putString(BUNDLE_LOGIN_INCENTIVE, this.profileLogInPresenter.loginIncentive.get())
        super.onSaveInstanceState(out)
    }

    /**
     * The base restore runs first, then the dialog fields are overwritten; a null Bundle or a
     * missing string resets them to 0, empty text and false.
     */
    override fun onRestoreInstance(savedState: Bundle?) {
        super.onRestoreInstance(savedState)

        this.profileLogInPresenter.state.set(savedState?.getInt(BUNDLE_STATE) ?: 0)
        this.profileLogInPresenter.email.set(savedState?.getString(BUNDLE_MAIL) ?: "")
        this.profileLogInPresenter.username.set(savedState?.getString(BUNDLE_USER_NAME) ?: "")
        this.profileLogInPresenter.password.set(savedState?.getString(BUNDLE_USER_PASSWORD) ?: "")
        this.profileLogInPresenter.registeringForNewsletter.set(savedState?.getBoolean(BUNDLE_REGISTER_FOR_NEWSLETTER) ?: false)
        this.profileLogInPresenter.loginIncentive.set(savedState?.getString(BUNDLE_LOGIN_INCENTIVE) ?: "")
    }
}
