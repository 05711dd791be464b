/*
 * Drives the main screen's background work from lifecycle callbacks: onStart re-subscribes
 * Firebase topics for two push channels, and onResume seeds the badge count, refreshes the app
 * config and push channels, then after a short pause shows the Sourcepoint dialog and afterwards
 * loads Adobe Target paywall data. The badge count is a StateFlow written both by onResume and by
 * the INewsUpdateEvents callback. A ressort refresh clears audio playlists, reloads via
 * NewsRepository for parentRessortId, and may force a logout whose dialog leads back into another
 * refresh. Context is checked by type before any dialog, message or toast is shown.
 */
package net.synevio.components.screens.main

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.AudioRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.ressorts.IRefreshRessortEvent
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.ForceAppUpdateUtil
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.iap.IAPManager
import net.synevio.components.util.push.FirebaseHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

private const val ARTIKEL_STRING_LENGTH = 8

private const val DELAY_FOR_TRIGGERING_SOURCE_POINT = 250L

/**
 * Base presenter for the main screens (badge count, push channels, app config and ressort refresh)
 */
abstract class BaseMainPresenter : BasePresenter(),
  IRefreshRessortEvent,
  INewsUpdateEvents,
  KoinComponent {
    protected val newsUpdateHelper: NewsUpdateHelper by inject()
    private val appConfigRepository: AppConfigRepository by inject()
    internal val notificationsRepository: NotificationsRepository by inject()
    protected val newsRepository: NewsRepository by inject()
    private val audioRepository: AudioRepository by inject()
    private val forceAppUpdateUtil: ForceAppUpdateUtil by inject()
    private val loginHelper: LoginHelper by inject()
    private val adobeTargetHelper: AdobeTargetHelper by inject()
    private val userStateRepository: UserStateRepository by inject()
    private val paywallHelper: PaywallHelper by inject()
    private val iapManager: IAPManager by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()
    private val firebaseHelper: FirebaseHelper by inject()
    private val appRatingHelper: AppRatingHelper by inject()
    protected val navigationHelper: NavigationHelper by inject()
    protected val audioPlayerManager: AudioPlayerManager by inject()

    /**
     * Ressort this presenter serves; it is copied into newsUpdateHelper in onStart and passed to
     * every refresh, so it should be set before onStart runs. It stays empty until then.
     */
    var parentRessortId: String = ""

    /**
     * Written by onResume with the first value of updatedNewsCount and by onUpdateBadgeCount
     * afterwards; starts at 0.
     */
    private val _badgeCount = MutableStateFlow(0)
    val badgeCount = _badgeCount.asStateFlow()

    /**
     * Flag if the current user is logged in
     */
    val isUserLoggedIn: StateFlow<Boolean> =
        userStateRepository.isLoggedIn().stateIn(scope, SharingStarted.WhileSubscribed(), false)

    /**
     * App logo resource Id for the current instance
     */
    val logoResId = ObservableField<Int>(0)

    /**
     * Must be provided by each concrete subclass.
     */
    abstract val defaultLogo: Int

    /**
     * Flag if the app rating dialog shall be shown to the user
     */
    val shouldShowAppRatingDialog: StateFlow<Boolean> =
        appRatingHelper.shouldDialogBeShown().stateIn(scope, SharingStarted.WhileSubscribed(), false)

    override fun onStart() {
        // Set first, so the helper already holds the current ressort id when super.onStart runs
        // further down.
        newsUpdateHelper.currentRessortId = parentRessortId

        scope.launch {
            // Takes one snapshot of the stored channels and keeps only the breaking and important
            // ids, e.g. a stored list ["breakingnewsandroid", "sport"] yields just
            // ["breakingnewsandroid"].
            val pushChannelIds = notificationsRepository.getSubscribedPushChannels().first()
                .filter { it == "breakingnewsandroid" || it == "importantnewsandroid" }

            pushChannelIds.forEach { pushId ->
                firebaseHelper.subscribeFirebaseTopic(pushId) {
                    // The callback flag is compared with true, so both false and null skip
                    // re-storing the id; the suspending store call gets its own coroutine.
                    if (it == true) {
                        scope.launch { notificationsRepository.addSubscribedPushChannelId(pushId) }
                    }
                }
            }
        }

        // The subscription coroutine has only been launched, not finished, when the base start
        // logic runs.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Any exception from the steps below is logged and tracked here, and it stops the rest of
        // the sequence, e.g. a failed config refresh skips the push channel update and the
        // Sourcepoint dialog.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this@BaseMainPresenter, "onResume: Failure in Coroutine", throwable)
            LoggingHelper.trackException(throwable)
        }
        scope.launch(errorHandler) {
            _badgeCount.emit(newsRepository.updatedNewsCount.first())
            loadAppConfig()
            notificationsRepository.updatePushChannels()
            // Waits 250 ms before asking the activity for the Sourcepoint dialog; nothing is shown
            // when the context is not a BaseMainActivity.
            delay(250)
            (context as? BaseMainActivity<*>)?.showSourcepointDialog {
                // Adobe Target configs are loaded only from this callback, that is, after the
                // dialog flow has called back.
                loadAdobeTargetConfigs()
            }
        }
    }

    private suspend fun loadAppConfig() {
        appConfigRepository.refreshAppConfig()
        // The config is refreshed for any context, but the force-update dialog needs an Activity
        // to host it, so other contexts stop here.
        if (context !is Activity) return
        val isUpdateRequired = appConfigRepository.forceAppUpdate().first()
        if (isUpdateRequired) {
            forceAppUpdateUtil.showAppUpdateDialog(context as Activity)
        }
    }

    private fun loadAdobeTargetConfigs() {
        scope.launch {
            // Runs in its own coroutine without the onResume error handler; the paywall config is
            // saved before the HTML paywalls for F_PLUS and PREMIUM are requested.
            val paywallConfig = adobeTargetHelper.loadPaywallConfig()
            appConfigRepository.saveAdobeTargetPaywallConfig(paywallConfig)

            val htmlPaywalls = adobeTargetHelper.loadHtmlPaywalls(arrayOf(PaywallType.F_PLUS, PaywallType.PREMIUM))
            appConfigRepository.saveHtmlPaywalls(htmlPaywalls)
        }
    }

    /**
     * Interface [INewsUpdateEvents] [onUpdateBadgeCount]
     * update the UI accordingly
     */
    override fun onUpdateBadgeCount(count: Int) {
        // Emitting through the scope lets this callback be called from non-suspending code; the
        // StateFlow drops a count equal to the current one.
        scope.launch {
            _badgeCount.emit(count)
        }
    }

    /**
     * Interface [INewsUpdateEvents] [onNewsUpdated]
     * update the UI accordingly
     */
    override fun onNewsUpdated(count: Int) {
        (context as? BaseMainActivity<*>)?.let { activity ->

            val message =
                activity.getString(
                    if (count == 1) R.string.update_hint_text_single else R.string.update_hint_text_multiple,
                    count
                )
            // Bolds from the first occurrence of the count text through 8 further characters after
            // it, e.g. count 12 found at index 0 gives the span 0 to 10.
            val countString = count.toString()
            val spanString = SpannableString(message)
            spanString.setSpan(
                StyleSpan(Typeface.BOLD),
                message.indexOf(countString),
                message.indexOf(countString) + countString.length + 8,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            activity.showMessage(
                spanString,
                R.color.textPrimary,
                null
            )
        }
    }

    /**
     * [IRefreshRessortEvent] interface
     */
    override fun onRefreshRessorts() {
        refreshRessorts()
    }

    /**
     * Clears the playlists, reloads the ressorts and logs out if the user state requires it
     */
    internal fun refreshRessorts() {
        // On any failure the error is logged and tracked and a general error toast is shown.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this@BaseMainPresenter, "Error in coroutine for refresh for ressorts", throwable)
            LoggingHelper.trackException(throwable)
            showLoadingFailed()
        }
        scope.launch(errorHandler) {
            LoggingHelper.v(this@BaseMainPresenter, "refresh for ressorts started")

            // Playlists are cleared before the ressorts reload, and the forced-logout check runs
            // only after the reload returned without error.
            audioRepository.clearPlaylists(audioPlayerManager)
            newsRepository.refreshRessorts(parentRessortId)

            // The decision uses only the first emitted value of shouldForceLogout.
            if (userStateRepository.shouldForceLogout().first()) {
                logoutAndShowDialog()
            }

            LoggingHelper.v(this, "refresh for ressorts ended")
        }
    }

    internal suspend fun logoutAndShowDialog() {
        // The user name is read before logging out so it can prefill the login dialog shown
        // afterwards.
        val userName = userStateRepository.getUserName().first()
        loginHelper.logout(audioPlayerManager)

        (context as? FragmentActivity)?.let { activity ->
            val callback: LoginRegisterDialogFragment.ILoginRegisterDialogCallback =
                object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                    override fun onDialogDismissed() {
                        // Dismissing the login dialog triggers another full refresh, which can
                        // reach this method again if the forced-logout condition still holds.
                        refreshRessorts()
                    }
                }

            // The dialog is not cancelable, so its OK button is the only way out and always opens
            // the login dialog with the revalidation source.
            AlertDialog.Builder(activity)
                .setTitle(R.string.logged_out_message_title)
                .setMessage(R.string.logged_out_message_text)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok) { _, _ ->
                    // start login again
                    loginHelper.showLoginDialog(
                        activity = activity,
                        data = LoginRegisterData(
                            source = LoginTrackingSource.REVALIDATION_LOGIN,
                            callback = callback,
                            prefilledName = userName
                        )
                    )
                }
                .show()
        }
    }

    /**
     * Does nothing when there is no context.
     */
    internal fun showLoadingFailed() {
        context?.let { context ->
            Toast.makeText(context, R.string.error_general, Toast.LENGTH_LONG).show()
        }
    }

    fun onSubscribePur(activity: BaseActivity<*>, productId: String) {
        scope.launch {
            // The success callback refreshes the ressorts only when the purchased ids include this
            // product; a false result instead routes to the pur offer's CTA link, which is null
            // when no offer is returned.
            val result = iapManager.purchaseProduct(
                productId,
                activity,
                TrackingIapSource.PUR_LAYER,
                null,
                { purchasedIds ->
                    if (purchasedIds.contains(productId)) {
                        refreshRessorts()
                    }
                }
            )
            if (!result) {
                deepLinkHelper.handleCtaLink(
                    paywallHelper.getPurOffer()?.ctaLink,
                    activity
                )
            }
        }
    }

    fun launchedReviewFlowSuccessfully() {
        scope.launch {
            // Records a completed review flow in its own coroutine.
            appRatingHelper.dialogWasSuccessfulCompleted()
        }
    }
}
