/*
 * Signs users in and out and manages the login dialog. A successful login through the use case
 * marks the email as confirmed, flags news for reload, reloads bookmarks from the API and tells
 * the callback. Logout clears cookies, tracking dimensions and all stored user state, then derives
 * a fallback status from active in-app subscriptions. Background work runs in one IO scope under a
 * supervisor job, so one failed coroutine does not cancel the others. Dialogs and window changes
 * are posted back to the main looper.
 */
package net.synevio.components.logic

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.localytics.androidx.Localytics
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.extensions.hideKeyboard
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.GetArticlesSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.Subscription
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.login.ViewState
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.AudioPlayerService

/**
 * Takes all repositories and helpers through its constructor; it holds no user state itself, only
 * the coroutine job and scope.
 */
class LoginHelper(
    private val loginUseCase: LoginUseCase,
    private val appConfigRepository: AppConfigRepository,
    private val userStateRepository: UserStateRepository,
    private val newsRepository: NewsRepository,
    private val settingsRepository: SettingsRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val trackingRepository: TrackingRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val cookieHelper: CookieHelper,
    private val localyticsHelper: LocalyticsHelper,
    private val apiDataSource: ApiDataSource,
    private val adjustTrackingHelper: AdjustTrackingHelper,
    private val adobeTargetHelper: AdobeTargetHelper
) {

    interface ILoginCallback {
        fun onLoginResult(success: Boolean)
    }

    private val job = SupervisorJob()
    /**
     * This can use ioContext before its declaration because ioContext is a getter with no backing
     * field, and job is already set one line above.
     */
    val scope = CoroutineScope(ioContext)

    private val ioContext get() = job + Dispatchers.IO

    /**
     * Removes any dialog already shown under the tag in the same transaction, so at most one stays
     * open. The transaction goes on the back stack and is committed by show.
     */
    fun showLoginDialog(activity: FragmentActivity, data: LoginRegisterData, requestedHeight: Int? = null) {
        activity.supportFragmentManager.beginTransaction().apply {
            activity.supportFragmentManager.findFragmentByTag("login_register_dialog")?.let {
                remove(it)
            }
            addToBackStack(null)
        }.let {
            LoginRegisterDialogFragment.createInstance(data, ViewState.LOGIN, requestedHeight)
                .show(it, "login_register_dialog")
        }
    }

    /**
     * Perform a user login with the given credentials (name or email and password).
     */
    fun login(activity: FragmentActivity, nameOrEmail: String, password: String, callback: ILoginCallback) {
        // Empty input never reaches the network; the callback gets false at once instead.
        if ((nameOrEmail.isNotEmpty()) && (password.isNotEmpty())) {
            closeSoftKeyboardFromLoginRegistrationDialog(activity)
            // The handler runs on an IO thread, so it posts the dialog to the main looper.
            // throwable.toString() always holds the class name, so it is never blank and never
            // falls back to the default text.
            scope.launch(CoroutineExceptionHandler { _, throwable ->
                Handler(Looper.getMainLooper()).post {
                    showLoginFailureDialog(activity, throwable.toString(), callback)
                }
            }) {
                // The use case emits an error message, or null on success; only its first emission
                // counts.
                val loginError = loginUseCase(nameOrEmail, password).first()
                if (loginError != null) {
                    withContext(Dispatchers.Main) {
                        showLoginFailureDialog(activity, loginError, callback)
                    }
                    return@launch
                }

                // From here on login has succeeded, and these steps run on the IO dispatcher.
                userStateRepository.setEmailConfirmed(true)

                // try to load articles
                newsRepository.isNewsUpdateRequired = true

                // With a PUR subscription, external content is switched off. Without one, the
                // setting is left unchanged.
                userStateRepository.hasPurSubscription().first().let { purHashUsed ->
                    if (purHashUsed) settingsRepository.updateShowExternalContent(false)
                }

                // Reports success before bookmarks load, and on the IO thread rather than the main
                // thread.
                callback.onLoginResult(true)

                // Waits for the first Success and skips other emissions; if the flow ends without
                // one, first throws and the error is only logged, as login has already succeeded.
                try {
                    when (val result = apiDataSource.getBookmarkIds().first { it is AppResult.Success }) {
                        is AppResult.Success -> {
                            // loadArticles may emit null; local bookmarks are only replaced when a
                            // list arrives.
                            apiDataSource.loadArticles(result.data, GetArticlesSource.BOOKMARKS).first()?.let {
                                bookmarksRepository.saveLocalBookmarks(it)
                            }
                        }
                        else -> {}
                    }
                } catch (e: Exception) {
                    LoggingHelper.e(this@LoginHelper, "login: Could not load bookmarks: $e")
                }

                // Does nothing when the audio service is not running.
                AudioPlayerService.instance?.updateMediaItemsForAndroidAuto()
            }

            // Runs as soon as the coroutine is launched, before the login result is known.
            adjustTrackingHelper.trackLogin()
        } else {
            LoggingHelper.e(this, "login: Could not log in because prerequisites are not met.")
            callback.onLoginResult(false)
        }
    }

    fun logout(audioPlayerManager: AudioPlayerManager) {
        // Dimensions are only touched while Localytics tracking is enabled.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            Localytics.setCustomDimension(2, "")
            Localytics.setCustomDimension(3, "")
            Localytics.setCustomDimension(5, "")
        }

        // remove all url cookies
        cookieHelper.removeAllCookies()

        newsRepository.isNewsUpdateRequired = true

        // Stored user state is cleared in the background. The Localytics updates and the audio
        // stop below run without waiting for it.
        scope.launch {
            userStateRepository.setForceLogout(false)
            userStateRepository.setAuthToken(null)
            userStateRepository.setUserName(null)
            userStateRepository.setUserId(null)
            userStateRepository.setEmailHash(null)
            userStateRepository.setSsoIdHash(null)
            userStateRepository.setPaidSessionId(null)
            userStateRepository.setUserStatusLabelFromApi(null)
            // Logging out of the account can still leave a subscription status from the store, so
            // it is computed here rather than set to LOGGED_OUT directly.
            determineUserSubscriptionStateAfterLogout().let {
                userStateRepository.setUserSubscriptionStatus(it)
            }
            userStateRepository.setPaymentDataLoginLayer(null)
            // Permissions are reset to none.
            userStateRepository.updatePermissionsFromPaymentData(0)

            bookmarksRepository.deleteAllBookmarks()
            snacksDataRepository.clearSnacksLinkedFazObjectIds()

            trackingRepository.setWebSubscriptionTrackingSku(null)
            trackingRepository.setWebSubscriptionTrackingSkuName(null)
            // Paywalls for both types are fetched again, since the user's state has changed.
            appConfigRepository.saveHtmlPaywalls(
                adobeTargetHelper.loadHtmlPaywalls(arrayOf(PaywallType.F_PLUS, PaywallType.PREMIUM))
            )
        }
        if (TrackingHelper.localyticsTrackingEnabled()) {
            Localytics.setCustomDimension(0, "no account")
            localyticsHelper.updateCustomDimensionSubscriberType()
            localyticsHelper.tagLogout()
        }
        stopAudioPlayer(audioPlayerManager)
    }

    /**
     * Matches configured store products against active IAP product ids, then picks by priority.
     * For example, one active product with DER_TAG_ONLY and another with gamesAccess gives
     * DER_TAG_SUBSCRIPTION. No matches give LOGGED_OUT.
     */
    private suspend fun determineUserSubscriptionStateAfterLogout(): UserStatus {
        val activeIapSubscriptions = userStateRepository.getActiveIapSubscriptions().first()
        val configuration = BaseFazApp.instance.config
        val foundSubscriptions = configuration.googlePlay.products.filter {
            activeIapSubscriptions.contains(it.productId)
        }
        // F_PLUS is given first priority
        foundSubscriptions.forEach { subscription ->
            if (subscription.fazPlusAccess == Subscription.FazPlusAccess.NORMAL
                || subscription.fazPlusAccess == Subscription.FazPlusAccess.PREMIUM
            ) {
                // Either NORMAL or PREMIUM access yields the same status.
                return UserStatus.FAZ_PLUS_IAP_SUBSCRIPTION
            }
        }
        // DER_TAG is given second priority
        foundSubscriptions.forEach { subscription ->
            if (subscription.fazPlusAccess == Subscription.FazPlusAccess.DER_TAG_ONLY) {
                return UserStatus.DER_TAG_SUBSCRIPTION
            }
        }
        // GAMES is given third priority
        foundSubscriptions.forEach { subscription ->
            if (subscription.gamesAccess) {
                return UserStatus.GAMES_SUBSCRIPTION
            }
        }
        return UserStatus.LOGGED_OUT
    }

    // Closes the soft keyboard, then after 100ms sets the login dialog's softInputMode to always hidden
    fun closeSoftKeyboardFromLoginRegistrationDialog(activity: FragmentActivity) {
        activity.hideKeyboard()
        (activity.supportFragmentManager
            .findFragmentByTag("login_register_dialog") as? LoginRegisterDialogFragment)?.let { loginRegisterDialogFragment ->
            if (loginRegisterDialogFragment.dialog?.window != null) {
                Handler(Looper.getMainLooper()).postDelayed({
                    loginRegisterDialogFragment.dialog?.window?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                }, 100)
            }
        }
    }

    /**
     * Does nothing for a non-Activity context. The callback may be null and is then skipped.
     */
    private fun showLoginFailureDialog(context: Context, errorMessage: String, callback: ILoginCallback?) {
        if (context is Activity) {
            // Blank means empty or whitespace only; such messages show the default failure text.
            val messageText = if (errorMessage.isBlank()) context.resources.getString(R.string.login_failed_message) else errorMessage
            // The dialog cannot be cancelled, so the only way to dismiss it is OK, which reports
            // false to the callback.
            AlertDialog.Builder(context)
                .setMessage(messageText)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok) { _, _ -> callback?.onLoginResult(false) }
                .show()
        }
    }

    /**
     * Ends the audio session on logout so that playback does not continue.
     */
    private fun stopAudioPlayer(audioPlayerManager: AudioPlayerManager) {
        audioPlayerManager.terminateAudioSession()
    }
}
