/*
 * Builds attribute maps for articles and purchases, and sends events, profile attributes and
 * custom dimensions to Localytics. Every method that sends data first checks
 * TrackingState.hasConsent and returns silently without it. The attribute builders block the
 * calling thread with runBlocking on tracker tasks, while trackEvent hands delivery to a coroutine
 * on the class scope. Access, subscription and push-channel values are read as the first emission
 * of repository, profile and settings flows. Push-channel changes are written to the settings
 * store before the resulting set is reported.
 */
package unnamed

import com.localytics.androidx.Localytics
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds one coroutine scope for its whole lifetime, and construction launches a task on it at
 * once, so creating an instance starts background work.
 */
class AnalyticsTracker(
    private val repository: APFAppRepository,
    private val accessRepository: AccessRepository,
    private val profileSource: ProfileSource,
    private val settingsStore: SettingsStore,
    dateFormatter: DateFormatter,
) {
    private val scope = CoroutineScopeFactory.create(MainDispatcherProvider.job() + AppRepository.dispatcher)

    init {
        scope.launch(block = TrackerTask(this, null, 0))
    }

    /**
     * Each runBlocking call below stalls the caller until its task finishes, and only then is the
     * map filled further.
     */
    fun createArticleAttributes(article: Article, type: String, bookmarked: Boolean): HashMap<String, Any?> {
        val attributes: HashMap<String, Any?> = hashMapOf(
            "Source" to article.trackingInfo()?.source()?.let { source ->
                if (runBlocking(EmptyCoroutineContext, TrackerTask(this, null, 3)) as Boolean) "$source.access.abo" else "$source.noaccess"
            }.orEmpty(),
            "Type" to type,
            "ID" to article.id,
            "Category" to article.category().orEmpty(),
            "Title" to article.title,
        )
        // Writer comes only from the first author and is left out when that name is null or blank.
        article.authors()?.firstOrNull()?.let {
            if (!it.name.isNullOrBlank()) attributes["Writer"] = it.name
        }
        val bookmarkText = if (bookmarked) "yes" else "no"
        attributes["Bookmarked"] = bookmarkText
        // Pay is yes whenever the article carries any pay info, whatever its contents.
        attributes["Pay"] = if (article.payInfo() == null) "no" else "yes"
        attributes["Pay allowed"] =
            if (runBlocking(EmptyCoroutineContext, CapturingTask(this, article, null, 13)) as Boolean) "yes" else "no"
        attributes["Logged In"] = runBlocking(EmptyCoroutineContext, TrackerTask(this, null, 1))

        // Podcasts get the podcast played key and other articles get the TTS played key. In both
        // cases the value is yes when the article id is in TrackingState.bookmarkIds.
        return if (article.isPodcast()) {
            attributes["podcast played"] =
                if (TrackingState.bookmarkIds.contains(article.id)) "yes" else "no"
            attributes
        } else {
            attributes["TTS played"] =
                if (TrackingState.bookmarkIds.contains(article.id)) "yes" else "no"
            attributes
        }
    }

    /**
     * The LinkedHashMap keeps the keys in the order written here. Date Purchased is the current
     * time in yyyy-MM-dd form.
     */
    fun createPurchaseAttributes(paymentSource: PaymentSource, sku: String): LinkedHashMap<String, Any?> {

        val attributes: LinkedHashMap<String, Any?> = linkedMapOf(
            "Logged In" to runBlocking(EmptyCoroutineContext, TrackerTask(this, null, 2)),
            "Source" to paymentSource.source,
            "Date Purchased" to DateFormatter.format("yyyy-MM-dd", Date()),
            "SKU" to sku
        )

        return attributes
    }

    /**
     * The web check runs first, so a user with both a web subscription and an in-app purchase is
     * reported as WEB_SUBSCRIPTION. FREE is the fallback when neither flow yields true.
     */
    suspend fun getSubscriptionType(): SubscriptionType {
        return if (DerivedFlow(repository.accessState.hasWebSubscription, 19).first() as Boolean) {
            SubscriptionType.WEB_SUBSCRIPTION
        } else if (repository.hasInAppPurchase().first()) {
            SubscriptionType.IN_APP_PURCHASE
        } else {
            SubscriptionType.FREE
        }
    }

    suspend fun updateAccessRightsAttribute(hasAccess: Boolean) {
        val accessState = repository.accessState
        //nicht tracken, wenn kein consent
        if (!TrackingState.hasConsent()) return

        // Access is only ever raised here: a stored false is replaced by hasAccess and a stored
        // true is kept. So stored false with hasAccess true reports yes, and stored true with
        // hasAccess false still reports yes. Because the consent check comes first, nothing is
        // stored without consent.
        if (!accessState.hasAccess.first()) accessState.setAccess(hasAccess)
        val hadAccessBefore = accessState.hasAccess.first()

        Localytics.setProfileAttribute(
            "Had access rights",
            if (hadAccessBefore) "yes" else "no"
        )
    }

    /**
     * Adds the channel to the stored set even without consent, then reports the whole updated set
     * rather than just the new entry.
     */
    suspend fun fetchPushChannels(mobilePush: String) {
        settingsStore.addChannel(mobilePush)
        updatePushChannels(settingsStore.pushChannels.first())
    }

    fun trackEvent(eventName: String, attributes: HashMap<String, Any?>) {
        //nicht tracken, wenn kein consent
        if (!TrackingState.hasConsent()) return

        val message = "trackEvent: event: $eventName, attributes: $attributes"
        LoggerHolder.logger.run {
            setThreadTag(AnalyticsTracker::class.java.simpleName)
            debug(message)
        }
        // Delivery runs on the class scope, so trackEvent returns before the event is sent.
        scope.launch(block = TrackEventTask(attributes, this, eventName, null))
    }

    /**
     * Unlike createArticleAttributes, this runs no blocking tasks, and Source is the caller's
     * string.
     */
    fun trackArticleEvent(article: Article, source: String, eventName: String) {
        val attributes: HashMap<String, Any?> = hashMapOf(
            "ID" to article.id,
            "Category" to article.category().orEmpty(),
            "Title" to article.title,
        )
        article.authors()?.firstOrNull()?.let {
            if (!it.name.isNullOrBlank()) attributes["Writer"] = it.name
        }
        attributes["Source"] = source
        trackEvent(eventName, attributes)
    }

    /**
     * Removes the channel and reports the remaining set, which deletes the profile attribute once
     * the set is empty.
     */
    suspend fun fetchPushChannelsByKey(mobilePush: String) {
        settingsStore.removeChannel(mobilePush)
        updatePushChannels(settingsStore.pushChannels.first())
    }

    fun trackEventWithoutAttributes(eventName: String) {
        trackEvent(eventName, HashMap(2))
    }

    suspend fun sendUserDimensions() {
        //nicht tracken, wenn kein consent
        if (!TrackingState.hasConsent()) return

        // Each first() suspends until its flow emits, so all values are gathered one after another
        // before any dimension is sent.
        val configuredAppKey = repository.hasAccount().first()
        val subscriptionType = getSubscriptionType()

        val dimensionPurchaseType = profileSource.purchaseType().first()
        val dimensionSubscriptionCategory = profileSource.subscriptionName().first()
        val subscriptions = repository.accessState.subscriptions.first()
        val dimensionHasValiditySubscription = repository.hasValidSubscription().first()

        // Web subscriptions are reported as their sorted, comma separated list
        val purchaseDimension = when (subscriptionType) {
            // For example, subscriptions b and a become a,b.
            SubscriptionType.WEB_SUBSCRIPTION -> subscriptions.sorted().joinToString(",")
            else -> dimensionPurchaseType ?: ""
        }

        // Index 4 is never set here. Example: a non-web user with no purchase type gets false at
        // index 2, and a null or blank subscription name gives ohne Abo at index 3.
        val dimensions = mapOf(
            0 to if (configuredAppKey) "account" else "no account",
            1 to subscriptionType.label,
            2 to if (purchaseDimension.isBlank()) "false" else purchaseDimension,
            3 to if (dimensionSubscriptionCategory.isNullOrBlank()) "ohne Abo" else dimensionSubscriptionCategory,
            5 to dimensionHasValiditySubscription.toString()
        )
        // UserDimensions is built only for the debug message below.
        val userDimensions = UserDimensions(dimensions)

        dimensions.forEach { dimension ->
            Localytics.setCustomDimension(dimension.key, dimension.value)
        }
        val dimensionsMessage = "Localytics dimensions: $userDimensions}"
        LoggerHolder.logger.run {
            setThreadTag(AnalyticsTracker::class.java.simpleName)
            debug(dimensionsMessage)
        }
    }

    companion object {
        fun updatePushChannels(categoryTags: Set<String>) {
            //nicht tracken, wenn kein consent
            if (!TrackingState.hasConsent()) return

            // An empty set deletes the PushChannels attribute instead of writing an empty array.
            if (categoryTags.isEmpty())
                Localytics.deleteProfileAttribute("PushChannels")
            else
                Localytics.setProfileAttribute("PushChannels", categoryTags.toTypedArray())
        }
    }
}
