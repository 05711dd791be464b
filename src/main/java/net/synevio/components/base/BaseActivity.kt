/*
 * Shared base for the app's MVP activities. At creation it turns on edge-to-edge layout, sets the
 * orientation and sets the status and navigation bar contrast, and it keeps that contrast in step
 * with night-mode changes. It re-shows the audio player on resume and on every configuration
 * change. Deep links arrive in two stages: onCreate and onNewIntent pass Adjust links to the SDK,
 * then onResume records the intent's link in DataRepository with storeDeepLink and at once opens
 * whatever is pending with openDeepLink. Links resolved by Adjust and Localytics both end in the
 * overridable handleNavigationDeeplink.
 */
package net.synevio.components.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NavUtils
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustDeeplink
import com.localytics.androidx.CallToActionListenerAdapterV2
import com.localytics.androidx.Campaign
import com.localytics.androidx.Localytics
import de.renvivex.mvplib.view.MVPActivity
import java.lang.ref.WeakReference
import net.synevio.components.extensions.isSystemDarkModeActive
import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.DeeplinkType
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.screens.main.BaseMainActivity
import net.synevio.components.screens.notification.ExtendedNotificationsActivity
import net.synevio.components.screens.notification.SimpleNotificationsActivity
import net.synevio.components.screens.policy.PolicyActivity
import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.screens.profile.BookmarksAndHistoryActivity
import net.synevio.components.screens.settings.SettingsActivity
import net.synevio.components.screens.webview.WebViewActivity
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.setAudioPlayerToVisible
import net.synevio.components.util.extractArticleIdFromArticleDeeplink
import net.synevio.components.util.html.HtmlHelper
import org.koin.android.ext.android.inject

/**
 * Each subclass gets InsetsHandler by delegation to its own InsetsHandlerImpl instance, created
 * with the activity.
 */
abstract class BaseActivity<out T : BasePresenter> : MVPActivity<T>(), InsetsHandler by InsetsHandlerImpl() {

    /**
     * When true, the subclass controls the bar appearance, and both onCreate and
     * onNightModeChanged leave the light-bar flags untouched.
     */
    protected open val overrideStatusbarAppearanceHandling = false
    /**
     * Phones are locked to portrait unless this is true; tablets are never locked.
     */
    protected open val rotationEnabledOnPhone = false
    /**
     * Holds only the night bits of uiMode, so a change to other uiMode bits never counts as a
     * night-mode switch.
     */
    private var previousNightMode = 0

    protected val userStateRepository: UserStateRepository by inject()
    private val dataRepository: DataRepository by inject()

    protected val navigationHelper: NavigationHelper by inject()

    protected val adobeTrackingHelper: AdobeTrackingHelper by inject()

    protected val audioPlayerManager: AudioPlayerManager by inject()

    private val deepLinkHelper: DeepLinkHelper by inject()

    var audioPlayerContainerId: Int? = null

    /**
     * Registered while the activity is constructed, as the Activity Result API requires
     * registration before the activity starts; the grant result is ignored, so callers cannot
     * learn the outcome through this launcher.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // no need to do anything here
    }

    val presenter: BasePresenter
        get() {
            // The getter returns mPresenter through an unchecked cast to BasePresenter.
            @Suppress("UNCHECKED_CAST")
            return this.mPresenter as BasePresenter
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // remember night mode
        previousNightMode =
            resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        enableEdgeToEdge()

        LayoutHelper.init(this)
        // Example: a phone subclass that keeps rotationEnabledOnPhone false is locked to portrait;
        // on a tablet, or in a phone subclass that sets it to true, the orientation is left
        // unchanged.
        if (!(LayoutHelper.isTablet() || rotationEnabledOnPhone)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (!overrideStatusbarAppearanceHandling) {
            with(WindowInsetsControllerCompat(window, window.decorView)) {
                // Light bars are requested only in light mode, which gives dark icons on a light
                // background; dark mode gets the reverse.
                isAppearanceLightStatusBars = !resources.configuration.isSystemDarkModeActive()
                isAppearanceLightNavigationBars = !resources.configuration.isSystemDarkModeActive()
            }
        }

        // let the tracking helper follow the activity lifecycle
        lifecycle.addObserver(adobeTrackingHelper)

        // Runs here and in onNewIntent, before storeDeepLink in onResume sets the intent data to
        // null, so the Adjust check still sees the URI.
        intent?.data?.let { openAdjustDeepLink(it) }
    }

    override fun onStart() {
        super.onStart()
        // Set again on every start, so the listener points at the activity that started last. The
        // result is inverted: when handleNavigationDeeplink returns true the link was handled in
        // the app, so Localytics is told not to deeplink by itself.
        Localytics.setCallToActionListener(object : CallToActionListenerAdapterV2() {
            override fun localyticsShouldDeeplink(url: String, campaign: Campaign): Boolean {
                return !handleNavigationDeeplink(url)
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // Cleared again in onPause, so this reference is set only while the activity is resumed.
        BaseFazApp.currentActivity = WeakReference(this)

        // Order matters: storeDeepLink writes the intent's link into DataRepository, and
        // openDeepLink reads and clears it in the same resume.
        storeDeepLink()
        openDeepLink()

        checkAudioPlayer()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // check for change in night mode
        val nightMode =
            newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Example: switching the system from light to dark changes the masked value from
        // UI_MODE_NIGHT_NO to UI_MODE_NIGHT_YES, so the bars are updated once; a rotation alone
        // keeps the value and skips this.
        if (nightMode != previousNightMode) {
            previousNightMode = nightMode
            onNightModeChanged()
        }

        // Runs on every configuration change, not only on night-mode changes.
        checkAudioPlayer()
    }

    /**
     * Open for subclasses; an override that skips super loses the default bar update.
     */
    protected open fun onNightModeChanged() {
        if (!overrideStatusbarAppearanceHandling) {
            with(WindowInsetsControllerCompat(window, window.decorView)) {
                isAppearanceLightStatusBars = !resources.configuration.isSystemDarkModeActive()
                isAppearanceLightNavigationBars = !resources.configuration.isSystemDarkModeActive()
            }
        }
    }

    override fun onPause() {
        super.onPause()

        BaseFazApp.currentActivity = null
        // The audio player is detached on pause and attached again by checkAudioPlayer on the next
        // resume if it is still showing.
        navigationHelper.removeAudioPlayer(this)
    }

    /**
     * onNewIntent does not replace getIntent, so the latest intent is kept here and storeDeepLink
     * prefers it over the launching one.
     */
    private var newIntent: Intent? = null
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.newIntent = intent

        Localytics.onNewIntent(this, intent)
        intent.data?.let {
            openAdjustDeepLink(it)
        }
    }

    fun onNavigateUp(view: View) {
        NavUtils.navigateUpFromSameTask(this)
    }

    fun navigateToHome() {
        // Goes through openRessort, so outside the main activity this stores the selection and
        // finishes.
        openRessort(RessortSelection(RessortSelection.ID.Unspecified, RessortSelection.ID.Specified("")))
    }

    open fun openMenu(view: View) {
        navigationHelper.openMenu(this)
    }

    fun openProfile(view: View) {
        navigationHelper.openProfile(this)
    }

    fun openPrivacy(view: View) {
        PolicyActivity.showPolicy(this, PolicyType.PRIVACY)
    }

    fun openPrivacyAdobeScreen() {
        PolicyActivity.showPolicy(this, PolicyType.PRIVACY_ADOBE)
    }

    fun openPrivacyAutomotiveScreen(blockUrls: Boolean = false) {
        PolicyActivity.showPolicy(this, PolicyType.PRIVACY_AUTOMOTIVE, blockUrls)
    }

    fun openImprint(view: View) {
        PolicyActivity.showPolicy(this, PolicyType.IMPRINT)
    }

    fun openImprintScreen(blockUrls: Boolean = false) {
        PolicyActivity.showPolicy(this, PolicyType.IMPRINT, blockUrls)
    }

    fun openAgb(view: View) {
        PolicyActivity.showPolicy(this, PolicyType.TERMS_OF_USE)
    }

    fun openAgbScreen(blockUrls: Boolean = false) {
        PolicyActivity.showPolicy(this, PolicyType.TERMS_OF_USE, blockUrls)
    }

    fun openSettings(view: View) {
        SettingsActivity.showSettings(this)
    }

    fun openNotifications(view: View) {
        // A feature flag in the app config picks the extended or the simple notifications screen.
        val useExtendedNotifications = BaseFazApp.instance.config.features.extendedNotificationsMenu

        if (useExtendedNotifications) {
            ExtendedNotificationsActivity.show(this)
        } else {
            SimpleNotificationsActivity.show(this)
        }
    }

    fun openBookmarksAndHistory(view: View) {
        BookmarksAndHistoryActivity.show(this)
    }

    fun openSnacksFilters(view: View) {
        navigationHelper.openSnacksFilters(this)
    }

    private fun storeDeepLink() {
        // store deep links from intent to repository
        val activeIntent = this.newIntent ?: this.intent ?: return
        // Three sources fill these locals, and assignDeeplinkValue ranks them later: a web article
        // URI, a push-link extra, and a route.to or assurance URI.
        var url = ""
        var articleId = ""
        var plusShareToken: String? = null
        activeIntent.data?.let { uri ->
            LoggingHelper.d(this, "storeDeepLink: uri = $uri")
            // A URI counts as an article link only if its host matches, its first path segment is
            // aktuell in any case and its last segment ends in .html; any other URI is logged and
            // skipped here.
            uri.path?.let { path ->
                if (
                    uri.host == "www.synevio.net" &&
                    uri.pathSegments.firstOrNull().equals("aktuell", ignoreCase = true) &&
                    uri.pathSegments.lastOrNull()?.endsWith(".html") == true
                ) {
                    // If no id can be extracted from the path, articleId stays empty and this URI
                    // yields no ArticleId deeplink.
                    articleId = HtmlHelper.extractArticleIdFromHttpPath(path) ?: ""
                    val campaignId = uri.getQueryParameter("campID")
                    if (!campaignId.isNullOrBlank()) {
                        // campID reaches tracking only when it is present and not blank.
                        adobeTrackingHelper.setCampaignIdForNextTracking(campaignId, "article")
                    }
                    // The premium query value travels with the article id as plusShareToken and
                    // stays null when absent.
                    plusShareToken = uri.getQueryParameter("premium")

                } else {
                    LoggingHelper.w(this, "storeDeepLink: No article link: $uri")
                }
            }

        }

        // The push link is read after the URI. A non-http link replaces any articleId taken from
        // the URI; an http link becomes url instead and then outranks that articleId.
        activeIntent.getStringExtra("arg.push.link")?.let { pushLink ->
            url = pushLink
            // A push link without an "http" prefix is treated as an in-app article deeplink
            // (route.to/article/ID, or a two-part push link such as eilmeldung/ID). url is
            // cleared so assignDeeplinkValue falls through to articleId.
            if (!url.startsWith("http")) {
                // The article-deeplink parser is tried first and the push-link parser second; if
                // both return null, articleId becomes empty.
                articleId = url.extractArticleIdFromArticleDeeplink() ?: navigationHelper.getArticleIdFromPushLink(url) ?: ""
                url = ""
            }
            // Removing the extra keeps a later resume with the same intent from storing the push
            // link again.
            activeIntent.removeExtra("arg.push.link")
        }

        var localyticsDeepLink = ""
        activeIntent.data?.let { deeplink ->
            val isLocalyticsDeeplink = deeplink.host?.equals("route.to", ignoreCase = true) == true
            val isAssuranceLink = deeplink.host?.equals("assurance", ignoreCase = true) == true

            // Only route.to and assurance hosts, compared ignoring case, are kept as a Localytics
            // deeplink.
            if (isLocalyticsDeeplink || isAssuranceLink) {
                localyticsDeepLink = deeplink.toString()
            }
            // The URI is cleared whether or not it matched.
            activeIntent.data = null // consume the URI so it is not handled again
        }

        LoggingHelper.d(this, "storeDeepLink: articleId = $articleId, plusShareToken = $plusShareToken, url = $url, localyticsDeepLink = $localyticsDeepLink")
        assignDeeplinkValue(articleId, plusShareToken, url, localyticsDeepLink)
    }

    private fun assignDeeplinkValue(
        articleId: String,
        plusShareToken: String?,
        url: String,
        localyticsDeepLink: String
    ) {
        LoggingHelper.d(this, "assignDeeplinkValue: articleId = $articleId, plusShareToken = $plusShareToken, url = $url, localyticsDeepLink = $localyticsDeepLink")
        // The first non-blank value wins, in the order URL, article id, Localytics link. Example:
        // an http push link plus a matching article URI stores Url; a push link such as
        // eilmeldung/ID stores ArticleId; a route.to URI on its own stores LocalyticsDeeplink.
        when {
            url.isNotBlank() -> {
                dataRepository.storeDeeplink(DeeplinkType.Url(url))
            }
            articleId.isNotBlank() -> {
                dataRepository.storeDeeplink(DeeplinkType.ArticleId(articleId, plusShareToken))
            }
            !localyticsDeepLink.isNullOrBlank() -> {
                dataRepository.storeDeeplink(DeeplinkType.LocalyticsDeeplink(localyticsDeepLink))
            }
            else -> {
                // no deeplink, do nothing
            }
        }
    }


    private fun checkAudioPlayer() {
        try {
            when {
                // The player is attached again with the manager's current playerType only while
                // the showing flag is true.
                audioPlayerManager.isShowing().get() -> {
                    audioPlayerManager.setAudioPlayerToVisible(this, audioPlayerManager.playerType)
                }
            }
        } catch (e: Exception) {
            LoggingHelper.e(this, "checkAudioPlayer", e)
            LoggingHelper.trackException(e)
        } catch (e: NoClassDefFoundError) {
            LoggingHelper.e(this, "checkAudioPlayer , no class found", e)
            LoggingHelper.trackException(e)
        }
    }

    private fun openAdjustDeepLink(deeplink: Uri) {
        // Only hosts containing .go.link go to Adjust; every other URI is left to storeDeepLink.
        if (deeplink.host?.contains(".go.link") == true) {

            val adjustDeeplink = AdjustDeeplink(deeplink).apply {
                // pass on the referrer of this activity, if any
                this@BaseActivity.referrer?.let { setReferrer(it) }
            }

            // The resolved link goes to handleNavigationDeeplink, and its result is ignored here.
            Adjust.processAndResolveDeeplink(adjustDeeplink, this) { resolvedLink ->
                handleNavigationDeeplink(resolvedLink.toString())
            }
        }
    }

    /**
     * Returns true when something was opened. A pending deeplink is handled first and returns
     * early, so a pending ressort selection waits for a later resume.
     */
    private fun openDeepLink(): Boolean {
        // update activity if a deep link is present
        when (val deeplink = dataRepository.getAndClearDeeplink()) {
            is DeeplinkType.LocalyticsDeeplink -> {
                LoggingHelper.d(this, "opening LL deeplink " + deeplink.deeplink )
                // Unlike the other cases, this returns the handler's result, which can be false.
                return handleNavigationDeeplink(deeplink.deeplink)
            }
            is DeeplinkType.Url -> {
                LoggingHelper.d(this, "opening url " + deeplink.url)
                WebViewActivity.showUrl(this, deeplink.url)
                return true
            }
            is DeeplinkType.ArticleId -> {
                LoggingHelper.d(this, "opening article " + deeplink.articleId)
                navigationHelper.openArticleFromApi(this, deeplink.articleId, deeplink.plusShareToken)
                return true
            }
            null -> Unit
        }

        dataRepository.getAndClearDeeplinkToRessort()?.let { ressort ->
            openRessort(ressort)
            return true
        }
        return false
    }

    fun openRessort(ressortSelection: RessortSelection) {
        // Only the main activity shows a ressort directly. Any other activity stores the selection
        // and finishes, and openDeepLink in an activity resumed afterwards reads it.
        if(this is BaseMainActivity<*>) {
            LoggingHelper.d(this, "opening deeplink to $ressortSelection")
            this.showMainContentFragment(ressortSelection)
        } else {
            dataRepository.storeDeeplinkToRessort(ressortSelection)
            finish()
        }
    }

    /**
     * True means the URL was handled; the Localytics listener and openDeepLink both rely on that
     * meaning.
     */
    protected open fun handleNavigationDeeplink(url: String): Boolean {
        // can be overridden by subclasses
        return deepLinkHelper.handleDeepLink(url, this)
    }

    fun startActivity(intent: Intent, enterAnim: Int, exitAnim: Int) {
        super.startActivity(intent)
        // The transition override must follow the startActivity call to apply to that transition.
        overridePendingTransition(enterAnim, exitAnim)
    }

    @Suppress("SameParameterValue")
    protected fun finish(enterAnim: Int, exitAnim: Int) {
        super.finish()
        // As with startActivity, the override must follow finish to apply to the closing
        // transition.
        overridePendingTransition(enterAnim, exitAnim)
    }

}
