/*
 * Hosts the main screen and acts as the base activity for its subclasses. On create it checks Play
 * services, sets the Localytics login dimension, schedules an hourly news refresh and starts
 * watching for the in-app rating prompt. Each resume first checks the force-update flag and only
 * otherwise calls proceed, which registers the breaking-news receiver that onPause removes again.
 * Tab switches only change the selected key in MainViewModel; subclasses render it through
 * replaceFragment, using getOrCreateFragment, which caches every tab but Home. A consent dialog is
 * driven by SpConsentLib, whose callbacks arrive through LocalClient.
 */
package net.synevio.components.screens.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.localytics.androidx.Localytics
import com.lorrefen.cmplibrary.NativeMessageController
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.core.nativemessage.MessageStructure
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.models.FeatureWallType
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.screens.menu.MenuActivity
import net.synevio.components.logic.models.capabilities.BottomNavigationItemKey
import net.synevio.components.logic.updater.NewsUpdateWorker
import net.synevio.components.screens.FeatureWallShowListener
import net.synevio.components.screens.audiotab.AudioTabFragment
import net.synevio.components.screens.games.GamesFragment
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.myfaz.MyFazFragment
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentFragment
import net.synevio.components.screens.ressorts.RessortPagerFragment
import net.synevio.components.util.ForceAppUpdateUtil
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.observeResumed
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

private const val MESSAGE_DISPLAY_TIME = 3000

/**
 * Covers the deprecated onActivityResult override below.
 */
@Suppress("DEPRECATION")
abstract class BaseMainActivity<T : BaseMainPresenter> :
    BaseActivity<BaseMainPresenter>(),
    FeatureWallShowListener {

    /**
     * The view found by this id becomes the Snackbar parent in showMessage, and the non-null
     * assertion there throws if the current layout does not contain it.
     */
    protected abstract fun getContentContainerId(): Int

    /**
     * The Snackbar is anchored to this view, so messages appear above it rather than over it.
     */
    protected abstract fun getSnackbarAnchorViewId(): Int

    /**
     * Protected so that subclasses can reach it; here it builds the SpConsentLib and handles the
     * consent results and actions reported by LocalClient.
     */
    protected val sourcePointHelper: SourcePointHelper by inject()

    /**
     * Read on every onResume to decide between the force-update dialog and proceed.
     */
    private val appConfigRepository: AppConfigRepository by inject()

    private val localyticsHelper: LocalyticsHelper by inject()

    private val forceAppUpdateUtil: ForceAppUpdateUtil by inject()

    /**
     * Both are used only by navigationActions to open the login and registration dialogs.
     */
    private val loginHelper: LoginHelper by inject()
    private val registerHelper: RegisterHelper by inject()

    /**
     * Overwritten by createDefaultFragment, so it always points at the most recently created Home
     * pager.
     */
    protected var ressortPagerFragment: RessortPagerFragment? = null

    /**
     * Home always gets a fresh RessortPagerFragment built with the given selection. Audio,
     * Bookmarks, MyFaz and Games are created on first request, stored in their fields and returned
     * again on later calls, so a second Audio call returns the same instance. Any other key
     * returns null, which overriding subclasses can handle.
     */
    protected open fun getOrCreateFragment(
        key: BottomNavigationItemKey,
        ressortSelection: RessortSelection? = null,
    ): Fragment? =
        when (key) {
            is BottomNavigationItemKey.Default.Home -> createDefaultFragment(ressortSelection)
            is BottomNavigationItemKey.Default.Audio ->
                audioTabFragment ?: AudioTabFragment.getInstance().also { audioTabFragment = it }
            is BottomNavigationItemKey.Default.Bookmarks ->
                bookmarksContentFragment ?: BookmarksContentFragment.newInstance().also { bookmarksContentFragment = it }
            is BottomNavigationItemKey.Default.MyFaz ->
                myFazFragment ?: MyFazFragment.newInstance().also { myFazFragment = it }
            is BottomNavigationItemKey.Default.Games ->
                gamesFragment ?: GamesFragment.getInstance().also { gamesFragment = it }
            else -> null
        }

    /**
     * Subclasses display the fragment for the given key, passing the Home selection along when
     * there is one.
     */
    abstract fun replaceFragment(
        bottomNavigationItemKey: BottomNavigationItemKey,
        ressortSelection: RessortSelection? = null,
    )

    /**
     * These cache fields live as long as the activity; the show methods call refreshContent on
     * them, and those calls do nothing before the first creation.
     */
    private var audioTabFragment: AudioTabFragment? = null

    private var bookmarksContentFragment: BookmarksContentFragment? = null
    private var myFazFragment: MyFazFragment? = null
    private var gamesFragment: GamesFragment? = null

    /**
     * Stays null until showSourcepointDialog assigns it, so the show and remove calls in
     * LocalClient are skipped until then; each new dialog replaces it.
     */
    private var spConsentLib: SpConsentLib? = null
    /**
     * The selected bottom navigation key held here decides which tab is active; the show methods
     * only write to it.
     */
    protected val mainViewModel: MainViewModel by viewModel<MainViewModel>()

    private var mHandler: Handler? = null

    /**
     * Registered in proceed and unregistered in onPause, so broadcasts only arrive while the
     * activity is resumed and not blocked by a forced update.
     */
    private val receiver = BreakingNewsReceiver()

    /**
     * Given to the view model in onCreate so that it can open the login and registration dialogs
     * with this activity as their host, wrapping the tracking source in LoginRegisterData.
     */
    protected val navigationActions =
        object : MainViewModel.NavigationActions {
            override fun openLoginScreen(loginTrackingSource: LoginTrackingSource) {
                loginHelper.showLoginDialog(
                    this@BaseMainActivity,
                    LoginRegisterData(loginTrackingSource),
                )
            }

            override fun openRegistrationScreen(loginTrackingSource: LoginTrackingSource) {
                registerHelper.showRegisterDialog(
                    this@BaseMainActivity,
                    LoginRegisterData(loginTrackingSource),
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        mHandler = Handler(Looper.getMainLooper())
        checkForGooglePlayService()
        setLoginStateForLocalytics()
        initWorkManager()
        checkAndCreateAppRatingDialog()
        // Assigned after super.onCreate, so the view model holds callbacks that are bound to this
        // activity instance.
        mainViewModel.navigationActions = navigationActions
    }

    override fun onAttachedToWindow() {
        // Measures the toolbar height once the window is attached; super is not called here.
        LayoutHelper.setToolbarHeight(window)
    }

    private fun checkForGooglePlayService() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        // Shows the Play services resolution UI if needed; the returned task is not observed.
        googleApiAvailability.makeGooglePlayServicesAvailable(this)
    }

    private fun setLoginStateForLocalytics() {
        // Runs only while Localytics tracking is enabled.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            lifecycleScope.launch {
                // Reads only the first login-state value, so the dimension is not updated if the
                // user logs in or out later in this activity.
                val customDimensionLogin = if (userStateRepository.isLoggedIn().first()) "account" else "no account"
                Localytics.setCustomDimension(0, customDimensionLogin)
            }
            // Runs right away without waiting for the coroutine above, so the two dimensions can
            // be set in either order.
            localyticsHelper.updateCustomDimensionSubscriberType()
        }
    }

    private fun initWorkManager() {
        // The refresh waits for an unmetered network such as Wi-Fi, and charging is not required.
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.UNMETERED)
                .setRequiresCharging(false)
                .build()

        val periodicWorkRequest =
            PeriodicWorkRequest
                .Builder(NewsUpdateWorker::class.java, 1, TimeUnit.HOURS, 15, TimeUnit.MINUTES)
                .setConstraints(constraints)
                .build()

        // A unique name with KEEP means that a repeated onCreate, for example after rotation,
        // leaves the existing schedule running instead of restarting its timer.
        WorkManager
            .getInstance(this)
            .enqueueUniquePeriodicWork(
                "workmanager.news.update",
                ExistingPeriodicWorkPolicy.KEEP,
                periodicWorkRequest,
            )
    }

    override fun onResume() {
        super.onResume()
        // Each resume reads the current force-update flag; when it is set, only the update dialog
        // is shown and proceed is skipped, so no breaking-news receiver gets registered.
        lifecycleScope.launch {
            if (appConfigRepository.forceAppUpdate().first()) {
                forceAppUpdateUtil.showAppUpdateDialog(this@BaseMainActivity)
            } else {
                proceed()
            }
        }
    }

    override fun onPause() {
        // Paired with the registration in proceed and placed before super.onPause.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onPause()
    }

    /**
     * Open so that subclasses can add their own resume-time work; it runs on every resume that is
     * not blocked by a forced update.
     */
    protected open fun proceed() {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            receiver,
            IntentFilter("action.view.breaking.news"),
        )
    }

    private inner class BreakingNewsReceiver : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent,
        ) {
            // Missing extras become empty strings, so onBreakingNewsReceived never receives null
            // values.
            val title = intent.getStringExtra("title") ?: ""
            val message = intent.getStringExtra("message") ?: ""
            val linkUrl = intent.getStringExtra("link") ?: ""
            onBreakingNewsReceived(title, message, linkUrl)
        }
    }

    /**
     * Receives the consent SDK callbacks for one dialog request. The optional onConsentReady
     * lambda is invoked from both onConsentReady and onSpFinished, so it runs twice if the SDK
     * calls both.
     */
    inner class LocalClient(
        private val onConsentReady: (() -> Unit)? = null,
    ) : SpClient {
        /**
         * Errors are logged and tracked only; no retry and no fallback UI follows.
         */
        override fun onError(error: Throwable) {
            LoggingHelper.e(this@BaseMainActivity, "Error in SourcePoint SDK", error)
            LoggingHelper.trackException(error)
        }

        override fun onConsentReady(consent: SPConsents) {
            LoggingHelper.d(this@BaseMainActivity, "onConsentReady")
            onConsentReady?.invoke()
        }

        @Deprecated("onMessageReady callback will be removed in favor of onUIReady. Currently this callback is disabled.")
        override fun onMessageReady(message: JSONObject) {
        }

        /**
         * Consent results are stored first, then the auth-id cookie is handled, and only then is
         * the caller's callback run.
         */
        override fun onSpFinished(sPConsents: SPConsents) {
            LoggingHelper.d(this@BaseMainActivity, "onSpFinished: sPConsents = $sPConsents")
            sourcePointHelper.handleConsentReady(sPConsents)
            sourcePointHelper.handleCookieForAuthId()
            onConsentReady?.invoke()
        }

        override fun onNoIntentActivitiesFound(url: String) {
            LoggingHelper.d(this@BaseMainActivity, "onNoIntentActivitiesFound: url = $url")
        }

        /**
         * handle click on Sourcepoint button
         */
        override fun onAction(
            view: View,
            consentAction: ConsentAction,
        ): ConsentAction {
            LoggingHelper.d(this@BaseMainActivity, "onAction: consentAction = $consentAction")
            // A non-null product id from the helper starts a purchase through the presenter; the
            // action itself is always returned unchanged.
            sourcePointHelper.handleSourcePointConsentAction(consentAction) { productId ->
                productId?.let { mPresenter.onSubscribePur(this@BaseMainActivity, it) }
            }
            return consentAction
        }

        override fun onNativeMessageReady(
            message: MessageStructure,
            messageController: NativeMessageController,
        ) {
            LoggingHelper.d(this@BaseMainActivity, "onNativeMessageReady: message = $message")
        }

        override fun onUIFinished(view: View) {
            LoggingHelper.d(this@BaseMainActivity, "onUIFinished")
            // Removes the consent view from the library again once its UI is done.
            spConsentLib?.removeView(view)
        }

        override fun onUIReady(view: View) {
            LoggingHelper.d(this@BaseMainActivity, "onUIReady")

            spConsentLib?.showView(view)

            // apply the window insets as margins to the consent view
            val decorView = window.decorView
            // The view.post defers the margin change to a later main-thread pass after showView
            // has added the view, so it has layout params to cast.
            decorView.getInsets { insets ->
                view.post {
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = insets.top
                    layoutParams.bottomMargin = insets.bottom
                    view.layoutParams = layoutParams
                }
            }
        }

        override fun onMessageInactivityTimeout() {
            super.onMessageInactivityTimeout()
        }
    }

    /**
     * The combined text puts the title and the message on separate lines, so title "A" with
     * message "B" gives "A\nB", and an empty title leaves a leading newline. Tapping the message
     * opens the pushed link as an article.
     */
    protected fun onBreakingNewsReceived(
        title: String,
        message: String,
        link: String,
    ) {
        val message = "$title\n$message"
        LoggingHelper.d(this, "onBreakingNewsReceived: $message")
        showMessage(message, R.color.textPrimary) {
            navigationHelper.openArticleFromPush(this, link)
        }
    }

    /**
     * Runs inside lifecycleScope, so the Snackbar is built on the main thread and is dropped if
     * the lifecycle has ended. The duration of 3000 is in milliseconds. The color argument is a
     * color resource id that gets resolved here. The listener is set on the whole Snackbar view,
     * and null leaves it without a click handler.
     */
    fun showMessage(
        message: CharSequence,
        color: Int,
        clickListener: View.OnClickListener?,
    ) {
        lifecycleScope.launch {
            Snackbar.make(
                this@BaseMainActivity,
                findViewById<View>(getContentContainerId())!!,
                message,
                3000,
            ).setTextColor(ContextCompat.getColor(this@BaseMainActivity, color))
                .setAnchorView(getSnackbarAnchorViewId())
                .setBackgroundTint(
                    ContextCompat.getColor(this@BaseMainActivity, R.color.backgroundPrimary),
                ).also { snackbar ->
                    val textView =
                        snackbar.view
                            .findViewById<TextView>(
                                com.google.android.material.R.id.snackbar_text,
                            )!!
                    // Replaces the Material text style with the app style and turns off the
                    // all-caps that the style might apply.
                    textView.setTextAppearance(R.style.Overline_Overline2)
                    textView.isAllCaps = false
                    snackbar.view.setOnClickListener(clickListener)
                    snackbar.show()
                }
        }
    }

    /**
     * Open a pager fragment (RessortPagerFragment)
     */
    fun showMainContentFragment(
        ressortSelection: RessortSelection? = null,
        reloadData: Boolean = false,
    ) {
        // When another tab is active, Home is selected with the selection attached and reloadData
        // is ignored. When Home is already active, the selection is applied directly and the feed
        // reloads only if requested.
        if (mainViewModel.selectedBottomNavigationItemKey.value
            !is BottomNavigationItemKey.Default.Home
        ) {
            mainViewModel.updateSelectedBottomNavigationItemKey(
                BottomNavigationItemKey.Default.Home(ressortSelection),
            )
        } else {
            ressortSelection?.let(mainViewModel::setRessortSelection)
            if (reloadData) mainViewModel.reloadFeed()
        }
    }

    /**
     * Open the audio tab (AudioTabFragment)
     */
    open fun showAudioTabFragment() {
        // Refreshes an existing audio fragment before switching; if none exists yet, the fragment
        // is created fresh later.
        updateAudiotabContent()
        mainViewModel.updateSelectedBottomNavigationItemKey(BottomNavigationItemKey.Default.Audio)
        localyticsHelper.trackEvent("Profile tab bar touched")
    }

    fun showBookmarksFragment() {
        // Checks the previous selection before it is changed, so bookmarks refresh only when the
        // Bookmarks tab is tapped again while already active.
        updateBookmarkContentWhenHomeIsActive()
        mainViewModel.updateSelectedBottomNavigationItemKey(BottomNavigationItemKey.Default.Bookmarks)
    }

    fun showMyFazFragment() {
        mainViewModel.updateSelectedBottomNavigationItemKey(BottomNavigationItemKey.Default.MyFaz)
        localyticsHelper.trackEvent("Entdecken tab bar touched")
        adobeTrackingHelper.trackPage(null, "Entdecken", null, "Entdecken")
    }

    fun showGamesFragment() {
        mainViewModel.updateSelectedBottomNavigationItemKey(
            BottomNavigationItemKey.Default.Games,
        )
        localyticsHelper.trackEvent("Spiele-Tab-opened")
        adobeTrackingHelper.trackPage(null, "Spiele-Tab", null, "Spiele-Tab")
    }

    private fun updateAudiotabContent() {
        audioTabFragment?.refreshContent()
    }

    private fun updateBookmarkContentWhenHomeIsActive() {
        if (mainViewModel.selectedBottomNavigationItemKey.value is BottomNavigationItemKey.Default.Bookmarks) {
            bookmarksContentFragment?.refreshContent()
        }
    }

    /**
     * Each call builds a new client with its own callback and replaces spConsentLib before loading
     * the message, so the latest request owns the UI callbacks.
     */
    fun showSourcepointDialog(onConsentReady: (() -> Unit)? = null) {
        lifecycleScope.launch {
            val client = LocalClient(onConsentReady)
            spConsentLib = sourcePointHelper.getSpConsentLib(this@BaseMainActivity, client)
            spConsentLib?.loadMessage()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any request code is accepted; with null data or a missing extra, nothing changes.
        super.onActivityResult(requestCode, resultCode, data)
        // A ressort chosen in the menu (phones) is applied as the menu dialog (tablets) applies it.
        data?.let { IntentCompat.getParcelableExtra(it, MenuActivity.RESULT_RESSORT_SELECTION, RessortSelection::class.java) }
            ?.let(mainViewModel::setRessortSelection)
    }

    /**
     * Creates a new pager on every call and records it in ressortPagerFragment.
     */
    private fun createDefaultFragment(
        ressortSelection: RessortSelection?,
    ) = RessortPagerFragment
        .newInstance(ressortSelection)
        .also { ressortPagerFragment = it }

    /**
     * Starts the process to check/fetch for the in-app rating user dialog.
     */
    private fun checkAndCreateAppRatingDialog() {
        // A false value is ignored. A true value creates a ReviewManager and requests the
        // ReviewInfo asynchronously; on success the review flow is launched, and a failure is only
        // logged.
        observeResumed(mPresenter.shouldShowAppRatingDialog) {
            if (!it) return@observeResumed
            LoggingHelper.d(this, "create ReviewManager for app review")
            val manager = ReviewManagerFactory.create(this)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We got the ReviewInfo object
                    LoggingHelper.d(this, "create ReviewInfo object was successful")
                    val reviewInfo = task.result
                    launchAppReviewFlow(manager, reviewInfo)
                } else {
                    LoggingHelper.e(this, "There was some problem getting the ReviewInfo")
                }
            }
        }
    }

    private fun launchAppReviewFlow(
        manager: ReviewManager,
        reviewInfo: ReviewInfo,
    ) {
        // The completion of the Play review flow does not reveal whether the user actually left a
        // review, so the presenter is told that the flow was shown.
        val flow = manager.launchReviewFlow(this, reviewInfo)
        flow.addOnCompleteListener {
            // reported regardless of the task's result
            mPresenter.launchedReviewFlowSuccessfully()
            LoggingHelper.d(
                this,
                "launchAppReviewFlow completed with successfulState: ${it.isSuccessful}",
            )
        }
    }

    /**
     * Delegates to the view model, which decides how the feature wall is presented.
     */
    override fun showFeatureWall(featureWallType: FeatureWallType) {
        mainViewModel.showFeatureWall(featureWallType)
    }
}
