/*
 * Presenter for a cookie log screen. cookieLog is read once when the presenter is built, while
 * sharing reads the log again and mails it through shareHelper.
 */
package net.synevio.components.screens.settings

import net.synevio.components.base.BasePresenter
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.ShareHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CookieLogPresenter : BasePresenter(), KoinComponent {
    private val shareHelper: ShareHelper by inject()
    private val cookieHelper: CookieHelper by inject()

    /**
     * Computed during construction, so it does not follow later changes.
     */
    val cookieLog: String = getLog()

    fun onShareClicked() {
        // Does nothing when no context is available.
        getContext()?.let {
            shareHelper.shareStringViaMail(it, getLog(), "COOKIE LOG", false)
        }
    }

    private fun getLog(): String = ""
}
