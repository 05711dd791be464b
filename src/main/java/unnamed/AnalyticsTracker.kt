/*
 * Singleton that sets up the Adjust and Localytics SDKs and sends shared analytics events, with
 * its collaborators injected lazily through Koin. initAdjust and initLocalytics read their enable
 * and consent flags by blocking on the config store. initLocalytics also hands the Firebase push
 * token to Localytics and, with consent, feeds getLocalyticsInfo into the audio analytics data on
 * a background coroutine. Playback progress is shared mutable state: resetProgress clears it, and
 * trackPlaybackCompleted reports a completion at most once until the next reset. Event tracking
 * calls are fire-and-forget launches on the IO dispatcher.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.provider.Settings
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import com.localytics.androidx.Localytics
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import net.synevio.faz.NetApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Tracks Analytics events and properties that are shared by multiple App Parts.
 */
internal object AnalyticsTracker : KoinComponent {

    /**
     * Every injected field is resolved lazily on its first read, so a missing Koin definition only
     * fails at that point.
     */
    val configStore: StoreConfigFactory by inject()

    val paymentSource: PaymentSource by inject()

    val session: AbstractSession by inject()

    val playerController: AudioPlayerController by inject()

    val adjustTracker: AdjustTracker by inject()

    val audioAnalyticsData: AudioAnalyticsData by inject()

    val audioSession: AudioAnalyticsSession by inject()

    val attributes: AudioAnalyticsAttributes by inject()

    var currentSection = "Teaser"
    var playbackSource = PlaybackSource.TTS
    val bookmarkIds = HashSet<Int?>()
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val pendingEvents = PendingEvents(5)
    /**
     * Stays -1 after resetProgress and becomes 100 once a completion is tracked;
     * trackPlaybackCompleted compares against 100 so each completion is reported only once.
     */
    var progressPercent: Int = -1
    /**
     * Last device ID returned by getDeviceId; empty until the first computation.
     */
    private var cachedDeviceId: String = ""
    /**
     * Posts on the main looper; initLocalytics uses it for its one-time delayed runnable.
     */
    private val delayHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * SupervisorJob lets one failing launch end without cancelling the other coroutines started
     * from this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    var playbackSpeed: Float = 0f
    var playbackCompleted: Boolean = false
    /**
     * Set by initLocalytics, not initAdjust, where it guards the one-time delayed post.
     */
    private var adjustInitialized = false

    /**
     * Splits on "/", drops trailing empty pieces, then returns the first piece: "a/b/" yields "a".
     * If nothing is left, as for "" or "//", the input comes back unchanged.
     */
    fun lastPathSegment(uri: String): String {
        val segments = uri.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (segments.isEmpty()) {
            return uri
        }
        return segments[0]
    }

    /**
     * Blocks the calling thread until the config store answers, on every read.
     */
    val adjustEnabled: Boolean
        get() = runBlocking { configStore.isAdjustEnabled() }

    fun initAdjust() {
        val appContext = BaseApplication.current()
        if (adjustEnabled) {
            val buildInfo = (appContext as NetApplication).appComponent.buildInfo
            adjustTracker
            val logLevel = 5
            Logging.tree.tag(AdjustTracker::class.java.simpleName)
            Logging.tree.info("init")

            val adjustContext = BaseApplication.current()
            // Null when no Adjust level maps to this Android level; setLogLevel is then skipped
            // and the available name=level pairs are logged instead.
            val availableLogLevel: LogLevel? = AdjustLogLevels.levels.firstOrNull { it.androidLogLevel == logLevel }
            val adjustBuildInfo = (adjustContext as NetApplication).appComponent.buildInfo

            // Configured for the production environment, with preinstall tracking turned on next.
            val config = AdjustConfig(adjustContext, "YOUR_ADJUST_APP_TOKEN", "production")

            config.enablePreinstallTracking()
            if (availableLogLevel != null) {
                val message = "init: Set Adjust LogLevel to $availableLogLevel (BuildConfig.LOG_LEVEL = $logLevel)"
                Logging.tree.tag("AdjustConfig")
                Logging.tree.info(message)
                config.setLogLevel(availableLogLevel)
            } else {
                val message = "init: Could not find Adjust LogLevel for BuildConfig.LOG_LEVEL = $logLevel"
                Logging.tree.tag("AdjustConfig")
                Logging.tree.warn(null, message)
                val levels = "init: Available Adjust LogLevels: " +
                        AdjustLogLevels.levels.joinToString { "${it.name}=${it.androidLogLevel}" } + "}"
                Logging.tree.tag("AdjustConfig")
                Logging.tree.info(levels)
            }
            // Reached only when adjustEnabled was true; otherwise the SDK is never started.
            Adjust.initSdk(config)
        }
    }


    fun initLocalytics() {
        val appContext = BaseApplication.current()
        val buildInfo = (appContext as NetApplication).appComponent.buildInfo
        // Consent decides both the opt-out flag and whether a messaging listener is attached.
        val optedIn = hasConsent()

        val listener = AppLoggerListener(appContext)

        Localytics.Builder()
                .setLoggingEnabled(false)
                .setOptedOut(!optedIn)
                .setMessagingListener(if (optedIn) listener else null)
                .autoIntegrate(appContext)

        // Registers the token asynchronously once the Firebase task succeeds; this happens whether
        // or not the user consented, and failures are not handled here.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            Localytics.setPushRegistrationId(token)
        }

        if (optedIn) {
            // Runs on the Default dispatcher, because getLocalyticsInfo queries the advertising ID
            // and suspends on the stored device ID.
            scope.launch {
                audioAnalyticsData.initialize(getLocalyticsInfo())
            }
        }

        // The flag lives on this singleton, so however often initLocalytics runs in one process,
        // the runnable is posted once, 60000 ms after the first call.
        if (!adjustInitialized) {
            delayHandler.postDelayed(DelayedTrackingRunnable(60), 60000L)
            adjustInitialized = true
        }
    }

    /**
     * Check whether user has opted-in to usage analytics.
     */
    fun hasConsent(): Boolean {
        // Blocks the caller; updateBookmarkAttributes may call it twice in one invocation.
        return runBlocking { configStore.isLocalyticsEnabled() }
    }

    /**
     * Update user attributes in Localytics as a reaction to bookmarks changing.
     *
     * Attributes updated by this method:
     *
     * - Bookmarked Articles
     * - Last Bookmark Added - Title
     */
    fun updateBookmarkAttributes(bookmarkCount: Int, lastTitle: String?) {
        // Reading the property only resolves the injected instance. Each attribute is written only
        // while consent holds, and the title only when it is non-null.
        audioAnalyticsData
        if (hasConsent()) {
            Localytics.setProfileAttribute("Bookmarked Articles", bookmarkCount.toLong())
        }

        if (lastTitle != null) {
            audioAnalyticsData
            if (hasConsent()) {
                Localytics.setProfileAttribute("Last Bookmark Added - Title", lastTitle)
            }
        }
    }

    fun resetProgress() {
        // -1 marks that no progress has been tracked, so the next completion passes the under-100
        // check again.
        progressPercent = -1
        playbackCompleted = false
    }

    fun trackEvent(category: String, action: String) {
        // Fire-and-forget on IO: callers neither wait for the tagging nor see its outcome.
        scope.launch(ioDispatcher) {
            audioAnalyticsData.tagEvent(category, action)
        }
    }

    fun trackAudioEvent(name: String) {
        scope.launch(ioDispatcher) {
            audioAnalyticsData.tagAudioEvent(name)
        }
    }

    fun trackPlaybackCompleted(podcast: Boolean) {
        // Nothing is tracked while the paywall jingle plays, and progress is left unchanged, so a
        // later completion can still be reported.
        if (!audioSession.isPaywallJinglePlaying()) {
            // Example: after resetProgress the value is -1, so the first call records 100 and
            // tags; a second call sees 100 and does nothing.
            if (progressPercent < 100) {
                progressPercent = 100
                // Android Auto sends one generic event; otherwise the event name tells podcast
                // audio from TTS audio.
                if (BaseApplication.current().isAndroidAuto) {
                    trackEvent("Android Auto Extension - Audio Completed", "Completed")
                } else {
                    trackAudioEvent(if (podcast) "Audio - Podcast Completed" else "Audio - TTS Completed")
                }
            }
        }
    }

    /**
     * Returns the stored device ID, falling back to an upper-case MD5 hash of the Android ID.
     */
    suspend fun getDeviceId(): String {
        val storedId = paymentSource.dataStore.localyticsDeviceId.first()
        // Recomputes when the cache is blank or differs from the stored value. With no stored ID,
        // null or blank, this check always passes, so the hash is rebuilt on every call.
        if (cachedDeviceId != storedId || cachedDeviceId.isBlank()) {
            var deviceId: String? = null
            // A stored non-blank ID always wins over the hash.
            if (storedId != null && !storedId.isBlank()) {
                deviceId = storedId
            }
            if (deviceId == null) {
                attributes
                val androidId: String =
                    Settings.Secure.getString(BaseApplication.current().contentResolver, Settings.Secure.ANDROID_ID)
                val hash = try {
                    val md5 = MessageDigest.getInstance("MD5")
                    val digest = md5.digest(androidId.toByteArray(Charsets.UTF_8))
                    // BigInteger drops leading zero digits, and padStart restores the full 32 hex
                    // digits: a digest starting with byte 0x0A prints only 31 digits before
                    // padding.
                    BigInteger(1, digest).toString(16).padStart(32, '0')
                } catch (e: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the error is logged and recorded, and the device ID
                    // becomes an empty string.
                    AppLogger.logWithTag(e, AudioAnalyticsAttributes::class.java.simpleName, "Failed to create md5")
                    AppLogger.crashReporter.record(e)
                    ""
                }
                // Upper-casing uses the default locale.
                deviceId = hash.uppercase(Locale.getDefault())
            }
            cachedDeviceId = deviceId
        }
        return cachedDeviceId
    }

    suspend fun getLocalyticsInfo(): LocalyticsInfo {
        val buildInfo = (BaseApplication.current() as NetApplication).appComponent.buildInfo

        var adId: String? = null
        try {
            // Any exception here is logged and recorded and leaves adId null, rather than failing
            // the whole call.
            adId = AdvertisingIdClient.getAdvertisingIdInfo(BaseApplication.current()).id
        } catch (e: Exception) {
            AppLogger.log(this, "getLocalyticsInformation: Failed to get advertising ID from AdvertisingIdClient", e)
            AppLogger.crashReporter.record(e)
        }
        val deviceId = getDeviceId()
        val appKey = Localytics.getAppKey()
        val customerId = Localytics.getCustomerId()

        return LocalyticsInfo(deviceId, adId, appKey, customerId)
    }
}
