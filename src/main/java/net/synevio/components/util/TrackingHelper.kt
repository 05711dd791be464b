/*
 * Gathers the app's analytics wiring into one singleton. It reads consent flags from an injected
 * repository and passes them to the Adobe and Adjust helpers and a GDPR cookie. It also starts
 * Localytics, Adjust, Adobe and Agma when the app config and, for most of them, consent allow it.
 * Audio milestone tracking runs as a polling loop: a runnable on the main looper ticks every
 * second and computes position over duration, and a coroutine on the default dispatcher then fires
 * at most one milestone, which is sent from the main dispatcher. lastProgressPercentage and
 * audioProgressHasTackedForStart let each milestone fire once until resetAudioProgressGuards
 * clears them, so that reset belongs before each new track.
 */
package net.synevio.components.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.core.app.NotificationCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import com.localytics.androidx.Localytics
import com.localytics.androidx.MessagingListenerV2Adapter
import com.localytics.androidx.PushCampaign
import de.bravirel.agmasdk.android.AgmaSdk
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.adobe.LocalyticsInformation
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.push.LocalyticsAndFirebasePushNotificationReceiver
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * A Kotlin object, so all state below is process-wide and shared by every caller; dependencies
 * come lazily from Koin on first access, so Koin must be started before any member using them
 * runs.
 */
@Suppress("unused")
@SuppressLint("HardwareIds")
object TrackingHelper : KoinComponent {
    private val trackingRepository: TrackingRepository by inject()
    private val userStateRepository: UserStateRepository by inject()
    private val cookieHelper: CookieHelper by inject()
    private val adobeTrackingHelper: AdobeTrackingHelper by inject()
    private val adjustTrackingHelper: AdjustTrackingHelper by inject()
    private val localyticsHelper: LocalyticsHelper by inject()
    private val audioPlayerManager: AudioPlayerManager by inject()
    private val converter: Converter by inject()

    /**
     * Set only through prepareTtsPlayedTracking and put back to "Teaser" by resetTrackingData.
     */
    var ttsPlayedTrackingSource: String = "Teaser"
        private set
    /**
     * Written on each tick by updateAudioPlayedTrackingPercentListened and cleared by
     * resetTrackingData.
     */
    private var audioPlayedTrackingPercentListened: Float = 0f // percent (0f to 1f) the user has listened to an audio item
    /**
     * Guard for the single "Started" event per track; set by trackAdobeAudioStarted and cleared by
     * resetAudioProgressGuards.
     */
    private var audioProgressHasTackedForStart: Boolean = false
    private var sessionTimeTrackingHandled: Boolean = false
    /**
     * A set, so adding an ID twice keeps one entry and removing an absent ID does nothing; access
     * is not synchronized.
     */
    private val playedArticles = HashSet<String>() // article IDs
    private val updatePercentListenedHandler = Handler(Looper.getMainLooper())
    /**
     * Reads usePodcastBehaviour at each tick, so a change of player mode affects the milestone
     * labels from the next tick on.
     */
    private val updatePercentListenedRunnable = Runnable { updateAudioPlayedTrackingPercentListened(audioPlayerManager.usePodcastBehaviour) }
    /**
     * Highest milestone already sent, one of the PROGRESS_MEDIA_* values; -1 means none, so every
     * milestone check passes after a reset.
     */
    private var lastProgressPercentage: Int = -1
    /**
     * Cache for getCurrentUserIdOrDeviceId; empty until its first call.
     */
    private var currentUserHashOrDeviceId = ""
    /**
     * Drives the "Time In App" chain queued by initLocalytics.
     */
    private val sessionTimeHandler = Handler(Looper.getMainLooper())

    /**
     * A SupervisorJob, so one failing tracking coroutine does not cancel the others launched in
     * trackingScope.
     */
    private val job: CompletableJob = SupervisorJob()
    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.Default
    private val trackingScope: CoroutineScope = CoroutineScope(coroutineContextMain)
    /**
     * Used by the startTrack methods to hand the Adobe calls back to the main thread.
     */
    private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    const val PROGRESS_MEDIA_TRACKING_NOT_INIT = -1
    const val PROGRESS_MEDIA_TRACKING_STARTED = 0
    const val PROGRESS_MEDIA_TRACKING_25 = 25
    const val PROGRESS_MEDIA_TRACKING_50 = 50
    const val PROGRESS_MEDIA_TRACKING_75 = 75
    const val PROGRESS_MEDIA_FINISHED = 100

    /**
     * Only the setter is synchronized, on the TrackingHelper monitor; the tracking methods read
     * this and trackingAudioSourceType without a lock.
     */
    @set:Synchronized
    var trackingAudioExtension = TrackingAudioExtension.DEFAULT_APP

    @set:Synchronized
    var trackingAudioSourceType = TrackingAudioSourceType.TTS

    private const val PROGRESS_MEDIA_TRACKING_25_IN_PERCENT = 0.25f
    private const val PROGRESS_MEDIA_TRACKING_50_IN_PERCENT = 0.50f
    private const val PROGRESS_MEDIA_TRACKING_75_IN_PERCENT = 0.75f
    private const val PERCENT_LISTENED_UPDATE_INTERVAL: Long = 1000

    /**
     * Bit flags that can be combined with or, e.g. both set gives 3.
     */
    const val FLAG_PODCAST_STARTED_AUTOMATICALLY = 1
    const val FLAG_PODCAST_STARTED_BY_TEASER = 1 shl 1

    fun addPlayedArticle(articleId: String) {
        playedArticles.add(articleId)
    }

    fun removePlayedArticle(articleId: String) {
        playedArticles.remove(articleId)
    }

    fun articleWasPlayed(articleId: String) = playedArticles.contains(articleId)

    /**
     * this does not start the tracking directly, it just prepares data.
     *
     * @param source the source of audio played used for tracking e.g. Teaser.
     */
    fun prepareTtsPlayedTracking(source: String) {
        ttsPlayedTrackingSource = source
    }

    /**
     * Computes the listened fraction, e.g. position 45000 over duration 120000 gives 0.375, which
     * passes the 0.25 check but not 0.50, so only the 25% milestone is tried.
     */
    private fun updateAudioPlayedTrackingPercentListened(isPodcast: Boolean) {
        // Returning here also skips the re-post at the end, so polling stops while a jingle plays
        // until startAudioProgressHandler is called again.
        if (audioPlayerManager.isJingleActive) return
        val position = audioPlayerManager.currentPosition
        val duration = audioPlayerManager.durationOfCurrentTrack
        // Float division: duration 0 gives NaN when position is 0, which matches no branch below,
        // and Infinity otherwise, which counts as above 75%.
        audioPlayedTrackingPercentListened = position.toFloat() / duration.toFloat()
        LoggingHelper.v(this, "audio listening percent: $audioPlayedTrackingPercentListened")
        trackingScope.launch {
            // Thresholds are checked from highest down and only the first match runs, so a jump
            // from 10% to 80% sends only the 75% event, and 25% and 50% are then skipped because
            // lastProgressPercentage is already 75; Started goes out only if a tick lands above 0
            // and at most 25%.
            when {
                audioPlayedTrackingPercentListened > PROGRESS_MEDIA_TRACKING_75_IN_PERCENT -> trackAdobeAudio75Percent(
                    isPodcast
                )
                audioPlayedTrackingPercentListened > PROGRESS_MEDIA_TRACKING_50_IN_PERCENT -> trackAdobeAudio50Percent(
                    isPodcast
                )
                audioPlayedTrackingPercentListened > PROGRESS_MEDIA_TRACKING_25_IN_PERCENT -> trackAdobeAudio25Percent(
                    isPodcast
                )
                audioPlayedTrackingPercentListened > 0 -> trackAdobeAudioStarted()
            }
        }
        // Re-posts the runnable, making this a one-second loop that runs until
        // removeAudioProgressHandler removes the pending callback.
        startAudioProgressHandler()
    }

    /**
     * Android Auto action names depend on trackingAudioSourceType, while the default app uses one
     * fixed name for every source.
     */
    private fun trackAdobeAudioStarted() {
        if (!audioProgressHasTackedForStart) {
            audioProgressHasTackedForStart = true
            when (trackingAudioExtension) {
                TrackingAudioExtension.DEFAULT_APP ->
                    startTrackAdobeAudio("Audio Started")

                TrackingAudioExtension.ANDROID_AUTO -> {
                    val actionName = when (trackingAudioSourceType) {
                        TrackingAudioSourceType.PODCAST -> "Android Auto Extension - Podcast Audio Started"
                        TrackingAudioSourceType.TTS -> "Android Auto Extension - Text-to-Speech Audio Started"
                        TrackingAudioSourceType.BOOKMARK -> "Android Auto Extension - Merkzettel Audio Started"
                        TrackingAudioSourceType.ENTDECKEN -> "Android Auto Extension - Entdecken Audio Started"
                    }
                    startTrackAdobeAndroidAutoAudio(actionName, "Started")
                }
            }
        }
    }

    /**
     * Sends only while no milestone of 25 or higher has gone out; the 50 and 75 methods follow the
     * same pattern with their own levels.
     */
    private fun trackAdobeAudio25Percent(isPodcast: Boolean) {
        if (lastProgressPercentage < PROGRESS_MEDIA_TRACKING_25) {
            lastProgressPercentage = PROGRESS_MEDIA_TRACKING_25
            when (trackingAudioExtension) {
                TrackingAudioExtension.DEFAULT_APP ->
                    startTrackAdobeAudio(if (isPodcast) "Audio Podcast - 25% Milestone" else "Audio TTS - 25% Milestone")

                TrackingAudioExtension.ANDROID_AUTO ->
                    startTrackAdobeAndroidAutoAudio("Android Auto Extension - Audio 25% Milestone", "25% Milestone")
            }
        }
    }

    private fun trackAdobeAudio50Percent(isPodcast: Boolean) {
        if (lastProgressPercentage < PROGRESS_MEDIA_TRACKING_50) {
            lastProgressPercentage = PROGRESS_MEDIA_TRACKING_50
            when (trackingAudioExtension) {
                TrackingAudioExtension.DEFAULT_APP ->
                    startTrackAdobeAudio(if (isPodcast) "Audio Podcast - 50% Milestone" else "Audio TTS - 50% Milestone")

                TrackingAudioExtension.ANDROID_AUTO ->
                    startTrackAdobeAndroidAutoAudio("Android Auto Extension - Audio 50% Milestone", "50% Milestone")
            }
        }
    }

    private fun trackAdobeAudio75Percent(isPodcast: Boolean) {
        if (lastProgressPercentage < PROGRESS_MEDIA_TRACKING_75) {
            lastProgressPercentage = PROGRESS_MEDIA_TRACKING_75
            when (trackingAudioExtension) {
                TrackingAudioExtension.DEFAULT_APP ->
                    startTrackAdobeAudio(if (isPodcast) "Audio Podcast - 75% Milestone" else "Audio TTS - 75% Milestone")

                TrackingAudioExtension.ANDROID_AUTO ->
                    startTrackAdobeAndroidAutoAudio("Android Auto Extension - Audio 75% Milestone", "75% Milestone")
            }
        }
    }

    /**
     * Public and called from outside the polling loop; like the milestones it is skipped during a
     * jingle and sent once until resetAudioProgressGuards, and since 100 exceeds every milestone
     * it also blocks any later one.
     */
    fun trackAdobeAudioCompleted(isPodcast: Boolean) {
        if (!audioPlayerManager.isJingleActive && lastProgressPercentage < PROGRESS_MEDIA_FINISHED) {
            lastProgressPercentage = PROGRESS_MEDIA_FINISHED
            when (trackingAudioExtension) {
                TrackingAudioExtension.DEFAULT_APP ->
                    startTrackAdobeAudio(if (isPodcast) "Audio - Podcast Completed" else "Audio - TTS Completed")

                TrackingAudioExtension.ANDROID_AUTO ->
                    startTrackAdobeAndroidAutoAudio("Android Auto Extension - Audio Completed", "Completed")
            }
        }
    }

    /**
     * The article and media IDs are read on the main dispatcher when the coroutine runs, not when
     * the milestone was decided, so a track change in between shows up in the event.
     */
    private fun startTrackAdobeAudio(actionName: String) {
        trackingScope.launch(mainDispatcher) {
            val articleId = audioPlayerManager.currentArticleId
            val playerId = audioPlayerManager.currentArticleFromMediaId
            adobeTrackingHelper.trackMediaPlayProcess(
                actionName,
                playerId,
                null,
                articleId
            )
        }
    }

    /**
     * Maps trackingAudioSourceType to a label at send time, while clickLabel carries the milestone
     * name.
     */
    private fun startTrackAdobeAndroidAutoAudio(actionName: String, clickLabel: String) {
        trackingScope.launch(mainDispatcher) {
            val articleId = audioPlayerManager.currentArticleId
            val playerId = audioPlayerManager.currentArticleFromMediaId
            val sourceType = when (trackingAudioSourceType) {
                TrackingAudioSourceType.PODCAST -> "Podcast"
                TrackingAudioSourceType.TTS -> "Text-to-Speech"
                TrackingAudioSourceType.BOOKMARK -> "Merkzettel"
                TrackingAudioSourceType.ENTDECKEN -> "Entdecken"
            }
            adobeTrackingHelper.trackAndroidAutoProgress(
                actionName,
                sourceType,
                clickLabel,
                playerId,
                articleId
            )
        }
    }

    /**
     * Must run between tracks, otherwise lastProgressPercentage keeps its last value and the new
     * track's milestones are suppressed.
     */
    fun resetAudioProgressGuards() {
        lastProgressPercentage = -1
        audioProgressHasTackedForStart = false
    }

    fun removeAudioProgressHandler() {
        updatePercentListenedHandler.removeCallbacks(updatePercentListenedRunnable)
    }

    /**
     * Posting twice without a removal queues two copies, each re-posting itself; removeCallbacks
     * in removeAudioProgressHandler clears all pending copies of the runnable.
     */
    fun startAudioProgressHandler() {
        updatePercentListenedHandler.postDelayed(updatePercentListenedRunnable, PERCENT_LISTENED_UPDATE_INTERVAL)
    }

    /**
     * Leaves the milestone guards alone; those are cleared only by resetAudioProgressGuards.
     */
    fun resetTrackingData() {
        ttsPlayedTrackingSource = "Teaser"
        audioPlayedTrackingPercentListened = 0f
    }

    /**
     * The cookie reads "accepted" if any of the four consent checks is true, e.g. Adobe off but
     * Crashlytics on still gives "accepted".
     */
    fun enableOrDisableTrackingChanges() {
        adobeTrackingHelper.setConsent(adobeTrackingEnabled())
        adjustTrackingHelper.adjustTrackingEnabled(adjustTrackingEnabled())
        cookieHelper.setCookie(
            "faz_gdpr_consent_status",
            if (isAtLeastOneTrackingEnabled()) "accepted" else "declined"
        )
    }

    /**
     * Requires both the user's Adjust consent and the config's support flag.
     */
    fun initAdjustTracking() {
        val app = BaseFazApp.instance
        if (adjustTrackingEnabled() && app.config.adsAndTracking.supportsAdjust) {
            adjustTrackingHelper.init()
        }
    }

    /**
     * Returns false only when the config lacks Localytics support; otherwise it integrates the SDK
     * and returns true, even if the user has opted out.
     */
    fun initLocalytics(): Boolean {
        val app = BaseFazApp.instance
        if (!app.config.adsAndTracking.supportsLocalytics) return false
        // refresh Firebase token in Localytics
        if (app.config.pushes.enablePushes) {
            // The token arrives asynchronously, possibly after the rest of this method has run.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener { token ->
                LoggingHelper.i(this, "Localytics.setPushRegistrationId($token)")
                Localytics.setPushRegistrationId(token)
            }
        }
        Localytics.autoIntegrate(app)
        // Integration happens regardless of consent, and consent only sets the opt-out flag.
        Localytics.setPrivacyOptedOut(!localyticsTrackingEnabled())
        if (localyticsTrackingEnabled()) {
            Localytics.setLoggingEnabled(false)
            Localytics.setMessagingListener(object : MessagingListenerV2Adapter() {
                override fun localyticsWillShowPushNotification(
                    builder: NotificationCompat.Builder,
                    campaign: PushCampaign
                ): NotificationCompat.Builder {
                    builder.setSmallIcon(LocalyticsAndFirebasePushNotificationReceiver.smallIcon)
                    // A one-shot channel that is cleared after use, so it applies to the next
                    // Localytics push only and later pushes keep the builder's channel.
                    val nextSystemPushChannelToUseForLocalytics = app.nextSystemPushChannelToUseForLocalytics
                    if (nextSystemPushChannelToUseForLocalytics != null) {
                        val changeBuilder = builder.setChannelId(nextSystemPushChannelToUseForLocalytics)
                        app.clearNextSystemPushChannelToUseForLocalytics()
                        return changeBuilder
                    }
                    return builder
                }
            })
            // Runs on the default dispatcher; onFirstAppOpeningProcessed is called after both
            // checks whatever their result.
            trackingScope.launch {
                if (trackingRepository.isFirstAppOpeningAfterFirstInstallation.first()) {
                    localyticsHelper.trackEvent("FirstOpen")
                }
                if (trackingRepository.isFirstAppOpeningAfterReinstallation.first()) {
                    localyticsHelper.trackEvent("app install")
                }
                trackingRepository.onFirstAppOpeningProcessed()
            }
        }
        // start counting when starting
        if (!sessionTimeTrackingHandled) {
            queueSessionTimeTracking(60)
            sessionTimeTrackingHandled = true
        }
        return true
    }

    /**
     * Each run sends the elapsed seconds and queues the next step 60 s later, so events go out at
     * 60, 120 and 180 seconds; the next value is then 240, above 180, and the chain ends.
     */
    private fun queueSessionTimeTracking(trackSecond: Int) {
        val sessionRunnable = Runnable {
            localyticsHelper.trackEvent("Time In App", mutableMapOf("Seconds" to trackSecond.toString()))
            val next = trackSecond + 60
            if (next <= 180) queueSessionTimeTracking(next)
        }
        sessionTimeHandler.postDelayed(sessionRunnable, TimeUnit.SECONDS.toMillis(60))
    }

    fun initAdobeTracking() {
        trackingScope.launch {
            // Consent is read once; if it is off, Adobe is not initialized by this call.
            if (!trackingRepository.isAdobeTrackingEnabled.first()) return@launch
            adobeTrackingHelper.initialize(
                getLocalyticsInformation()
            ) { localyticsHelper.setAdobeEcidProfileAttribute(it) }
        }
    }

    private suspend fun getLocalyticsInformation(): LocalyticsInformation {
        val userHashOrDeviceId = getCurrentUserIdOrDeviceId()
        // This Play services call blocks, so it runs inside trackingScope, off the main thread.
        val advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(BaseFazApp.instance).id
        val appKey = Localytics.getAppKey()
        val customerId = Localytics.getCustomerId()
        return LocalyticsInformation(
            userHashOrDeviceId,
            advertisingId,
            appKey,
            customerId
        )
    }

    /**
     * Recomputes when the cached value differs from the user id or is blank; with no user id, the
     * cached device hash never equals null, so the hash is rebuilt on every call.
     */
    suspend fun getCurrentUserIdOrDeviceId(): String {
        // the user id if available, otherwise an uppercase MD5 hash of the device's ANDROID_ID
        val userHash = userStateRepository.getUserId().first()
        if (currentUserHashOrDeviceId != userHash || currentUserHashOrDeviceId.isBlank()) {
            currentUserHashOrDeviceId = userHash?.takeIf(String::isNotBlank) ?: converter.md5(
                Settings.Secure.getString(
                    BaseFazApp.instance.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            ).uppercase(
                Locale.getDefault()
            )
        }
        return currentUserHashOrDeviceId
    }

    fun initAgmaSdk() {
        val app = BaseFazApp.instance
        // Configures the SDK with the config's agma code and smart debugging switched on.
        AgmaSdk.configure(
            AgmaSdk.Config(
                app.config.adsAndTracking.agmaCode,
                smartDebuggingEnabled = true
            )
        )
    }

    /** The user's consent per tracker, one "name: on/off" line each (shown by the debug dialog). */
    fun printConsentStatus(): String = listOf(
        "Adobe" to adobeTrackingEnabled(),
        "Adjust" to adjustTrackingEnabled(),
        "Firebase Crashlytics" to firebaseCrashlyticsEnabled(),
        "Localytics" to localyticsTrackingEnabled(),
    ).joinToString("\n") { (name, enabled) -> "$name: ${if (enabled) "on" else "off"}" }

    /**
     * Each consent getter blocks the calling thread with runBlocking until the repository flow
     * emits its first value.
     */
    fun adobeTrackingEnabled() = runBlocking { trackingRepository.isAdobeTrackingEnabled.first() }

    fun adjustTrackingEnabled() = runBlocking { trackingRepository.isAdjustTrackingEnabled.first() }

    fun firebaseCrashlyticsEnabled() = runBlocking { trackingRepository.isFirebaseCrashlyticsEnabled.first() }

    /**
     * Also false whenever the config lacks Localytics support, whatever the stored consent.
     */
    fun localyticsTrackingEnabled() = runBlocking {
        trackingRepository.isLocalyticsTrackingEnabled.first() && BaseFazApp.instance.config.adsAndTracking.supportsLocalytics
    }

    /**
     * Short-circuits, so once one check returns true the later flows are not read.
     */
    private fun isAtLeastOneTrackingEnabled() =
        adobeTrackingEnabled() || adjustTrackingEnabled() || firebaseCrashlyticsEnabled() || localyticsTrackingEnabled()

    /**
     * Returns the part before the first slash: "politik/inland" and "politik/" both give
     * "politik", while "/" splits into two empty parts that are all dropped, so "/" itself is
     * returned.
     */
    fun getSubressort(subressort: String) =
        subressort.split("/".toRegex()).dropLastWhile { it.isEmpty() }.getOrElse(0) { subressort }

    /**
     * The title attribute is updated only when a title is passed.
     */
    fun onBookmarksChanged(newCount: Int, addedArticleTitle: String? = null) {
        localyticsHelper.setBookmarkCountProfileAttribute(newCount)
        addedArticleTitle?.let(localyticsHelper::setLastArticleAddedProfileAttribute)
    }

    enum class TrackingAudioExtension {
        DEFAULT_APP,
        ANDROID_AUTO
    }

    /**
     * value is the numeric code for each source type; getByValue returns null for any other
     * number.
     */
    enum class TrackingAudioSourceType(val value: Int) {
        PODCAST(1),
        TTS(2),
        BOOKMARK(3),
        ENTDECKEN(4);

        companion object {
            fun getByValue(value: Int) = entries.firstOrNull { it.value == value }
        }
    }

}
