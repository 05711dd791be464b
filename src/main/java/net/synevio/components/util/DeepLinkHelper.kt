/*
 * Turns incoming deep-link URLs into app actions. A top-level extension pulls an article ID out of
 * an article link. handleDeepLink parses a URL and dispatches on its host. For navigation links it
 * dispatches again on the first path segment, calling one private handler per action and passing
 * the query parameters that handler reads. Handlers that only open a screen run on the calling
 * thread. Handlers that touch repositories or login state launch on a shared IO scope and return
 * before that work finishes. The returned Boolean says whether the link was accepted, and
 * handleCtaLink opens the URL as a plain link when it is false.
 */
package net.synevio.components.util

import android.net.Uri
import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.login.LoginRegisterDialogFragment
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.screens.myfaz.bookmarks.BookmarksActivity
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryActivity
import net.synevio.components.screens.notification.ExtendedNotificationsActivity
import net.synevio.components.screens.notification.SimpleNotificationsActivity
import net.synevio.components.screens.audiotab.PlaylistDetailActivity
import net.synevio.components.screens.policy.PolicyActivity
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.iap.IAPManager

/**
 * Returns the last path segment only when the host is route.to and the first path segment is
 * article. For example, path /article/123 gives "123". Any other host, a missing host or another
 * first segment gives null. A link whose path is just /article returns "article" itself, because
 * that is also the last segment.
 */
fun String.extractArticleIdFromArticleDeeplink(): String? {
    val uri = Uri.parse(this)
    val host = uri.host

    // uri.host is nullable, and Kotlin's equals on a nullable receiver returns false for null
    // instead of throwing; the same holds for firstOrNull on an empty path below.
    if (host.equals("route.to")) {
        val path = uri.pathSegments

        if (path.firstOrNull().equals("article")) {
            val lastPath = uri.lastPathSegment
            LoggingHelper.i(this, "extractArticleIdFromArticleDeeplink: Return last path segment $lastPath")
            return lastPath
        }
    }

    return null
}

/**
 * Keeps two pieces of mutable state shared by all handlers: the coroutine scope that every
 * background handler launches into, and the pending audioDeepLink.
 */
class DeepLinkHelper(
    private val dataRepository: DataRepository,
    private val userStateRepository: UserStateRepository,
    private val newsRepository: NewsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val settingsRepository: SettingsRepository,
    private val notificationsRepository: NotificationsRepository,
    private val localyticsHelper: LocalyticsHelper,
    private val localDataSource: LocalDataSource,
    private val loginHelper: LoginHelper,
    private val registerHelper: RegisterHelper,
    private val navigationHelper: NavigationHelper,
    private val iapManager: IAPManager,
    private val adobeTargetHelper: AdobeTargetHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val shareHelper: ShareHelper,
    private val paywallHelper: PaywallHelper,
    private val dialogHelper: DialogHelper
) {

    /**
     * Playback request built from a playplaylist link: segment comes from the segment query
     * parameter parsed as Int, and id is the non-blank id parameter.
     */
    data class AudioDeepLink(val segment: Int, val id: String)

    /**
     * Being a SupervisorJob, a failure in one launched handler does not cancel the scope or the
     * other handlers running in it.
     */
    private val job = SupervisorJob()
    /**
     * The initializer calls getIoContext, which reads job, so job must stay declared above this
     * property: Kotlin runs property initializers in declaration order, and job would still be
     * null here otherwise.
     */
    val scope = CoroutineScope(getIoContext())
    /**
     * Written by navigateToPlaylistAndPlay and reset by clearAudioDeepLink; this class never reads
     * it.
     */
    var audioDeepLink: AudioDeepLink? = null

    private fun getIoContext() = job + Dispatchers.IO

    /**
     * All values are compared exactly and case-sensitively against parsed path segments and query
     * keys. QUERY_GROUP (groupid) and QUERY_GROUP_ID (groupId) are distinct keys for that reason.
     * QUERY_NAVIGATE_SNACKS_SETTINGS and NAVIGATION_DEEPLINK_MANAGE_FILTER share the text
     * managefilters, but the first is read as a query key and the second is matched as a path
     * segment.
     */
    companion object {
        const val DEEPLINK_HOST = "route.to"
        const val ASSURANCE_HOST = "assurance"
        private const val PATH_SUBSCRIBE = "subscribe"
        private const val PATH_VISIBILITY = "visibility"
        private const val QUERY_ID = "id"
        private const val QUERY_GROUP_ID = "groupId"
        private const val QUERY_NAVIGATE_SNACKS_SETTINGS = "managefilters"
        private const val QUERY_SELECTED = "selected"
        /**
         * Values of the selected query parameter in a managefilters link: 0 opens the followable
         * filter list and 1 opens the user's own filter list.
         */
        const val NAVIGATION_FOLLOWABLE_SNACKS_FILTER = "0"
        const val NAVIGATION_UN_FOLLOWABLE_SNACKS_FILTER = "1"
        const val NAVIGATION_DEEPLINK_RESSORT = "ressort"
        const val NAVIGATION_DEEPLINK_DISCOVER = "discover"
        const val NAVIGATION_DEEPLINK_GAMES = "spiele"
        const val NAVIGATION_DEEPLINK_NOTIFICATIONS = "notificationsettings"
        const val NAVIGATION_DEEPLINK_ARTICLE = "article"
        const val NAVIGATION_DEEPLINK_IAP = "payment"
        private const val NAVIGATION_DEEPLINK_LATEST_ARTICLE = "latestArticleInRessort"
        private const val NAVIGATION_DEEPLINK_PLAYLIST_DETAIL = "displayplaylistdetail"
        private const val NAVIGATION_DEEPLINK_PODCAST_DETAIL = "displaypodcastdetail"
        private const val NAVIGATION_DEEPLINK_NIGHTMODE_ON = "nightmode.on"
        private const val NAVIGATION_DEEPLINK_NIGHTMODE_OFF = "nightmode.off"
        private const val NAVIGATION_DEEPLINK_PLAY_PLAYLIST = "playplaylist"
        private const val NAVIGATION_DEEPLINK_PAYWALL = "paywall"
        private const val NAVIGATION_DEEPLINK_ENABLE_NOTIFICATION_CHANNEL = "enable.pushchannel"
        private const val NAVIGATION_DEEPLINK_DISABLE_NOTIFICATION_CHANNEL = "disable.pushchannel"
        private const val NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_ON = "podcast.autoplay.on"
        private const val NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_OFF = "podcast.autoplay.off"
        private const val NAVIGATION_DEEPLINK_REGISTRATION = "registration"
        private const val NAVIGATION_DEEPLINK_NEWSLETTER = "newsletter"
        private const val NAVIGATION_DEEPLINK_WEBVIEW = "webview"
        private const val NAVIGATION_DEEPLINK_LOGIN = "login"
        private const val NAVIGATION_DEEPLINK_RESEND_CONFIRMATION = "confirmation.mail.resend"
        private const val NAVIGATION_DEEPLINK_NOTIFICATION_SETTINGS = "notification.settings"
        private const val NAVIGATION_DEEPLINK_BOOKMARKS = "bookmarks"
        private const val NAVIGATION_DEEPLINK_HISTORY = "history"
        private const val NAVIGATION_DEEPLINK_IMPRINT = "imprint"
        private const val NAVIGATION_DEEPLINK_DATA_PRIVACY = "dataprivacy"
        private const val NAVIGATION_DEEPLINK_SNACKS_WIDGET = "widget"
        private const val NAVIGATION_DEEPLINK_LINK_SNACKS = "snacks"
        private const val NAVIGATION_DEEPLINK_LINK_SNACKS_FILTER = "linkfilter"
        private const val NAVIGATION_DEEPLINK_UNLINK_SNACKS_FILTER = "unlinkfilter"
        private const val NAVIGATION_DEEPLINK_MANAGE_FILTER = "managefilters"
        private const val NAVIGATION_DEEPLINK_SHARE = "share"
        private const val QUERY_AUTOPLAY = "autoplay"
        private const val QUERY_ORIGIN = "origin"
        private const val QUERY_ORIGIN_VALUE_REGISTRATION_WALL = "regwall"
        const val QUERY_GROUP = "groupid"
        const val QUERY_CAMPAIGN = "campID"
        private const val QUERY_ADS_ACCEPTED = "ads_accepted"
        private const val QUERY_SOURCE = "source"
        private const val QUERY_ARTICLE_ID = "articleid"
        private const val QUERY_PLUS_ARTICLE = "plusArticle"
        private const val QUERY_PREMIUM_ARTICLE = "premiumArticle"
        private const val NAVIGATION_DEEPLINK_PLAY_PLAYLIST_SEGMENT = "segment"
        /**
         * Read by showLoginDialog; only the text true, in any case, turns the check on.
         */
        const val QUERY_PARAM_CHECK_PUR_AFTER_LOGIN = "checkPurAfterLogin"
        private const val QUERY_PARAM_PAYWALL_TYPE_KEY = "type"
        private const val QUERY_PARAM_PAYWALL_TYPE_VALUE_PREMIUM = "premium"
        private const val QUERY_PARAM_PAYWALL_TYPE_VALUE_PUR = "pur"
        private const val QUERY_PARAM_PAYWALL_TYPE_VALUE_AUDIO = "audio"
        private const val QUERY_PARAM_PAYWALL_TYPE_VALUE_FPLUS = "fplus"
        private const val QUERY_EMAIL = "email"
        private const val QUERY_ENABLED = "enabled"
        private const val QUERY_EXTERNAL_BROWSER = "externalBrowser"
    }

    /**
     * Returns false without parsing when the URL is blank or the activity is finishing. Otherwise
     * the result is that of the host's handler, or false for an unknown host. When actionDone is
     * given, it receives the product ID of a payment link in place of the purchase flow.
     */
    fun handleDeepLink(
        url: String,
        activity: FragmentActivity,
        actionDone: ((productId: String) -> Unit)? = null
    ): Boolean {
        if (url.isNotBlank() && !activity.isFinishing) {
            LoggingHelper.d(this, "handleDeepLink: url = $url")
            val uri = Uri.parse(url)
            // Links on the configured adjust host take the same navigation path as links on
            // DEEPLINK_HOST.
            val adjustHost = BaseFazApp.instance.config.adsAndTracking.adjustHost
            return when (uri.host) {
                DEEPLINK_HOST, adjustHost -> {
                    handleNavigationDeeplink(activity, uri, actionDone)
                }

                // Assurance links get the whole URL string, not the parsed Uri.
                ASSURANCE_HOST -> {
                    handleAdobeAssuranceDeeplink(url)
                }

                else -> {
                    LoggingHelper.w(this, "handleDeepLink: Cannot handle deeplink with unknown host ${uri.host}")
                    false
                }
            }
        } else {
            return false
        }
    }

    /**
     * Passes the full URL to the tracking helper to start an assurance session and always reports
     * the link as handled.
     */
    private fun handleAdobeAssuranceDeeplink(url: String): Boolean {
        LoggingHelper.d(this, "handleAdobeAssuranceDeeplink: url = $url")
        adobeTrackingHelper.startAssuranceSession(url)
        return true
    }

    /**
     * Returns false right away for a URL with no path segments, before any campaign tracking
     * happens.
     */
    private fun handleNavigationDeeplink(
        activity: FragmentActivity,
        uri: Uri,
        actionDone: ((productId: String) -> Unit)?
    ): Boolean {
        LoggingHelper.d(this, "handleNavigationDeeplink")
        val pathSegments = uri.pathSegments

        val navigationId = pathSegments.getOrNull(0) ?: return false

        // The campaign ID is recorded before dispatch, so it is set even when the action turns out
        // to be unknown and the method returns false.
        uri.getQueryParameter(QUERY_CAMPAIGN)?.also {
            if (it.isNotBlank()) {
                adobeTrackingHelper.setCampaignIdForNextTracking(it, navigationId)
            }
        }

        // Matching is case-sensitive. For example, a first segment of Article falls through to
        // else and returns false.
        return when (navigationId) {
            NAVIGATION_DEEPLINK_ARTICLE -> navigateToArticle(uri, activity)
            NAVIGATION_DEEPLINK_SHARE -> shareArticle(uri)
            NAVIGATION_DEEPLINK_RESSORT -> navigateToRessort(uri, activity)
            NAVIGATION_DEEPLINK_GAMES -> navigateToGamesTab(activity)
            NAVIGATION_DEEPLINK_NOTIFICATIONS -> handleNotificationSettingsDeeplink(uri, activity)
            NAVIGATION_DEEPLINK_BOOKMARKS -> navigateToBookmarks(activity)
            NAVIGATION_DEEPLINK_HISTORY -> navigateToHistory(activity)
            NAVIGATION_DEEPLINK_IMPRINT -> navigateToImprint(activity)
            NAVIGATION_DEEPLINK_DATA_PRIVACY -> navigateToDataPrivacy(activity)
            NAVIGATION_DEEPLINK_IAP -> startInAppPurchaseFlow(uri, activity, actionDone)
            NAVIGATION_DEEPLINK_LATEST_ARTICLE -> navigateToLatestArticle(uri, activity)
            NAVIGATION_DEEPLINK_PODCAST_DETAIL -> navigateToAudioDetail(uri, activity, isPodcast = true)
            NAVIGATION_DEEPLINK_PLAYLIST_DETAIL -> navigateToAudioDetail(uri, activity, isPodcast = false)
            NAVIGATION_DEEPLINK_PLAY_PLAYLIST -> navigateToPlaylistAndPlay(uri, activity)
            NAVIGATION_DEEPLINK_NIGHTMODE_ON -> enableNightMode()
            NAVIGATION_DEEPLINK_NIGHTMODE_OFF -> disableNightMode()
            NAVIGATION_DEEPLINK_PAYWALL -> showPaywall(uri, activity)
            NAVIGATION_DEEPLINK_ENABLE_NOTIFICATION_CHANNEL -> enablePushChannel(uri)
            NAVIGATION_DEEPLINK_DISABLE_NOTIFICATION_CHANNEL -> disablePushChannel(uri)
            NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_ON -> enablePodcastAutoplay()
            NAVIGATION_DEEPLINK_PODCAST_AUTOPLAY_OFF -> disablePodcastAutoplay()
            NAVIGATION_DEEPLINK_REGISTRATION -> handleRegistrationCase(uri, activity)
            NAVIGATION_DEEPLINK_LOGIN -> showLoginDialog(activity, uri)
            // A confirmation-resend link opens the same login dialog as login, with
            // triggerConfirmationEmailResend set to true.
            NAVIGATION_DEEPLINK_RESEND_CONFIRMATION -> showLoginDialog(activity, uri, true)
            NAVIGATION_DEEPLINK_NEWSLETTER -> handleNewsletterDeeplink(uri, activity)
            NAVIGATION_DEEPLINK_WEBVIEW -> navigateToWebView(uri, activity)
            NAVIGATION_DEEPLINK_NOTIFICATION_SETTINGS -> showAndroidNotificationSettings(activity)
            NAVIGATION_DEEPLINK_LINK_SNACKS -> handleSnacksDeepLinks(uri, activity)
            else -> false
        }
    }

    /**
     * Uses the platform's notification-settings action and package extra as literal strings. An
     * ActivityNotFoundException thrown by startActivity, when no activity resolves the intent,
     * propagates to the caller instead of producing false.
     */
    fun showAndroidNotificationSettings(activity: Activity): Boolean {
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
        activity.startActivity(intent)
        return true
    }

    /**
     * Resets the request stored by navigateToPlaylistAndPlay.
     */
    fun clearAudioDeepLink() {
        audioDeepLink = null
    }

    /**
     * The article ID is the second path segment; for example, /article/42 opens ID 42 through the
     * API. Without a second segment the link is rejected.
     */
    private fun navigateToArticle(uri: Uri, activity: Activity): Boolean {
        val pathSegments = uri.pathSegments
        val articleId = pathSegments.getOrNull(1)
        return if (articleId != null) {
            navigationHelper.openArticleFromApi(activity, articleId)
            true
        } else {
            false
        }
    }

    /**
     * The first ID handed to RessortSelection is the raw second path segment, with a blank segment
     * reduced to "". The second ID is whatever localDataSource returns for that segment, or ""
     * when the lookup gives null or blank.
     */
    private fun navigateToRessort(uri: Uri, activity: FragmentActivity): Boolean {
        val pathSegments = uri.pathSegments
        val ressortId = pathSegments.getOrNull(1)
        return if (ressortId != null) {
            val ressortName = localDataSource.getRessortIdIfAvailable(ressortId)
            val ressortNameOrFallback = ressortId.ifBlank { "" }
            val ressortIdOrFallback = if (ressortName.isNullOrBlank()) "" else ressortName
            val selection = RessortSelection(
                RessortSelection.ID.Specified(ressortNameOrFallback),
                RessortSelection.ID.Specified(ressortIdOrFallback)
            )
            // On the main screen the selection is shown immediately, with nothing stored.
            if (activity is BaseMainActivity<*>) {
                activity.showMainContentFragment(selection)
            } else {
                // Not on the main screen: store the selection and close this screen.
                dataRepository.storeDeeplinkToRessort(selection)
                // The selection is stored before this screen is finished, so it is already in the
                // repository when the screen closes.
                activity.finish()
            }
            true
        } else {
            false
        }
    }

    private fun navigateToBookmarks(activity: Activity): Boolean {
        BookmarksActivity.showBookmarks(activity)
        return true
    }

    /**
     * Returns true as soon as the check is launched. A logged-in user gets a tracking event and
     * the history screen. Otherwise the login dialog opens, and on dismissal the login state is
     * read again, so history opens only if the user logged in meanwhile.
     */
    private fun navigateToHistory(activity: FragmentActivity): Boolean {
        scope.launch {
            // first() takes the current value of the login-state flow and stops collecting, so the
            // check does not keep listening for later changes.
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            if (isLoggedIn) {
                // This event fires only on the direct path. History opened after the login dialog
                // is shown without it.
                localyticsHelper.trackEvent("History Opened", HashMap())
                ReadingHistoryActivity.showHistory(activity)
            } else {
                loginHelper.showLoginDialog(
                    activity,
                    LoginRegisterData(
                        source = LoginTrackingSource.LOCALYTICS,
                        callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                            override fun onDialogDismissed() {
                                scope.launch {
                                    // open the history once the user has logged in
                                    if (userStateRepository.isLoggedIn().first()) {
                                        ReadingHistoryActivity.showHistory(activity)
                                    }
                                }
                            }
                        }
                    )
                )
            }
        }
        return true
    }

    /**
     * Only origin=regwall is tracked as REGISTRATION_WALL. A missing origin or any other value is
     * tracked as LOCALYTICS.
     */
    private fun handleRegistrationCase(uri: Uri, activity: FragmentActivity): Boolean {
        val origin = uri.getQueryParameter(QUERY_ORIGIN)
        val source = if (origin == QUERY_ORIGIN_VALUE_REGISTRATION_WALL) LoginTrackingSource.REGISTRATION_WALL else LoginTrackingSource.LOCALYTICS
        showRegistrationDialog(activity, source)
        return true
    }

    private fun showRegistrationDialog(activity: FragmentActivity, source: LoginTrackingSource) {
        registerHelper.showRegisterDialog(activity, LoginRegisterData(source = source))
    }

    /**
     * checkPurAfterLogin is parsed with String.toBoolean, which is true only for true in any case.
     * Values such as 1 or yes, and a missing parameter, all give false.
     */
    private fun showLoginDialog(activity: FragmentActivity, uri: Uri, triggerConfirmationEmailResend: Boolean = false): Boolean {
        // open the login dialog with the option to check pur after login
        val checkPurAfterLogin = uri.getQueryParameter(QUERY_PARAM_CHECK_PUR_AFTER_LOGIN)?.toBoolean() ?: false
        loginHelper.showLoginDialog(
            activity,
            LoginRegisterData(
                source = LoginTrackingSource.LOCALYTICS,
                triggerConfirmationEmailResend = triggerConfirmationEmailResend,
                checkPurSubscription = checkPurAfterLogin
            )
        )
        return true
    }

    private fun navigateToWebView(uri: Uri, activity: Activity): Boolean {
        // The web URL is passed URL-encoded as the second path segment.
        val encodedUrl = uri.pathSegments.getOrNull(1)

        // Android's pathSegments are already decoded once, and URLDecoder decodes again; it also
        // turns + into a space. A target URL that must keep a literal %2F or + therefore has to be
        // encoded twice in the link. A null result from the decoding leads to rejection below.
        val webUrl = encodedUrl?.let {
            try {
                URLDecoder.decode(encodedUrl, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                LoggingHelper.e(this, "Could not decode $encodedUrl", e)
                LoggingHelper.trackException(e)
                null
            }
        }

        return if (!webUrl.isNullOrBlank()) {
            // externalBrowser=true, in any case, hands the URL to whichever app handles
            // ACTION_VIEW, started in a new task. Any other value, or none, shows it in
            // WebViewActivity.
            if (uri.getQueryParameter(QUERY_EXTERNAL_BROWSER)?.toBoolean() == true) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } else {
                WebViewActivity.showUrl(activity, webUrl)
            }
            true
        } else {
            LoggingHelper.e(this, "navigateToWebView: web URL inside uri $uri is missing or incorrectly encoded")
            false
        }
    }

    /**
     * subscribe is the only known action. It needs a non-blank id query parameter; anything else
     * is logged and rejected.
     */
    private fun handleNewsletterDeeplink(uri: Uri, activity: FragmentActivity): Boolean {
        when (uri.pathSegments.getOrNull(1)) {
            PATH_SUBSCRIBE -> {
                val newsletterId = uri.getQueryParameter(QUERY_ID)
                if (!newsletterId.isNullOrBlank()) {
                    // Returns true once the coroutine is launched. The || short-circuits, so the
                    // login dialog is shown only to a logged-out user. The subscription runs only
                    // if the user is logged in or logs in through tryLogin.
                    scope.launch {
                        // a login is required before subscribing to the newsletter
                        val isLoggedIn = userStateRepository.isLoggedIn().first() || tryLogin(activity)
                        if (isLoggedIn) {
                            notificationsRepository.subscribeNewsletter(newsletterId)
                        }
                    }
                    return true
                } else {
                    LoggingHelper.e(this, "handleNewsletterDeeplink: No newsletter ID")
                    return false
                }
            }

            else -> {
                LoggingHelper.e(this, "handleNewsletterDeeplink: Unknown action ${uri.pathSegments.getOrNull(1)}")
                return false
            }
        }
    }

    /**
     * Suspends until the login dialog is dismissed, then resumes with the login state read at that
     * moment. The isActive check skips resuming when an earlier dismissal already resumed the
     * continuation or the caller was cancelled.
     */
    internal suspend fun tryLogin(activity: FragmentActivity): Boolean {
        return suspendCancellableCoroutine<Boolean> { continuation ->
            loginHelper.showLoginDialog(
                activity, LoginRegisterData(
                    source = LoginTrackingSource.LOCALYTICS,
                    callback = object : LoginRegisterDialogFragment.ILoginRegisterDialogCallback {
                        override fun onDialogDismissed() {
                            scope.launch {
                                if (continuation.isActive) {
                                    continuation.resume(userStateRepository.isLoggedIn().first())
                                }
                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * With the extended menu enabled, groupid selects the group; a missing or non-numeric value,
     * such as groupid=abc, falls back to 0. Both branches report success.
     */
    private fun handleNotificationSettingsDeeplink(uri: Uri, activity: Activity): Boolean {
        val config = BaseFazApp.instance.config

        return if (config.features.extendedNotificationsMenu) {
            val groupId = uri.getQueryParameter(QUERY_GROUP)?.toIntOrNull()
            ExtendedNotificationsActivity.show(activity, groupId ?: 0)
            true
        } else {
            SimpleNotificationsActivity.show(activity)
            true
        }
    }

    /**
     * The channel ID is the second path segment. True means only that the subscription was
     * launched, not that it succeeded.
     */
    private fun enablePushChannel(uri: Uri): Boolean {
        val pathSegments = uri.pathSegments
        val channelId = pathSegments.getOrNull(1)
        return if (channelId != null) {
            scope.launch {
                localyticsHelper.subscribePushChannel(channelId)
            }
            true
        } else {
            false
        }
    }

    /**
     * Mirror of enablePushChannel that unsubscribes instead; a missing second segment returns
     * false.
     */
    private fun disablePushChannel(uri: Uri): Boolean {
        val pathSegments = uri.pathSegments
        val channelId = pathSegments.getOrNull(1)
        return if (channelId != null) {
            scope.launch {
                localyticsHelper.unsubscribePushChannel(channelId)
            }
            true
        } else {
            false
        }
    }

    private fun navigateToLatestArticle(uri: Uri, activity: Activity): Boolean {
        val ressortId = uri.getQueryParameter(QUERY_ID)
        // toBooleanStrictOrNull accepts only exactly true or false. Values such as TRUE or 1
        // become null and count as absent.
        val plusArticle = uri.getQueryParameter(QUERY_PLUS_ARTICLE)?.toBooleanStrictOrNull()
        val premiumArticle = uri.getQueryParameter(QUERY_PREMIUM_ARTICLE)?.toBooleanStrictOrNull()
        // A missing id does not stop the handler; the ressort is loaded with an empty ID.
        val ressortIdOrFallback = ressortId ?: ""
        // Catches any exception thrown in the coroutine launched below and logs it, so it does not
        // reach the scope's default uncaught-exception handling.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(this@DeepLinkHelper, "navigateToLatestArticle failed", throwable)
        }
        // Returns true before the ressort is loaded, so every later failure is only logged.
        scope.launch(exceptionHandler) {
            val ressort = newsRepository.loadRessort(ressortIdOrFallback)
            val articleIds = ressort?.articleIds
            if (articleIds.isNullOrEmpty()) {
                LoggingHelper.e(this@DeepLinkHelper, "Found no ressort with id $ressortIdOrFallback, or ressort has no articles")
                return@launch
            }
            if (plusArticle == null && premiumArticle == null) {
                // Open the first article in the ressort as fallback if "plusArticle" or "premiumArticle" is not present in the URL
                navigationHelper.openArticleFromApi(activity, articleIds.first())
            } else {
                // premiumArticle=true wins even if plusArticle=true, and the target needs
                // PREMIUM_BRIEFINGS. plusArticle=true alone needs READ_PAID_CONTENT. Both false,
                // or one false and the other absent, looks for an article whose requiredPermission
                // is null.
                val requiredPermission = when {
                    premiumArticle == true -> FazPermission.PREMIUM_BRIEFINGS
                    plusArticle == true -> FazPermission.READ_PAID_CONTENT
                    else -> null
                }
                val articles = newsRepository.loadArticles(articleIds)
                // find picks the first match in the order loadArticles returns; a null list
                // behaves like no match.
                val targetArticle = articles?.find { article -> article.requiredPermission == requiredPermission }
                if (targetArticle != null) {
                    // The target article opens from the database here, whereas the fallback branch
                    // above opens from the API.
                    navigationHelper.openArticleFromDatabase(activity, targetArticle.id)
                } else {
                    LoggingHelper.e(this@DeepLinkHelper, "Found no article in ressort id $ressortIdOrFallback with requiredPermission = $requiredPermission")
                }
            }
        }
        return true
    }

    private fun navigateToDataPrivacy(activity: Activity): Boolean {
        PolicyActivity.showPolicy(activity, PolicyType.PRIVACY)
        return true
    }

    private fun navigateToImprint(activity: Activity): Boolean {
        PolicyActivity.showPolicy(activity, PolicyType.IMPRINT)
        return true
    }

    /**
     * The product ID is the last path segment; for example, /payment/monthly gives monthly. A bare
     * /payment passes payment itself as the product ID.
     */
    private fun startInAppPurchaseFlow(
        uri: Uri,
        activity: Activity,
        actionDone: ((productId: String) -> Unit)?
    ): Boolean {
        val productIdToBuy = uri.lastPathSegment ?: return false
        // A caller-supplied actionDone replaces the rest of the method: no source lookup, no
        // purchase and no targeting request happen.
        if (actionDone != null) {
            actionDone.invoke(productIdToBuy)
            return true
        }

        val source = uri.getQueryParameter(QUERY_SOURCE)
        // source is compared with each TrackingIapSource's deepLinkValue. A missing or unmatched
        // value falls back to IN_APP.
        val iapSource =
            TrackingIapSource.entries.firstOrNull { iapSource -> iapSource.deepLinkValue == source } ?: TrackingIapSource.IN_APP

        scope.launch {
            iapManager.purchaseProduct(
                productIdToBuy,
                activity,
                iapSource,
                null
            ) { productIds ->
                if (productIds.contains(productIdToBuy)) {
                    // The targeting request is made only when the purchase callback lists this
                    // product and the link carries mboxrequestname.
                    uri.getQueryParameter("mboxrequestname")?.let {
                        adobeTargetHelper.makeRequestWithoutParameters(mboxRequestName = it)
                    }
                }
            }
        }
        return true
    }

    /**
     * Needs an id query parameter. autoplay is true only for the text true in any case. Podcasts
     * and playlists use the same screen and are told apart by isPodcast.
     */
    private fun navigateToAudioDetail(uri: Uri, activity: Activity, isPodcast: Boolean): Boolean {
        val id = uri.getQueryParameter(QUERY_ID)
        return if (id != null) {
            val autoplay = uri.getQueryParameter(QUERY_AUTOPLAY)?.toBoolean() ?: false
            PlaylistDetailActivity.show(activity, id, isPodcast, autoplay)
            true
        } else {
            false
        }
    }

    /**
     * Reports success even when the activity is not the main screen and nothing is shown.
     */
    private fun navigateToGamesTab(activity: FragmentActivity): Boolean {
        if (activity is BaseMainActivity<*>) {
            activity.showGamesFragment()
        }
        return true
    }

    /**
     * Both an Int segment and a non-blank id are required. For example, segment=2&id=abc stores
     * AudioDeepLink(2, "abc"). The value is stored even when the activity is not the main screen
     * and no tab is switched.
     */
    private fun navigateToPlaylistAndPlay(uri: Uri, activity: FragmentActivity): Boolean {
        val segment = uri.getQueryParameter(NAVIGATION_DEEPLINK_PLAY_PLAYLIST_SEGMENT)?.toIntOrNull()
        val id = uri.getQueryParameter(QUERY_ID)
        return if (segment != null && !id.isNullOrBlank()) {
            audioDeepLink = AudioDeepLink(segment = segment, id = id)
            (activity as? BaseMainActivity<*>)?.showAudioTabFragment()
            true
        } else {
            false
        }
    }

    /**
     * True is returned before the setting is written; the write happens on the IO scope.
     */
    private fun enablePodcastAutoplay(): Boolean {
        scope.launch {
            settingsRepository.setAutoplayPodcast(true)
        }
        return true
    }

    /**
     * Same as enablePodcastAutoplay, writing false instead.
     */
    private fun disablePodcastAutoplay(): Boolean {
        scope.launch {
            settingsRepository.setAutoplayPodcast(false)
        }
        return true
    }

    /**
     * The type parameter maps exactly: premium to PREMIUM, pur to PUR, audio to AUDIO, fplus to
     * F_PLUS. Audio goes to DialogHelper's audio paywall, which it shows only when none is already
     * showing. The other types go to the paywall dialog with PAYWALL as the purchase source. An
     * unknown or missing type is logged and rejected.
     */
    private fun showPaywall(uri: Uri, activity: FragmentActivity): Boolean {
        val typeParameter = uri.getQueryParameter(QUERY_PARAM_PAYWALL_TYPE_KEY)
        val type = when (typeParameter) {
            QUERY_PARAM_PAYWALL_TYPE_VALUE_PREMIUM -> PaywallType.PREMIUM
            QUERY_PARAM_PAYWALL_TYPE_VALUE_PUR -> PaywallType.PUR
            QUERY_PARAM_PAYWALL_TYPE_VALUE_AUDIO -> PaywallType.AUDIO
            QUERY_PARAM_PAYWALL_TYPE_VALUE_FPLUS -> PaywallType.F_PLUS
            else -> null
        }

        return if (type != null) {
            if (type == PaywallType.AUDIO) {
                dialogHelper.showAudioPaywall(activity)
            } else {
                paywallHelper.showPaywallDialog(activity, activity.supportFragmentManager, type, TrackingIapSource.PAYWALL)
            }
            true
        } else {
            LoggingHelper.e(this, "showPaywall: Unknown paywall type $typeParameter")
            false
        }
    }

    /**
     * True is returned before the theme is written; the write happens on the IO scope.
     */
    private fun enableNightMode(): Boolean {
        scope.launch {
            settingsRepository.setUiTheme(UiTheme.DARK)
        }
        return true
    }

    /**
     * Same as enableNightMode, with LIGHT.
     */
    private fun disableNightMode(): Boolean {
        scope.launch {
            settingsRepository.setUiTheme(UiTheme.LIGHT)
        }
        return true
    }

    /**
     * Needs articleid. Returns true once loading is launched; if the load yields null, it is
     * logged and nothing is shared.
     */
    private fun shareArticle(uri: Uri): Boolean {
        uri.getQueryParameter(QUERY_ARTICLE_ID)?.also { articleId ->
            scope.launch {
                val article = newsRepository.loadArticle(articleId, forceUpdate = false)
                if (article == null) {
                    LoggingHelper.e(this@DeepLinkHelper, "Failed to load article with ID $articleId for sharing")
                } else {
                    shareHelper.share(article)
                }
            }
            return true
        } ?: return false
    }

    /**
     * The second path segment picks the action. linkfilter, unlinkfilter and managefilters report
     * true even when their ID or parameters are missing or invalid. Only the widget branch passes
     * its own result back.
     */
    private fun handleSnacksDeepLinks(uri: Uri, activity: Activity): Boolean {
        when (uri.pathSegments.getOrNull(1)) {
            NAVIGATION_DEEPLINK_LINK_SNACKS_FILTER -> handleSnacksFilterLinkDeepLink(uri)
            NAVIGATION_DEEPLINK_UNLINK_SNACKS_FILTER -> handleSnacksFilterUnlinkDeepLink(uri)
            NAVIGATION_DEEPLINK_SNACKS_WIDGET -> return handleWidgetDeeplinks(uri, activity)
            NAVIGATION_DEEPLINK_MANAGE_FILTER -> handleSnacksManageFilters(uri, activity)
            else -> return false
        }
        return true
    }

    /**
     * The filter ID is the third path segment; for example, /snacks/linkfilter/17 gives 17. When
     * the user is logged in both generally and for snacks, the filter is linked right away.
     * Otherwise it is queued and taken out of the unlink queue, so a pending unlink of the same ID
     * does not survive a later link request.
     */
    private fun handleSnacksFilterLinkDeepLink(uri: Uri) {
        getFilterIdFromUri(uri)?.let { filterId ->
            scope.launch {
                val isLoggedIn = userStateRepository.isLoggedIn().first()
                val isLoggedInForSnacks = userStateRepository.isLoggedInForSnacks().first()
                if (isLoggedIn && isLoggedInForSnacks) {
                    // -> link the filter via API
                    snacksDataRepository.linkSnacksFilter(filterId, fazObjectId = null)
                } else {
                    // User is not logged in or not logged in to Snacks
                    // -> store the filter so that it can be linked after logging in to Snacks
                    snacksDataRepository.addToSnacksLinkFilterQueue(filterId)
                    // -> Remove the id from the other queue if it's present
                    snacksDataRepository.removeFromSnacksUnlinkFilterQueue(filterId)
                }
            }
        }
    }

    /**
     * Mirror of handleSnacksFilterLinkDeepLink. A queued unlink removes the same ID from the link
     * queue.
     */
    private fun handleSnacksFilterUnlinkDeepLink(uri: Uri) {
        getFilterIdFromUri(uri)?.let { filterId ->
            scope.launch {
                val isLoggedIn = userStateRepository.isLoggedIn().first()
                val isLoggedInForSnacks = userStateRepository.isLoggedInForSnacks().first()
                if (isLoggedIn && isLoggedInForSnacks) {
                    // -> unlink the filter via API
                    snacksDataRepository.unlinkSnacksFilter(filterId, fazObjectId = null)
                } else {
                    // User is not logged in or not logged in to Snacks
                    // -> store the filter so that it can be unlinked after logging in to Snacks
                    snacksDataRepository.addToSnacksUnlinkFilterQueue(filterId)
                    // -> Remove the id from the other queue if it's present
                    snacksDataRepository.removeFromSnacksLinkFilterQueue(filterId)

                }
            }
        }
    }

    /**
     * Gives null for a missing third segment or a non-number such as abc. A number outside Int
     * range, such as 99999999999, also throws NumberFormatException, which is logged, tracked and
     * turned into null.
     */
    private fun getFilterIdFromUri(uri: Uri): Int? {
        return try {
            uri.pathSegments.getOrNull(2)?.toInt()
        } catch (e: NumberFormatException) {
            LoggingHelper.e(this, "getFilterIdFromUri failed", e)
            LoggingHelper.trackException(e)
            null
        }
    }

    /**
     * selected=0 opens the followable filter list for the group, and selected=1 opens the user's
     * own filters. Any other value, a missing parameter or a non-numeric groupId does nothing.
     */
    private fun handleSnacksManageFilters(uri: Uri, activity: Activity) {
        val isFollowable = uri.getQueryParameter(QUERY_SELECTED)
        val groupId = uri.getQueryParameter(QUERY_GROUP_ID)
        if(isFollowable != null && groupId != null){
            val groupIdInt = try { groupId.toInt() }
            catch (e: NumberFormatException) {
                LoggingHelper.e(this, "handleSnacksManageFilters failed", e)
                LoggingHelper.trackException(e)
                return
            }
            if(isFollowable == NAVIGATION_FOLLOWABLE_SNACKS_FILTER)
                navigationHelper.openSnacksFilters(activity, groupIdInt)
            else if(isFollowable == NAVIGATION_UN_FOLLOWABLE_SNACKS_FILTER)
                navigationHelper.openUserSnacksFilters(activity, groupIdInt)
        }
    }

    /**
     * A widget link with no third segment is accepted with nothing done. visibility applies the
     * widget settings. Any other third segment is rejected.
     */
    private fun handleWidgetDeeplinks(uri: Uri, activity: Activity): Boolean {
        return when (uri.pathSegments.getOrNull(2)) {
            null -> true

            PATH_VISIBILITY -> {
                handleSnacksWidgetVisibility(uri, activity)
                true
            }

            else -> false
        }
    }

    /**
     * enabled is parsed with toBoolean, so any value other than true, in any case, writes false;
     * without enabled the setting is left alone. managefilters=true also opens the filter screen
     * on the calling thread.
     */
    private fun handleSnacksWidgetVisibility(uri: Uri, activity: Activity) {
        uri.getQueryParameter(QUERY_ENABLED)?.let { enableWidget ->
            scope.launch {
                settingsRepository.setShowPersonalisation(enableWidget.toBoolean())
            }
        }

        if (uri.getQueryParameter(QUERY_NAVIGATE_SNACKS_SETTINGS)?.toBoolean() == true) {
            navigationHelper.openSnacksFilters(activity)
        }
    }

    /**
     * A null link is ignored. Any false result from handleDeepLink, including a known action with
     * a missing parameter, falls through to opening the link as a plain URL.
     */
    fun handleCtaLink(ctaLink: String?, activity: FragmentActivity) {
        ctaLink?.let {
            if (!handleDeepLink(it, activity)) {
                navigationHelper.openUrl(activity, it)
            }
        }
    }
}
