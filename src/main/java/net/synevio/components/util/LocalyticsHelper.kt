/*
 * Turns user actions into Localytics events and profile attributes. Almost every event goes
 * through trackEvent, which returns at once when TrackingHelper reports tracking off. Otherwise it
 * launches on an IO scope, adds subscriber type, SKU and login state, sets the customer id for
 * logged-in users, then logs and tags the event. Attribute builders read the first value of
 * repository flows, often by blocking with runBlocking on the calling thread. Trial-day events are
 * deduplicated through day names stored in TrackingRepository, and the constructor keeps the Split
 * profile attribute in step with the clob flow.
 */
package net.synevio.components.util

import androidx.annotation.VisibleForTesting
import com.localytics.androidx.Localytics
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Author
import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.logic.models.UiTheme
import net.synevio.components.persistence.datastore.SettingsDataStore

/**
 * With a day number appended, these prefixes form the names built in tryTrackTrialPeriodDay, e.g.
 * the first prefix plus 7 gives "Post free trial day 7".
 */
const val LOCALYTICS_EVENT_POST_TRIAL_PERIOD_PREFIX = "Post free trial day "

const val LOCALYTICS_EVENT_IN_TRIAL_PERIOD_PREFIX = "Free trial day "

/**
 * All string const definitions for Localytics.
 */

// Events
private const val EVENT_SWIPE_1 = "Swipe1"
private const val EVENT_SWIPE_5 = "Swipe5"
private const val EVENT_SWIPE_10 = "Swipe10"
private const val IN_TRIAL_PERIOD_DAY_24 = "Free trial day 24"
private const val IN_TRIAL_PERIOD_DAY_28 = "Free trial day 28"
private const val IN_TRIAL_PERIOD_DAY_30 = "Free trial day 30"
private const val POST_TRIAL_PERIOD_DAY_1 = "Post free trial day 1"
private const val POST_TRIAL_PERIOD_DAY_3 = "Post free trial day 3"
private const val POST_TRIAL_PERIOD_DAY_7 = "Post free trial day 7"
private const val POST_TRIAL_PERIOD_DAY_30 = "Post free trial day 30"

/**
 * tryTrackTrialPeriodDay tags only the event names in this list, compared as exact strings. Active
 * with trialDay 28 gives "Free trial day 28" and is tagged, while trialDay 27 is dropped.
 */
internal val trackingRelevantTrialPeriodDays = listOf(
    IN_TRIAL_PERIOD_DAY_24, IN_TRIAL_PERIOD_DAY_28, IN_TRIAL_PERIOD_DAY_30,
    POST_TRIAL_PERIOD_DAY_1, POST_TRIAL_PERIOD_DAY_3, POST_TRIAL_PERIOD_DAY_7, POST_TRIAL_PERIOD_DAY_30
)

// Profile Values
private const val LOCALYTICS_SUBSCRIBER_TYPE_IAP_SUBSCRIPTION = "in-app-purchaser"
private const val LOCALYTICS_SUBSCRIBER_TYPE_WEB_SUBSCRIPTION = "web abonnent"
private const val LOCALYTICS_SUBSCRIBER_TYPE_FREE = "free"

// Profile Attributes
private const val LOCALYTICS_PROFILE_ATTRIBUTE_SPLIT = "Split"
private const val LOCALYTICS_PROFILE_ATTRIBUTE_ADOBE_ECID = "app.user.ECID"

// Values
private const val LOCALYTICS_VALUE_NOT_SET = "not set"

// Link
private const val LOCALYTICS_NEWSLETTER_LINK_BURGER_MENU = "Newsletter-Link-Burgermenü"

class LocalyticsHelper(
    private val userStateRepository: UserStateRepository,
    private val easterEggRepository: EasterEggRepository,
    private val trackingRepository: TrackingRepository,
    private val settingsDataStore: SettingsDataStore,
    private val dateHelper: DateHelper,
) {
    /**
     * With a SupervisorJob, a launched coroutine that fails does not cancel the scope or its
     * sibling coroutines.
     */
    private val job: CompletableJob = SupervisorJob()
    /**
     * The getter builds a new context on each read, but always around the same job.
     */
    private val ioContext: CoroutineContext
        get() = Dispatchers.IO + job
    val scope = CoroutineScope(ioContext)

    init {
        // This check reads only the app config. The collector below starts once per instance and
        // runs until the job ends.
        if (BaseFazApp.instance.config.adsAndTracking.supportsLocalytics) {
            scope.launch {
                // collectLatest cancels the previous block when a new clob arrives. Inside the
                // lambda, this is the coroutine, so the log call names this@LocalyticsHelper to
                // keep the class name as tag.
                trackingRepository.clob.collectLatest { clob ->
                    LoggingHelper.d(
                        this@LocalyticsHelper,
                        "update Split to $clob"
                    )
                    // For example, "abc123" gives "23", and a null clob sets "not set".
                    Localytics.setProfileAttribute(
                        "Split",
                        clob?.takeLast(2) ?: "not set"
                    ) // Last 2 characters of clob
                }
            }
        }
    }

    // region Localytics Debug Mode

    val isLocalyticsTestModeEnabled: Flow<Boolean>
        get() = easterEggRepository.isLocalyticsDebuggerEnabled()

    /**
     * The SDK switch comes first, then the choice is persisted so isLocalyticsTestModeEnabled
     * reports it.
     */
    suspend fun enableLocalyticsTestMode(enable: Boolean) {
        Localytics.setTestModeEnabled(enable)
        easterEggRepository.setLocalyticsDebuggerEnabled(enable)
    }

    // endregion

    // region Articles

    fun trackContentViewed(
        article: Article.Full?,
        type: String,
        bookmarked: Boolean,
    ) {
        if (article == null) {
            LoggingHelper.e(this, "trackContentViewed: No tracking since the article is null")
            return
        }

        // The attribute map, including the played flag read from TrackingHelper, is built before
        // trackEvent runs. The removal on the next line therefore does not change this event's
        // values.
        trackEvent(
            "Content Viewed",
            assembleArticleAttributes(article, type, bookmarked)
        )
        TrackingHelper.removePlayedArticle(article.id)
    }

    fun trackArticleOpened(article: Article.Full?) {
        if (article == null) {
            LoggingHelper.e(this, "trackArticleOpened: No tracking since the article is null.")
            return
        }

        // Pay is "yes" whenever the article names any required permission. Pay allowed comes from
        // a blocking read of the access flow.
        val attributes = HashMap<String, String>().apply {
            put(KEY_CATEGORY, article.department ?: EMPTY_VALUE)
            put(KEY_PAYWALL, if (article.requiredPermission != null) "yes" else "no")
            put(KEY_PAYWALL_ALLOWED, if (isPayAllowed(article)) "yes" else "no")
        }

        trackEvent("article opened", attributes)
        // The in-app message trigger gets the same event name and map that were just passed to
        // trackEvent.
        Localytics.triggerInAppMessage("article opened", attributes)
    }

    /**
     * Tags the opening of the articles behind one tracking id (e.g. a push's), with their count and
     * where they were opened.
     */
    fun trackNewsOpened(articles: List<Article.Full>, trackingId: String, source: String) {
        // The article count is sent as text: three articles give "3", and an empty list still tags
        // with "0".
        trackEvent(
            "news opened",
            hashMapOf(KEY_ID to trackingId, KEY_SOURCE to source, "Articles" to articles.size.toString())
        )
    }

    fun trackArticleRead(article: Article.Full?, type: String, bookmarked: Boolean) {
        if (article == null) {
            LoggingHelper.e(this, "trackArticleRead: No tracking since the article is null")
            return
        }

        // Uses the same attributes as Content Viewed, but leaves the played entry in
        // TrackingHelper in place.
        trackEvent(
            "article_read",
            assembleArticleAttributes(article, type, bookmarked)
        )
    }

    /**
     * Each call can block the calling thread up to three times on runBlocking: for subscription,
     * access and login state. Writer is added only when the first author has a non-blank name.
     */
    private fun assembleArticleAttributes(
        article: Article.Full,
        type: String,
        bookmarked: Boolean,
    ): HashMap<String, String> = HashMap<String, String>().apply {
        put(KEY_SOURCE, getTemplateForTracking(article.trackingData?.template))
        put(KEY_TYPE, type)
        put(KEY_ID, article.id)
        put(KEY_CATEGORY, article.department ?: EMPTY_VALUE)
        put(KEY_TITLE, article.title)
        val writer = getAuthor(article.authors)
        if (!writer.isNullOrBlank()) {
            put(KEY_WRITER, writer)
        }
        put(KEY_BOOKMARKED, if (bookmarked) "yes" else "no")
        put(KEY_PAYWALL, if (article.requiredPermission != null) "yes" else "no")
        put(KEY_PAYWALL_ALLOWED, if (isPayAllowed(article)) "yes" else "no")
        // trackEvent later writes this key again from its own login read.
        put(KEY_LOGGED_IN, runBlocking { if (userStateRepository.isLoggedIn().first()) "yes" else "no" })

        // The played flag goes under the podcast key for podcast articles and under the TTS key
        // otherwise, never both.
        val tracked = if (TrackingHelper.articleWasPlayed(article.id)) "yes" else "no"
        if (article.isPodcastArticle) {
            put(KEY_PODCAST_PLAYED, tracked)
        } else {
            put(KEY_TTS_PLAYED, tracked)
        }
    }

    /**
     * runBlocking throws InterruptedException if the waiting thread is interrupted, and the
     * annotation declares this to Java callers. Template "article" gives "article.access.abo" when
     * hasFazPlusSubscription emits true and "article.noaccess" otherwise. A null template returns
     * without the blocking read.
     */
    @Throws(InterruptedException::class)
    fun getTemplateForTracking(template: String?): String = if (template == null) {
        ""
    } else if (runBlocking { userStateRepository.hasFazPlusSubscription().first() }) {
        "$template.access.abo"
    } else {
        "$template.noaccess"
    }

    fun trackWebviewViewed(url: String) {
        val attributes = HashMap<String, String>().apply {
            put(KEY_WEBVIEW_URL, url)
        }

        trackEvent("webview_viewed", attributes)
    }

    // endregion

    // region TTS

    fun trackTtsPlayed(article: Article.Full, source: String, trackingValue: String) {
        // The event name is whatever the caller passes as trackingValue. Source is the given
        // source, not the template-based value used for article views.
        val attributes = HashMap<String, String>().apply {
            put(KEY_ID, article.id)
            put(KEY_CATEGORY, article.department ?: EMPTY_VALUE)
            put(KEY_TITLE, article.title)
            val writer = getAuthor(article.authors)
            if (!writer.isNullOrBlank()) {
                put(KEY_WRITER, writer)
            }
            put(KEY_SOURCE, source)
        }

        trackEvent(trackingValue, attributes)
    }

    // endregion

    // region Audio

    fun trackAudioPaywall() {
        val attributes = HashMap<String, String>().apply {
            put(KEY_SOURCE, "audio")
        }
        trackEvent("paywall_view", attributes)
    }

    fun trackAudioPaywallCtaButton() {
        val attributes = HashMap<String, String>().apply {
            put(KEY_SOURCE, "audio")
        }
        trackEvent("Purchase Start", attributes)
    }

    // endregion

    // region Chat

    fun trackAssistantButton(source: String) {
        // The source is appended to the event name, e.g. "menu" gives "Assistent_menu".
        trackEvent("Assistent_$source")
    }

    // endregion

    // region Share & Save

    fun trackShare(method: String, asGift: Boolean) {
        val attributes = HashMap<String, String>().apply {
            put(KEY_METHOD, method)
        }

        // The event is tagged later from trackEvent's coroutine. Both profile attributes are set
        // right away: the current Date and the share method.
        trackEvent(if (asGift) "Gift Shared" else "Content Shared", attributes)
        Localytics.setProfileAttribute(KEY_LAST_CONTENT_SHARED_DATE, Date())
        Localytics.setProfileAttribute(KEY_LAST_CONTENT_SHARED_WITH, method)
    }

    // endregion

    // region Event
    fun trackNightModeChange(uiTheme: UiTheme) {
        // Because the when is used as an expression, it must cover every UiTheme value, so a new
        // theme needs its own event name here before this compiles.
        val trackingEvent = when (uiTheme) {
            UiTheme.LIGHT -> {
                "Darkmode_Button_light"
            }

            UiTheme.DARK -> {
                "Darkmode_Button_dark"
            }

            UiTheme.SYSTEM -> "Darkmode_Button_system"
        }
        trackEvent(trackingEvent)
    }
    // endregion

    // region In-App Purchase

    fun trackInAppPurchaseStart(productId: String, source: TrackingIapSource) {
        // Start and complete build the same attribute map and differ only in the event name.
        val attributes = createInAppPurchaseAttributes(source, productId)
        trackEvent("Subscription Purchase Start", attributes)
    }

    fun trackInAppPurchaseComplete(productId: String, source: TrackingIapSource) {
        val attributes = createInAppPurchaseAttributes(source, productId)
        trackEvent("Subscription Purchase Complete", attributes)
    }

    suspend fun tryTrackTrialPeriodDay(trialPeriodState: TrialPeriodState) {
        LoggingHelper.v(this, "trackTrialPeriodDay: trialPeriodState = $trialPeriodState")

        // Irrelevant returns before any repository read. Expired with dayAfterExpiration 3 gives
        // "Post free trial day 3".
        val event = when (trialPeriodState) {
            is TrialPeriodState.Active -> "Free trial day ${trialPeriodState.trialDay}"
            is TrialPeriodState.Expired -> {
                "Post free trial day ${trialPeriodState.dayAfterExpiration}"
            }

            TrialPeriodState.Irrelevant -> return
        }

        LoggingHelper.d(this, "trackTrialPeriodDay: event = $event")

        // Only the first stored value is read. The already-tracked check comes before the
        // relevance check, and either one ends the call without tagging.
        val trackedDays = trackingRepository.trialPeriodDaysTracked.first()

        if (trackedDays.contains(event)) {
            LoggingHelper.d(this, "trackTrialPeriodDay: day already tracked")
            return
        }

        if (!trackingRelevantTrialPeriodDays.contains(event)) {
            LoggingHelper.d(this, "trackTrialPeriodDay: day not relevant for tracking")
            return
        }

        LoggingHelper.i(this, "trackTrialPeriodDay: track event")

        trackEvent(event)

        // The day is stored right after trackEvent returns, before its coroutine has tagged the
        // event. A second call for the same day then stops at the already-tracked check.
        trackingRepository.addToTrackedTrialPeriodDays(event)
    }

    // endregion

    // region Newsletter

    fun trackNewsletterLinkOnMenu() {
        trackEvent("Newsletter-Link-Burgermenü")
    }

    // endregion

    // region Swipes

    private var swipeCount = 0

    /**
     * Pre-increment makes the first call count as 1. Calls 1, 5 and 10 tag an event, and every
     * later call tags nothing while the counter keeps rising.
     */
    fun trackSwipe() = when (++swipeCount) {
        1 -> trackEvent("Swipe1")
        5 -> trackEvent("Swipe5")
        10 -> trackEvent("Swipe10")

        else -> {
            // Ignore. Nothing to track!
        }
    }

    // endregion

    // region Tracking Internals

    fun trackEvent(
        event: String,
        attributes: MutableMap<String, String> = HashMap(),
    ) {
        // Returns before launching anything when tracking is off. The default map is a new HashMap
        // on each call, and a map passed in is modified in place by the coroutine below.
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        LoggingHelper.d(this, "trackEvent: event: $event, attributes: $attributes")

        // The work runs on the IO scope, so this method returns before the event is tagged.
        // Subscriber type is always written, and SKU only when the stored one is not blank; each
        // replaces any value the caller put under that key.
        scope.launch {
            attributes[KEY_SUBSCRIBER_TYPE] = getLocalyticsSubscriberType()
            attributes.putSku()

            // Logged-out users get "no" and are tagged without a customer id. Logged-in users get
            // "yes", and a non-empty user id is set as customer id before tagging.
            if (!userStateRepository.isLoggedIn().first()) {
                attributes[KEY_LOGGED_IN] = "no"
                logEvent(event, attributes)
                Localytics.tagEvent(event, attributes)
                return@launch
            }

            attributes[KEY_LOGGED_IN] = "yes"

            userStateRepository.getUserId().first().let {
                if (!it.isNullOrEmpty()) {
                    Localytics.setCustomerId(it)
                }
            }

            logEvent(event, attributes)
            Localytics.tagEvent(event, attributes)
        }
    }

    fun tagLogout() {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        Localytics.tagCustomerLoggedOut(null)
    }

    fun updateCustomDimensionSubscriberType() {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        scope.launch {
            // Custom dimension 1 receives the same subscriber type value that trackEvent adds to
            // events.
            Localytics.setCustomDimension(1, getLocalyticsSubscriberType())
        }
    }

    /**
     * SKU starts as the product id, but trackEvent's putSku replaces it with the stored tracking
     * SKU when that is not blank. The date uses the pattern yyyy-MM-dd.
     */
    private fun createInAppPurchaseAttributes(source: TrackingIapSource, productId: String) =
        mutableMapOf(
            KEY_LOGGED_IN to runBlocking { if (userStateRepository.isLoggedIn().first()) "yes" else "no" },
            KEY_SOURCE to source.localyticsValue,
            KEY_DATE_PURCHASED to dateHelper.formatToDateTimeString(Date(), "yyyy-MM-dd"),
            KEY_SKU to productId,
        )

    @VisibleForTesting
    fun MutableMap<String, String>.putSku(): MutableMap<String, String> {
        // Blocks for the first stored SKU. A blank SKU leaves the map unchanged, so any SKU
        // already present stays. Returns the same map so calls can be chained.
        val sku = runBlocking { trackingRepository.subscriptionTrackingSku.first() }
        if (sku.isNotBlank()) {
            this[KEY_SKU] = sku
        }
        return this
    }

    fun setSnacksFilterAttributes(filterIds: List<Long>) {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        Localytics.setProfileAttribute("SnackFilters", filterIds.toLongArray())
    }

    suspend fun setProfileAttributeUserHadEverFazPlusAccess(hasPlusAbo: Boolean) {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        // The stored flag only changes while it is false, and then takes the value of hasPlusAbo.
        // Stored false with hasPlusAbo true stores true and reports "yes", and a later call with
        // false still reports "yes".
        if (!userStateRepository.hadEverFazPlusWebSubscription().first()) {
            userStateRepository.setHadEverFazPlusWebSubscription(hasPlusAbo)
        }

        // The flag is read again after the write, so the attribute reflects the stored value.
        val hadEverFazPlusWebSubscription =
            userStateRepository.hadEverFazPlusWebSubscription().first()

        Localytics.setProfileAttribute(
            KEY_HAD_ACCESS_RIGHTS,
            if (hadEverFazPlusWebSubscription) "yes" else "no"
        )
    }

    fun setAdobeEcidProfileAttribute(ecid: String) {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }
        // The ECID goes both to a profile attribute and to custom dimension
        // VALUE_CUSTOM_DIMENSION_ADOBE.
        Localytics.setProfileAttribute(VALUE_NAME_CUSTOM_IDENTIFIER, ecid)
        Localytics.setCustomDimension(VALUE_CUSTOM_DIMENSION_ADOBE, ecid)
    }

    private fun getAuthor(authors: List<Author>?): String? {
        // Only the first author counts. A null or empty list gives null, and callers then skip the
        // Writer key.
        return if (authors == null || authors.isEmpty()) {
            null
        } else authors[0].name
    }

    private fun isPayAllowed(article: Article.Full): Boolean {
        // Blocks until the access flow emits its first value for the article's required
        // permission.
        return runBlocking {
            userStateRepository.isAccessGranted(article.requiredPermission).first()
        }
    }

    @VisibleForTesting
    internal suspend fun getLocalyticsSubscriberType() = when {
        userStateRepository.hasFazPlusWebSubscription().first() -> VALUE_SUBSCRIBER_TYPE_ONLINE
        userStateRepository.hasFazPlusIapSubscription().first() -> VALUE_SUBSCRIBER_TYPE_APP_STORE
        else -> VALUE_SUBSCRIBER_TYPE_FREE
    }

    internal fun logEvent(event: String, attributes: Map<String, String>) {
        // Checks the enabled flag again, so a direct call logs nothing when tracking is off.
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        LoggingHelper.d(this, "logEvent: $event")
        for (entry in attributes.entries) {
            val key = entry.key
            val value = entry.value
            LoggingHelper.d(this, "logEvent: Attribute: $key -> $value")
        }
    }
    // endregion

    // region Push Notifications
    suspend fun subscribePushChannel(channelId: String) {
        // After adding, the full stored set is read back and sent, so Localytics receives the
        // whole set rather than the change.
        settingsDataStore.addSubscribedPushChannel(channelId)
        val channelIds = settingsDataStore.getSubscribedPushChannels().first()
        setPushChannels(channelIds)
    }

    suspend fun unsubscribePushChannel(channelId: String) {
        settingsDataStore.removeSubscribedPushChannel(channelId)
        val channelIds = settingsDataStore.getSubscribedPushChannels().first()
        setPushChannels(channelIds)
    }

    fun setPushChannels(channelIds: Set<String>) {
        if (!TrackingHelper.localyticsTrackingEnabled()) {
            return
        }

        // An empty set deletes the attribute instead of setting an empty array.
        if (channelIds.isEmpty()) {
            Localytics.deleteProfileAttribute(KEY_PUSH_CHANNELS)
        } else {
            Localytics.setProfileAttribute(
                KEY_PUSH_CHANNELS,
                channelIds.toTypedArray()
            )
        }
    }
    // endregion

    // region Bookmark
    fun setBookmarkCountProfileAttribute(count: Int) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return
        Localytics.setProfileAttribute(
            KEY_BOOKMARK_COUNT,
            count.toLong()
        )
    }

    fun setLastArticleAddedProfileAttribute(title: String) {
        if (!TrackingHelper.localyticsTrackingEnabled()) return
        Localytics.setProfileAttribute(
            KEY_LAST_BOOKMARK_ARTICLE_TITLE,
            title
        )
    }
    // endregion

    companion object {

        @VisibleForTesting
        internal const val VALUE_CUSTOM_DIMENSION_ADOBE = 4

        @VisibleForTesting
        internal const val VALUE_NAME_CUSTOM_IDENTIFIER = "app.user.ECID"

        @VisibleForTesting
        internal const val VALUE_SUBSCRIBER_TYPE_FREE = "free"

        private const val EMPTY_VALUE = ""

        @VisibleForTesting
        internal const val KEY_HAD_ACCESS_RIGHTS = "Had access rights"

        @VisibleForTesting
        internal const val KEY_SUBSCRIBER_TYPE = "Subscriber Type"

        @VisibleForTesting
        internal const val VALUE_SUBSCRIBER_TYPE_ONLINE = "web abonnent"

        @VisibleForTesting
        internal const val VALUE_SUBSCRIBER_TYPE_APP_STORE = "in-app-purchaser"

        @VisibleForTesting
        internal const val KEY_DATE_PURCHASED = "Date Purchased"

        @VisibleForTesting
        internal const val KEY_SKU = "SKU"
        private const val KEY_TYPE = "Type"
        const val KEY_SOURCE = "Source"
        private const val KEY_ID = "ID"
        private const val KEY_TITLE = "Title"
        private const val KEY_WRITER = "Writer"
        private const val KEY_BOOKMARKED = "Bookmarked"
        private const val KEY_PAYWALL = "Pay"
        private const val KEY_PAYWALL_ALLOWED = "Pay allowed"
        private const val KEY_LOGGED_IN = "Logged In"
        private const val KEY_CATEGORY = "Category"
        private const val KEY_WEBVIEW_URL = "WebviewURL"
        private const val KEY_TTS_PLAYED = "TTS played"
        private const val KEY_PODCAST_PLAYED = "podcast played"
        private const val KEY_METHOD = "Method"
        private const val KEY_LAST_CONTENT_SHARED_DATE = "Last Content Shared Date"
        private const val KEY_LAST_CONTENT_SHARED_WITH = "Last Content Shared With"

        @VisibleForTesting
        internal const val KEY_PUSH_CHANNELS = "PushChannels"

        @VisibleForTesting
        internal const val KEY_BOOKMARK_COUNT = "Bookmarked Articles"

        @VisibleForTesting
        internal const val KEY_LAST_BOOKMARK_ARTICLE_TITLE = "Last Bookmark Added - Title"
    }

}
