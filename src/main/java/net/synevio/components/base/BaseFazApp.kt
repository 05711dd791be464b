/*
 * Base Application that starts the app. In onCreate it publishes itself as instance, hooks
 * ApplicationLifecycleManager into activity callbacks and starts Koin with the base modules plus
 * tenantKoinModules. It then initialises networking, the database, ads, tracking, the car
 * connection and the story SDK, and launches coroutines in appScope. Injected fields are lazy Koin
 * delegates, so nothing that touches them may run before initKoin. ApplicationLifecycleManager
 * calls onBecameForeground and onBecameBackground, which start and stop news updates and, when the
 * app comes to the foreground, run the rating and purchase checks.
 */
package net.synevio.components.base

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.car.app.connection.CarConnection
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import androidx.multidex.MultiDexApplication
import com.google.android.gms.ads.MobileAds
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeEnv
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.di.module.AppModule.appModule
import net.synevio.components.di.module.persistenceModule
import net.synevio.components.di.module.repositoryModule
import net.synevio.components.di.module.useCaseModule
import net.synevio.components.di.module.ViewModelModule.viewModelModule
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.GetUiThemeUseCase
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.AppConfiguration
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.util.AppRatingHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.NetworkHelper
import net.synevio.components.util.NewsUpdateHelper
import net.synevio.components.util.TrackingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.preloadAudioDataForAndroidAuto
import net.synevio.components.util.iap.IAPManager
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.dsl.module

private const val TABOOLA_PUBLISHER_ID =
    "your-taboola-publisher-id"

private const val NOTIFICATION_PERMISSION_REQUEST_DELAY = 30000L

abstract class BaseFazApp : MultiDexApplication() {

    companion object {
        /**
         * Set first thing in onCreate; reading it before Application.onCreate has run throws,
         * because it is lateinit.
         */
        lateinit var instance: BaseFazApp

        /**
         * A weak reference, so a finished activity can be collected. The delayed notification
         * permission request reads it, casts it to BaseActivity and gives up when it is null or of
         * another type.
         */
        var currentActivity: WeakReference<FragmentActivity>? = null
    }

    /**
     * Holds the result of TrackingHelper.initLocalytics() from initTracking; only this class can
     * write it.
     */
    var localyticsInitialized = false
        private set

    /**
     * Holds a push group id as text, so group 7 becomes "7";
     * clearNextSystemPushChannelToUseForLocalytics sets it back to null.
     */
    var nextSystemPushChannelToUseForLocalytics: String? = null
        private set

    /**
     * Read by doConfigSanityChecks before Koin starts, so an override must be able to return it
     * without any injected dependency.
     */
    abstract val config: AppConfiguration

    /** Which of the publisher's apps this is; some stored defaults differ between them. */
    open val appType: FazApp = FazApp.NET

    enum class FazApp { NET, DIGITEC, EINSPRUCH, DER_TAG }

    /** The activity that a push notification's article opens in. */
    abstract val mainActivityClass: Class<out Activity>

    /**
     * Optional tenant-specific Koin module, loaded after the base modules. Override to provide
     * tenant-specific implementations.
     */
    open val tenantKoinModules: Module = module { }

    /**
     * Id of the ressort the home tab shows; the empty id stands for the main feed.
     */
    open val homeRessortId: String = ""

    protected val easterEggRepository: EasterEggRepository by inject()
    protected val userStateRepository: UserStateRepository by inject()
    private val appRatingHelper: AppRatingHelper by inject()
    private val newsUpdateHelper: NewsUpdateHelper by inject()
    private val localDataBase: LocalDataBase by inject()
    private val iapManager: IAPManager by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()
    private val networkHelper: NetworkHelper by inject()

    /**
     * Main-thread scope for the app's lifetime, and nothing in this class cancels it. The
     * SupervisorJob keeps a failing child from cancelling its siblings, such as the theme
     * collector.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        super.onCreate()
        // Assigned before anything else, so code reached from the init steps below can already use
        // instance.
        instance = this

        // The manager is registered before the first activity starts, so its foreground and
        // background callbacks reach this instance from the first screen on.
        registerLifecycleCallbacks()
        doConfigSanityChecks()

        // Koin must start here. Every by inject() field resolves on first access, and
        // initNetworkHelper is the first such access.
        initKoin()
        initLogger()
        initNetworkHelper()
        initDatabase()
        initAds()
        initTracking()
        initAndroidAuto()
        initCalbedexMe()

        // The version check and the web view debugging flag run one after the other in this
        // coroutine, off the synchronous onCreate path.
        appScope.launch {
            initAppRatingHelper()
            initWebViewDebugging()
        }
        // The stored theme (settings, night mode deep links) is the night mode of every screen.
        appScope.launch {
            // collect keeps running while the flow emits, so this coroutine applies every later
            // theme change too; for example, switching to DARK sets MODE_NIGHT_YES for all
            // activities.
            get<GetUiThemeUseCase>().getUiTheme().collect {
                AppCompatDelegate.setDefaultNightMode(
                    when (it) {
                        UiTheme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                        UiTheme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                        UiTheme.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                )
            }
        }

        requestNotificationPermission()
    }

    private fun registerLifecycleCallbacks() {
        // The singleton reaches the app only through this weak reference; if it has been cleared,
        // the manager skips its callbacks.
        ApplicationLifecycleManager.fazApp = WeakReference(this)
        registerActivityLifecycleCallbacks(ApplicationLifecycleManager)
    }

    private fun doConfigSanityChecks() {
        // Keeps only the products that grant Pur access; for example, two configured products with
        // one purAccess leave a list of one.
        val pursSupportedProducts = config.googlePlay.products
            .filter { it.purAccess }

        // These checks only log, an error when Pur is on but no product grants it and a warning
        // for the reverse; startup continues either way.
        if (config.adsAndTracking.supportsPur && pursSupportedProducts.isEmpty()) {
            LoggingHelper.e(
                this,
                "doConfigSanityCheck: App supports Pur, but doesn't provide Pur product IDs for IAP"
            )
        } else if (!config.adsAndTracking.supportsPur && pursSupportedProducts.isNotEmpty()) {
            LoggingHelper.w(
                this,
                "doConfigSanityCheck: App doesn't support Pur, but provides Pur product IDs for IAP"
            )
        }
    }

    private fun initKoin() {
        startKoin {
            androidContext(this@BaseFazApp)
            androidLogger()
            // tenantKoinModules is loaded after the base modules, so tenant definitions are
            // declared last.
            modules(
                listOf(
                    appModule,
                    repositoryModule,
                    persistenceModule,
                    viewModelModule,
                    useCaseModule,
                    tenantKoinModules,
                )
            )
        }
    }

    private fun initLogger() {}

    private fun initNetworkHelper() {
        networkHelper.init(this)
    }

    private fun initDatabase() {
        localDataBase.initDatabase(applicationContext)
    }

    private fun initAds() {
        // Each ad SDK starts only when the config enables it.
        if (config.adsAndTracking.supportGoogleAds) {
            MobileAds.initialize(this)
        }

        if (config.adsAndTracking.supportsTaboola) {
            Taboola.setLogLevel(Log.WARN)
            Taboola.init(TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_ID"))
        }
    }

    private fun initTracking() {
        // Only the first init result is kept; the other tracking SDKs' results are not stored.
        localyticsInitialized = TrackingHelper.initLocalytics()
        TrackingHelper.initAdjustTracking()
        TrackingHelper.initAdobeTracking()

        TrackingHelper.initAgmaSdk()
    }

    /**
     * observeForever has no lifecycle owner, so the observer stays registered for the whole
     * process. A null value or any connected type triggers a preload, and each such emission
     * preloads again.
     */
    private fun initAndroidAuto() {
        // Preload audio data whenever a car connection is (possibly) present
        CarConnection(this).type.observeForever { mediaConnectionStatus ->
            if (mediaConnectionStatus == null || mediaConnectionStatus != CarConnection.CONNECTION_TYPE_NOT_CONNECTED) {
                audioPlayerManager.preloadAudioDataForAndroidAuto(false)
            }
        }
    }

    private fun initCalbedexMe() {
        // The story SDK is initialised only when the feature flag is on.
        if (config.features.supportsCalbedexMe) {
            CalbedexMe.init(this, "YOUR_STORIFYME_API_KEY", "YOUR_STORIFYME_ACCOUNT_ID", CalbedexMeEnv.EU)
        }
    }

    private suspend fun initAppRatingHelper() {
        appRatingHelper.checkForMajorVersionChange()
    }

    private suspend fun initWebViewDebugging() {
        // Only the first stored value is read, so toggling the flag takes effect on the next app
        // start.
        val isWebViewRemoteDebuggingEnabled = easterEggRepository.isWebViewRemoteDebuggingEnabled().first()
        WebView.setWebContentsDebuggingEnabled(isWebViewRemoteDebuggingEnabled)
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the whole request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && config.pushes.enablePushes) {
            // After the 30 s wait the activity is read only when the timer fires, not when the
            // request is scheduled.
            Handler(Looper.getMainLooper()).postDelayed({
                val activity = currentActivity?.get() as? BaseActivity<*>
                // Goes on only when the checker returns exactly PERMISSION_DENIED. A grant or any
                // other result ends here, and so does a missing activity or one that is not a
                // BaseActivity.
                if (activity == null || PermissionChecker.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PermissionChecker.PERMISSION_DENIED) {
                    return@postDelayed
                }
                // When the system says a rationale is due, the explanation dialog shows first, and
                // the request follows on any dismissal, including the close button.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)) {
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.notifications_permission_request_explanation_title)
                        .setMessage(R.string.notifications_permission_request_explanation_message)
                        .setNeutralButton(R.string.common_close, null)
                        .setOnDismissListener {
                            activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        .show()
                } else {
                    activity.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }, 30000L)
        }
    }

    /**
     * Called by ApplicationLifecycleManager when an activity starts while the app counts as
     * background and no configuration change is under way. News updates restart at once, while the
     * rating handling and the purchase sync run in that order in appScope.
     */
    fun onBecameForeground() {
        newsUpdateHelper.onStart()

        appScope.launch {
            appRatingHelper.handleAppStart()

            iapManager.synchronizePurchaseStatus()
        }
    }

    /**
     * Called by ApplicationLifecycleManager once the current activity stops for a reason other
     * than a configuration change.
     */
    fun onBecameBackground() {
        newsUpdateHelper.onStop()
    }

    fun setNextSystemPushChannelToUseForLocalytics(groupId: Int) {
        nextSystemPushChannelToUseForLocalytics = "${groupId}"
    }

    fun clearNextSystemPushChannelToUseForLocalytics() {
        nextSystemPushChannelToUseForLocalytics = null
    }
}
