/*
 * Runs the app's process-wide startup sequence in onCreate, in a fixed order: it publishes the
 * application instance, tracks activities, starts dependency injection, and creates the shared
 * Room database once. It then brings up the ad, recommendation, analytics, measurement and stories
 * SDKs, and picks a startup action based on the device type. Injected dependencies are lazy, so
 * none of them may be read before startKoin runs. Work that must not block startup goes to a
 * main-thread coroutine scope or to a delayed main-looper task.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.webkit.WebView
import androidx.room.Room
import com.google.ads.interactivemedia.v3.impl.data.BridgeConfiguration
import com.google.ads.interactivemedia.v3.internal.zzhj
import com.google.ads.interactivemedia.v3.internal.zzqr
import com.google.ads.interactivemedia.v3.internal.zzvv
import com.calbedex.android_sdk.CalbedexMe
import com.calbedex.android_sdk.CalbedexMeEnv
import com.cyratra.android.TBLPublisherInfo
import com.cyratra.android.Taboola
import de.bravirel.agmasdk.android.AgmaSdk
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import net.synevio.components.persistence.AppDatabase
import net.synevio.faz.NetApplication
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

abstract class AppApplication : Application() {

    companion object {
        /**
         * Set at the start of onCreate; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: AppApplication
            private set

        /**
         * Held weakly so that keeping a reference here does not keep a finished Activity in
         * memory.
         */
        var currentActivity: WeakReference<Activity>? = null
    }

    /**
     * Becomes true only after AnalyticsTracker.initialize has returned and before tracking is
     * started.
     */
    var initialized = false
    var sessionTag: String? = null
    var sessionStarted = false

    /**
     * Each of these injected fields resolves on first access, which works only once startKoin has
     * run in onCreate.
     */
    private val developerSettings: DeveloperSettings by inject()
    private val appRemoteConfig: AppRemoteConfig by inject()
    private val networkState: NetworkState by inject()
    private val appMode: AppMode by inject()
    private val roomDatabase: ArticleApi by inject()
    private val bookmarkApi: BookmarkApi by inject()
    private val remoteConfigFetcher: RemoteConfigFetcher by inject()
    private val connectivity: ConnectivityHolder by inject()
    private val imaSettingsLazy: ImaSettings by inject()
    private val lifecycleHelper = StartupListener(this)

    /**
     * SupervisorJob keeps one failing child, such as setupWebDebugging, from cancelling the other
     * children of this scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Generated once, when the application object is constructed, so it stays the same for the
     * whole process.
     */
    private val sessionId = IdGenerator.create().toString()
    private val registeredKeys = mutableSetOf<String>()
    private val cachedValues = mutableMapOf<String, Any>()
    private val handledKeys = mutableSetOf<String>()
    private val pendingItems = mutableListOf<Any>()

    /**
     * Declared final so subclasses cannot reorder or skip these steps; each later step relies on
     * the ones before it.
     */
    final override fun onCreate() {
        super.onCreate()

        instance = this

        // The weak reference is set before the callbacks are registered, so the tracker can reach
        // the application from the first activity event.
        ActivityTracker.applicationRef = WeakReference(this)
        registerActivityLifecycleCallbacks(ActivityTracker)

        // Pur product config check
        if ((this as NetApplication).consentConfig.purchaseConfig.products
                .filter { it.isPur }
                .isEmpty()) {
            // The check only logs a warning and startup continues. The cast above throws if a
            // concrete subclass is not also a NetApplication.
            val logger = LoggerHolder.logger
            logger.tag(javaClass.simpleName)
            logger.warn(null, "doConfigSanityCheck: App supports Pur, but doesn't provide Pur product IDs for IAP")
        }

        // Must run before the first injected field is read, which happens at the next step.
        startKoin {
            androidContext(this@AppApplication)
        }

        connectivity.connectivityManager = getSystemService(ConnectivityManager::class.java)

        // create the database only once
        if (roomDatabase.instance == null) {
            // Created only when the holder has none. Queries are allowed on the main thread, and
            // an upgrade with no registered migration path drops and recreates the tables.
            roomDatabase.instance = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "database_faz")
                .allowMainThreadQueries()
                .addMigrations(Migration1To2(), Migration2To3(), Migration6To7())
                .fallbackToDestructiveMigration(true)
                .build()
        }

        // init IMASDK / bridge
        val imaSdk = ImaSdkHolder.getInstance()
        val imaSettings = imaSettingsLazy
        val bridge = ImaSdkHolder.bridge
        val configuration = BridgeConfiguration.create(
            zzhj.zzb(imaSettings), "en", packageName, zzqr.zzh(null), ImaSdkHolder.bridgeOptions
        )
        // An executor already set on the holder is reused; otherwise the new cached pool is stored
        // there so later calls share it.
        var executor: ExecutorService? = imaSdk.executor
        if (executor == null) {
            val threadFactoryBuilder = zzvv()
            threadFactoryBuilder.zza("imasdk-%d")
            executor = Executors.newCachedThreadPool(threadFactoryBuilder.zzb())
            imaSdk.executor = executor
        }
        bridge.zza(this, configuration, executor)

        // Initialize the Google Mobile Ads SDK before running analytics
        val adsManager = MobileAdsManager.getInstance()
        // The check and the set happen under one lock, so only the first caller sees true; later
        // callers skip the block while initialization is running or after it has finished.
        val startAdsInit = synchronized(adsManager.initLock) {
            if (adsManager.initializing || adsManager.initialized) {
                false
            } else {
                adsManager.initializing = true
                true
            }
        }
        if (startAdsInit) {
            synchronized(adsManager.settingsLock) {
                try {
                    adsManager.attach(this)
                    val remoteManager = adsManager.remoteManager
                    if (remoteManager != null) {
                        remoteManager.setInitListener(InitStatusListener(adsManager, 1))
                        remoteManager.setAdapterCreator(AdapterCreator())
                    }
                } catch (e: RemoteException) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e)
                }
                AdsFlags.init(this)
                // Background initialization wins when both switches are on. Either off-thread path
                // also needs the offThreadInit flag; otherwise initialization runs synchronously
                // on this thread.
                if (AdsSwitches.backgroundInit.get() as Boolean &&
                    FlagRegistry.instance.store.read(AdsFlags.offThreadInit) as Boolean
                ) {
                    AdsLog.info("Initializing on bg thread")
                    AdsExecutors.background.execute(InitTask(adsManager, 1))
                } else if (AdsSwitches.parallelInit.get() as Boolean &&
                    FlagRegistry.instance.store.read(AdsFlags.offThreadInit) as Boolean
                ) {
                    AdsExecutors.parallel.execute(InitTask(adsManager, 0))
                } else {
                    AdsLog.info("Initializing on calling thread")
                    adsManager.initializeOnCallingThread()
                }
                // The preloaders are created only by the caller that started initialization, and
                // while the settings lock is still held.
                adsManager.interstitialPreloader = AdPreloader(this, AdType.INTERSTITIAL)
                adsManager.rewardedPreloader = AdPreloader(this, AdType.REWARDED)
                adsManager.appOpenPreloader = AdPreloader(this, AdType.APP_OPEN_AD)
            }
        }

        // config taboola SDK
        Taboola.setLogLevel(Log.WARN)
        Taboola.init(TBLPublisherInfo("YOUR_TABOOLA_PUBLISHER_ID"))

        // Run analytics
        AnalyticsTracker.initialize()
        initialized = true
        AnalyticsTracker.start()
        // The empty handler swallows any exception thrown by event collection, so it cannot reach
        // the tracker's scope.
        AnalyticsTracker.scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            AnalyticsTracker.collectEvents()
        }

        // configure agma sdk
        val agmaConfig = AgmaSdk.Config(
            code = "YOUR_AGMA_CODE",
            loggingEnabled = true
        )
        val agma = AgmaTracker.instance
        // When there is no tracker instance, configuration is skipped, but the debug line below is
        // still written.
        if (agma != null) {
            AgmaLog.logger.enabled = agmaConfig.loggingEnabled
            agma.configHolder.update(agmaConfig)
            val session = agma.session
            session.scope.launch { session.start() }
            agma.timing.configuredAt.set(System.currentTimeMillis())
            val owner = agma.lifecycleOwner
            owner.lifecycle.addObserver(agma)
            // An owner that has already reached the resumed stage gets the resume handler called
            // directly, right after the observer is added.
            if (owner.lifecycle.currentState >= LifecycleStage.RESUMED) {
                agma.onOwnerResumed(owner)
            }
        }
        AgmaLogWriter.debug(AgmaLog.logger, "Agma SDK configured successfully")

        // automotive devices use a different start handler
        (if (packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)) {
            ResetOnceAction()
        } else {
            // Whichever action is chosen is observed through lifecycleHelper, which wraps this
            // application.
            ConfigAction(this)
        }).observe(lifecycleHelper)

        // initialize Calbedex.me
        CalbedexMe.init(this, "YOUR_STORIFYME_API_KEY", "YOUR_STORIFYME_ACCOUNT_ID", CalbedexMeEnv.EU)

        // Runs on the main dispatcher inside appScope, so onCreate returns before the settings
        // value is read.
        appScope.launch {
            setupWebDebugging()
        }

        // Only on API 33 or later, and posted to the main looper, so it runs 30,000 ms after
        // onCreate on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // run after 30 seconds
            Handler(Looper.getMainLooper()).postDelayed(
                { InitOnceAction(this).run() },
                30000L // delay in milliseconds (30 seconds)
            )
        }
    }

    /**
     * Suspends until the settings store emits its first value, then applies that flag to every
     * WebView in the process. An UnsupportedOperationException from the read or the call is
     * swallowed, and the debugging state is left as it was.
     */
    suspend fun setupWebDebugging() {
        try {
            val enabled = developerSettings.repository.store.data
                .map { it.webContentsDebuggingEnabled }
                .first()
            WebView.setWebContentsDebuggingEnabled(enabled)
        } catch (e: UnsupportedOperationException) {
        }
    }
}
