package net.synevio.components.util

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal suspend fun DeepLinkHelper.subscribeToNewsletter(uri: Uri, activity: FragmentActivity, newsletterId: String) {
    val email = uri.getQueryParameter("email")
    // Login is requested only when the URI has no email; a logged-in user subscribes with a null
    // email.
    if (email.isNullOrBlank() && !userStateRepository.isLoggedIn().first()) {
        // no email address in the URI and the user is not logged in, ask the user to log in
        val didLogin = tryLogin(activity)
        if (!didLogin) {
            LoggingHelper.w(this, "handleNewsletterDeeplink: No email address, user is not logged in and didn't log in on request")
            return
        }
    }

    // null if the URI has no ads_accepted parameter
    val adsAccepted = uri.getQueryParameter("ads_accepted")?.equals("1")

    // subscribe the newsletter for the given id and email
    val result = notificationsRepository.subscribeNewsletter(
        newsletterId, adsAccepted, email
    )

    // show the result to the user
    withContext(Dispatchers.Main.immediate) {
        // Runs on the main thread because the result handler builds a Toast or an AlertDialog.
        showNewsletterResult(result, activity, newsletterId)
    }
}
