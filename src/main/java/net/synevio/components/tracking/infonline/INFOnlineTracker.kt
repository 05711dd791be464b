/*
 * Sends INFOnline page-view events through two channels, an IOMB measurement and an SZM
 * IOLSession, and only does so when the app config supports INFOnline tracking. Construction
 * starts a coroutine that reacts to each value of the repository's tracking-enabled flag: it
 * re-runs session setup, then either starts an IRLSession for the current activity or terminates
 * the SZM session. Most track methods build a category string and skip repeats of the same
 * category within five seconds, using a shared in-memory timestamp map. They then call logEvent,
 * which sends asynchronously on the IO scope and waits for the IOMB measurement that a callback
 * stores in a state flow.
 */
package net.synevio.components.tracking.infonline

import de.infonline.lib.IOLEvent
import de.infonline.lib.IOLSession
import de.infonline.lib.IOLSessionPrivacySetting
import de.infonline.lib.IOLSessionType
import de.infonline.lib.iomb.IOLDebug
import de.infonline.lib.iomb.IOLViewEvent
import de.infonline.lib.iomb.IOMB
import de.infonline.lib.iomb.measurements.Measurement
import de.infonline.lib.iomb.measurements.iomb.IOMBSetup
import de.interrogare.lib.IRLSession

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.util.LoggingHelper

class INFOnlineTracker(private val userStateRepository: UserStateRepository,
                       private val trackingRepository: TrackingRepository) {

    /**
     * Stays null until the IOMB.create subscription delivers a measurement, which is why logEvent
     * filters out nulls and suspends until a value exists.
     */
    private val iombSession = MutableStateFlow<Measurement?>(null)

    companion object {
        private const val CAT_MENU = "menu"
        private const val CAT_BURGER = "burger"
    }

    /**
     * Must be declared before scope, because property initializers run in order and getIoContext
     * reads job. As a SupervisorJob, it keeps one failing launched send from cancelling the other
     * coroutines.
     */
    private val job = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(getIoContext())
    private val adsAndTrackingConfig = BaseFazApp.instance.config.adsAndTracking
    /**
     * Read once at construction, so later config changes are not seen.
     */
    private val trackingSupported = adsAndTrackingConfig.supportsInfOnlineTracking

    private fun getIoContext(): CoroutineContext = job + Dispatchers.IO

    init {
        scope.launch {
            // Each emitted flag value re-runs setup and then starts or tears down sessions to
            // match.
            trackingRepository.isInfonlineTrackingEnabled().collectLatest { enabled ->
                initForChangeInfonlineTracking(enabled)
            }
        }
    }

    // Sets up the IOMB measurement and, only if tracking is enabled, the SZM session.
    fun initINFOnlineSession() {
        if (!trackingSupported) return
        // A missing base URL or offer id falls back to an empty string instead of skipping setup.
        val setup = IOMBSetup(adsAndTrackingConfig.infOnlineBaseUrl ?: "", adsAndTrackingConfig.infOnlineOfferId ?: "")
        // Every call creates a new measurement, and the callback replaces the stored one; this
        // happens on each flag change, since the collector calls this method.
        IOMB.create(setup).subscribe {
            this.iombSession.value = it
        }

        IOLDebug.setDebugMode(false)
        // Reads the flag's current value once and builds the SZM session on the main thread only
        // if it is true.
        scope.launch {
            if (trackingRepository.isInfonlineTrackingEnabled().first()) {
                withContext(Dispatchers.Main) {
                    IOLSession.init(BaseFazApp.instance)
                    val iolSzmSession = IOLSession.getSessionForType(IOLSessionType.SZM)
                    iolSzmSession.initIOLSession(adsAndTrackingConfig.infOnlineOfferId ?: "", false, IOLSessionPrivacySetting.LIN)
                    iolSzmSession.startSession()
                    LoggingHelper.d(iolSzmSession, "consent string after init for session is ${iolSzmSession.consent}")
                }
            }
        }
    }

    // InfonlineTracking change needs to start/tearDown sessions
    private fun initForChangeInfonlineTracking(enabled: Boolean) {
        if (!trackingSupported) return
        // Runs on both enable and disable, so the IOMB measurement is recreated either way.
        initINFOnlineSession()
        if (enabled) {
            // If no activity is current, the IRLSession is not started and nothing retries later.
            BaseFazApp.currentActivity?.get()?.let {
                IRLSession.initIRLSession(it, adsAndTrackingConfig.infOnlineOfferId)
            }
        } else {
            // tear down
            try {
                // Exceptions are logged and swallowed, so the flag collector keeps running after a
                // failed teardown.
                IOLSession.getSessionForType(IOLSessionType.SZM).terminateSession()
            } catch (e: java.lang.Exception) {
                LoggingHelper.e(this, "Terminating Info Online session failed", e)
            }
        }
    }

    // *** api ***

    private val lastIolCatTrackedMap = mutableMapOf<String, Long>()

    fun trackMenu() {
        if (!trackingSupported) return
        if (shouldTrack(CAT_MENU)) {
            LoggingHelper.d(this, "trackMenu")
            storeCategoryTracked(CAT_MENU)
            logEvent(CAT_MENU)
        }
    }

    @Throws(InterruptedException::class)
    fun trackProfile() {
        if (!trackingSupported) return
        // runBlocking blocks the calling thread until the login flow emits its first value.
        val category =
                if (runBlocking { userStateRepository.isLoggedIn().first() }) "profil.access" else "profil.noaccess"
        if (shouldTrack(category)) {
            LoggingHelper.d(this, "trackProfile")
            storeCategoryTracked(category)
            logEvent(category)
        }
    }


    fun trackMyTopics() {
        if (!trackingSupported) return
        val category = if (runBlocking { userStateRepository.isLoggedIn().first() })
            "entdecken.access"
        else
            "entdecken.noaccess"
        if (shouldTrack(category)) {
            LoggingHelper.d(this, "trackMyTopics")
            storeCategoryTracked(category)
            logEvent(category)
        }
    }
    fun trackPlayVideo(keyword: String?) {
        if (!trackingSupported) return
        // A null keyword yields the category "video_article_".
        val category = "video_article_" + keyword.orEmpty()
        if (shouldTrack(category)) {
            LoggingHelper.d(this, "playVideo: keyword = $keyword")
            storeCategoryTracked(category)
            logEvent(category)
        }
    }

    /**
     * There is no five-second check here, so every swipe sends an event.
     */
    fun trackGallerySwipe(ressortName: String) {
        if (!trackingSupported) return
        LoggingHelper.d(this, "trackGallerySwipe in ressort $ressortName")
        logEvent("gallery_swipe_$ressortName")
    }

    fun trackArticle(category: String) {
        if (!trackingSupported) return
        if (shouldTrack(category)) {
            LoggingHelper.d(this, "trackArticle: category = $category")
            storeCategoryTracked(category)
            logEvent(category)
        }
    }

    /**
     * Ressort views are never deduplicated.
     */
    fun trackRessort(category: String) {
        if (!trackingSupported) return
        LoggingHelper.d(this, "trackRessort: category = $category")
        //Not storing ressort visit times in lastIolCatTrackedMap
        logEvent(category)
    }

    fun trackBurger() {
        if (!trackingSupported) return
        if (shouldTrack(CAT_BURGER)) {
            LoggingHelper.d(this, "trackMenu")
            storeCategoryTracked(CAT_BURGER)
            logEvent(CAT_BURGER)
        }
    }

    private fun logEvent(category: String) {
        if (!trackingSupported) return
        // This event goes to IOMB; the SZM event is a separate type, built inside the coroutine.
        val ownEvent = IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, category)

        scope.launch {
            // The IOMB event waits for the measurement that the IOMB.create callback hands over
            // (a first event may come before the init coroutine has set it up) and is sent whether
            // or not the flag is enabled.
            iombSession.filterNotNull().first().logEvent(ownEvent)
            // The SZM send depends on the flag's value at send time, not at the time of the call.
            if (trackingRepository.isInfonlineTrackingEnabled().first()) {
                val event: IOLEvent = de.infonline.lib.IOLViewEvent(
                        de.infonline.lib.IOLViewEvent.IOLViewEventType.Appeared, category, null)
                IOLSession.getSessionForType(IOLSessionType.SZM).logEvent(event)
            }
        }
    }

    /**
     * Flushes queued SZM events when the app goes to the background, but only if tracking is
     * enabled at that moment.
     */
    fun onBecameBackground() {
        scope.launch {
            if (!trackingSupported) return@launch
            if (trackingRepository.isInfonlineTrackingEnabled().first()) {
                IOLSession.getSessionForType(IOLSessionType.SZM).sendLoggedEvents()
            }
        }
    }

    /**
     * Overwrites any earlier timestamp, which restarts the five-second window for that category.
     */
    fun storeCategoryTracked(category: String) {
        lastIolCatTrackedMap.put(category, System.currentTimeMillis())
    }

    /**
     * For example, an untracked category reads 0, so the difference equals the current epoch
     * millis and returns true. Tracked at t, the same category returns false at t+3000 and at
     * exactly t+5000, and true at t+5001. This method records nothing, so callers must call
     * storeCategoryTracked themselves.
     */
    fun shouldTrack(category: String): Boolean {
        val lastTracked = lastIolCatTrackedMap.get(category) ?: 0L
        if (System.currentTimeMillis() - lastTracked > 5 * 1000) {
            return true
        } else {
            LoggingHelper.d(this, "shouldTrack: Event $category already tracked.")
            return false
        }
    }
}
