package net.synevio.components.util

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryActivity

class NavigateToHistoryCallback(
    private val helper: DeepLinkHelper,
    private val activity: FragmentActivity
) : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
    /**
     * Dismissal happens whether or not the login succeeded, so the login state is read again
     * before tracking and opening the history.
     */
    override fun onDialogDismissed() {
        // the user closed the dialog, we check if he is now logged in
        helper.scope.launch {
            if (helper.userStateRepository.isLoggedIn().first()) {
                helper.localyticsHelper.trackEvent("History Opened", HashMap())

                // the user is logged in, open the reading history
                ReadingHistoryActivity.showHistory(activity)
            }
        }
    }
}
