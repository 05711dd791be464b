/*
 * Builds a context-data map for each tracked page state or user action and sends it to Adobe
 * through MobileCore, logging the same data to Logcat and logStringBuilder. Every event goes
 * through createContextData, which combines page data, the signed-in state read from the
 * repositories, article tracking data, Localytics ids and the ECID. Page calls remember their name
 * in previousPageName, and the last ressort data supplies the page for actions without an article.
 * The ECID and Localytics ids appear only after initialize has run.
 */
package net.synevio.components.tracking.adobe

import androidx.lifecycle.DefaultLifecycleObserver
import com.adobe.marketing.mobile.Assurance
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.MobilePrivacyStatus
import com.android.billingclient.api.ProductDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.common.AdobeData
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.PushSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper

/**
 * Sends the app's page states and actions to Adobe Analytics (MobileCore) with the context data
 * of the page, the article and the user, and keeps a readable log of them for the debug screen.
 */
class AdobeTrackingHelper(
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository,
    private val adobeTargetHelper: AdobeTargetHelper,
    private val dateHelper: DateHelper,
) : DefaultLifecycleObserver {

    /**
     * Starts with a fixed header line and grows with every tracked event; nothing in this class
     * clears it.
     */
    val logStringBuilder = StringBuilder("ADOBE STATE AND ACTION TRACKINGS\n")

    /**
     * Stays null until the asynchronous Identity callback in initialize delivers an id.
     */
    private var ecid: String? = null
    private var localyticsInformation: LocalyticsInformation? = null
    /**
     * Set by trackRessortPage and setLastRessortTrackingData; lastPageData takes its page for
     * actions.
     */
    private var lastRessortTrackingData: AdobeData? = null
    /**
     * Name of the last page sent by trackPage or trackRessortPage; sent as
     * app.page.previousPageName and used as page name for article actions.
     */
    private var previousPageName: String? = null
    private var campaignId: String? = null
    private var campaignNavigationId: String? = null

    fun initialize(localyticsInformation: LocalyticsInformation, onEcid: (String) -> Unit) {
        this.localyticsInformation = localyticsInformation
        // The callback may arrive later; until then getEcid returns null, URLs stay unchanged and
        // events carry no ECID.
        Identity.getExperienceCloudId { id ->
            ecid = id
            onEcid(id)
        }
    }

    /**
     * Returns null until initialize's callback has run.
     */
    fun getEcid(): String? = ecid

    /**
     * Only switches the Adobe privacy status; setAdobeTrackingEnabled also stores the choice.
     */
    fun setConsent(enabled: Boolean) {
        MobileCore.setPrivacyStatus(if (enabled) MobilePrivacyStatus.OPT_IN else MobilePrivacyStatus.OPT_OUT)
    }

    suspend fun setAdobeTrackingEnabled(enabled: Boolean) {
        // Stored before the privacy status changes; if storing throws, the status stays as it was.
        trackingRepository.setAdobeTrackingEnabled(enabled)
        setConsent(enabled)
    }

    fun isAdobeTrackingSet(): Flow<Boolean> = trackingRepository.isAdobeTrackingSet

    fun isAdobeTrackingEnabled(): Flow<Boolean> = trackingRepository.isAdobeTrackingEnabled

    fun startAssuranceSession(url: String) = Assurance.startSession(url)

    /**
     * The campaign id is sent with the next tracked page only.
     */
    fun setCampaignIdForNextTracking(campaignId: String, navigationId: String?) {
        // A second call before the next trackPage replaces both the pending id and the navigation
        // id.
        this.campaignId = campaignId
        campaignNavigationId = navigationId
    }

    fun setLastRessortTrackingData(adobeData: AdobeData?) {
        lastRessortTrackingData = adobeData
    }

    /**
     * Appends the visitor id (ECID) to a web link so the web page continues the app's visit.
     */
    fun appendTrackingToUrl(url: String, onResult: (String) -> Unit) {
        val id = ecid
        // A null or blank ECID returns the URL unchanged.
        if (id.isNullOrBlank()) {
            onResult(url)
        } else {
            // Uses "&" when the URL already has a query and "?" otherwise; %3D is the encoded
            // equals sign, so the value reads MCMID=<id>.
            onResult(url + (if (url.contains('?')) "&" else "?") + "adobe_mc=MCMID%3D$id")
        }
    }

    // *** states ***

    fun trackPage(article: Article?, pageName: String, pageType: String? = "sonstige", pageTitle: String? = null) {
        // A null pageType falls back to "sonstige"; a null pageTitle falls back to the article
        // title, then to "n/a".
        val data = createContextData(article, pageName, pageType ?: "sonstige", pageTitle ?: article?.title ?: "n/a")
        // The navigation id is written even when null and then dropped at send time; clearing
        // campaignId here limits it to this one page.
        campaignId?.let {
            data["app.campaign.id"] = it
            data["app.campaign.navigationId"] = campaignNavigationId
            campaignId = null
        }
        // previousPageName is updated only after the state is sent, so this event still carries
        // the page before it.
        trackState(pageName, data)
        previousPageName = pageName
    }

    fun trackRessortPage(adobeData: AdobeData?) {
        lastRessortTrackingData = adobeData
        val page = adobeData?.page
        // A null adobeData tracks an empty page name with type "ressort" and title "n/a".
        val pageName = page?.name ?: ""
        trackState(pageName, createContextData(null, pageName, page?.type ?: "ressort", page?.title ?: "n/a", page))
        previousPageName = pageName
    }

    /**
     * Tab and detail pages pass a fixed or name-based page name and title, with page type
     * "sonstige".
     */
    fun trackStateForPlaylistTab() = trackPage(null, "Anhören Tab - Playlists", pageTitle = "Anhören Tab")

    fun trackStateForPodcastTab() = trackPage(null, "Anhören Tab - Podcasts", pageTitle = "Anhören Tab")

    fun trackStateForPlaylistDetail(name: String) = trackPage(null, "Playlist - $name", pageTitle = name)

    fun trackStateForPodcastDetail(name: String) = trackPage(null, "Podcast - $name", pageTitle = name)

    /**
     * Sent as an action, not a page state, so previousPageName does not change.
     */
    fun trackArticleRead(article: Article?) = trackArticleAction("Article read", article)

    // *** actions ***

    fun trackRessortChange(ressort: Any?, gesture: Any?) =
        trackAction("Ressort change", lastPageData().apply { put("app.click.element", gesture?.toString()) })

    fun trackBookmarked(article: Article?, isOnArticlePage: Boolean) =
        trackArticleAction("Bookmark", article, "app.click.position" to if (isOnArticlePage) "article" else "teaser")

    fun trackClosableAdClick() = trackAction("Closable Ad - Click", lastPageData())

    fun trackClosableAdView(article: Article?) = trackArticleAction("Closable Ad - View", article)

    fun trackMediaPlayProcess(actionName: String, article: Article?, videoTrackingInformation: VideoTrackingInformation?) =
        trackArticleAction(
            actionName, article,
            "app.media.id" to videoTrackingInformation?.videoId,
            "app.media.name" to videoTrackingInformation?.videoName,
            "app.media.length" to videoTrackingInformation?.videoDuration?.toString(),
        )

    fun trackMediaPlayProcess(actionName: String, playerId: String?, article: Article?, articleId: String?) =
        trackArticleAction(actionName, article, "app.media.player" to playerId, "app.media.articleId" to articleId)

    fun trackAndroidAutoProgress(actionName: String, sourceType: String?, clickLabel: String?, playerId: String?, articleId: String?) =
        trackAction(actionName, lastPageData().apply {
            put("app.media.source", sourceType)
            put("app.click.label", clickLabel)
            put("app.media.player", playerId)
            put("app.media.articleId", articleId)
        })

    fun trackPodcastAutoPlayToggle() = trackAction("Podcast autoplay toggle", lastPageData())

    fun trackPushReceived(source: PushSource, channel: String?) =
        trackAction("Push received", lastPageData().apply {
            put("app.push.source", source.name)
            put("app.push.channel", channel)
        })

    fun trackSocialMediaShare(article: Article?, asGift: Boolean) =
        trackArticleAction(if (asGift) "Social Media Share - Gift" else "Social Media Share", article)

    fun trackReaderOpinionButton(article: Article?, fromToolbar: Boolean) =
        trackArticleAction("Reader opinion", article, "app.click.position" to if (fromToolbar) "toolbar" else "article")

    fun trackUnlockArticle(article: Article?) = trackArticleAction("Unlock article", article)

    fun trackInternalSearch(term: String) =
        trackAction("Internal search", lastPageData().apply { put("app.search.term", term) })

    fun trackSummaryOpened(article: Article?) = trackArticleAction("Summary opened", article)

    fun trackSummaryFeedback(article: Article?, helpful: Boolean) =
        trackArticleAction("Summary feedback", article, "app.click.label" to if (helpful) "helpful" else "not helpful")

    /**
     * A null index drops the position key; the snacks flag is always sent as "true" or "false".
     */
    fun trackSummaryShow(article: Article?, index: Int?, isSnacksArticle: Boolean) =
        trackArticleAction("Summary show", article, "app.click.position" to index?.toString(), "app.snacks.article" to isSnacksArticle.toString())

    fun trackSummaryHide(article: Article?, index: Int?, isSnacksArticle: Boolean) =
        trackArticleAction("Summary hide", article, "app.click.position" to index?.toString(), "app.snacks.article" to isSnacksArticle.toString())

    fun trackSnacksWidgetActions(event: String, info: SnacksTrackingInformation) =
        trackAction(event, lastPageData().apply { putSnacksInformation(info) })

    fun trackSnacksSettingsAction(
        trackingId: String,
        comScoreCategory: String?,
        fazTrackingCategory: String?,
        trackingInformation: SnacksTrackingInformation,
    ) = trackAction(trackingId, createContextData(null, comScoreCategory, "sonstige", fazTrackingCategory ?: "n/a").apply {
        // The page name comes from comScoreCategory, the title from fazTrackingCategory or "n/a".
        putSnacksInformation(trackingInformation)
    })

    // *** login and registration ***

    fun trackGeneralLogin(article: Article?, pageOrArticleId: String?) =
        trackArticleAction("General login", article, "app.login.source" to pageOrArticleId)

    fun trackPaywallLogin(article: Article?) = trackArticleAction("Paywall login", article)

    fun trackRegistrationWallLogin(article: Article?) = trackArticleAction("Registration wall login", article)

    fun trackOnboardingLogin() = trackAction("Onboarding login", lastPageData())

    fun trackRegistrationSubmit(article: Article?, newsletter: Boolean) =
        trackArticleAction("Registration submit", article, "app.registration.newsletter" to newsletter.toString())

    fun trackRegistrationSubmitForRegistrationWall(article: Article?, newsletter: Boolean) =
        trackArticleAction("Registration wall submit", article, "app.registration.newsletter" to newsletter.toString())

    // *** paywall, registration wall and session wall ***

    fun trackPaywallView(article: Article?) = trackArticleAction("Paywall view", article)

    fun trackPaywallClick(article: Article?, productId: String?) =
        trackArticleAction("Paywall click", article, "app.product.id" to productId)

    fun trackPaywallClick(article: Article?, productDetails: ProductDetails?) =
        trackPaywallClick(article, productDetails?.productId)

    fun trackPaywallBuyItemStarted(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Paywall buy item started", article, product)

    fun trackPaywallFreeTrialStarted(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Paywall free trial started", article, product)

    fun trackPaywallSubscriptionStarted(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Paywall subscription started", article, product)

    fun trackPaywallFallbackClick(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Paywall fallback click", article, product)

    fun trackPaywallFallbackBuyItemStarted(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Paywall fallback buy item started", article, product)

    fun trackPaywallFallbackFreeTrialStarted(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Paywall fallback free trial started", article, product)

    fun trackPaywallFallbackSubscriptionStarted(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Paywall fallback subscription started", article, product)

    fun trackRegWallView(article: Article?) = trackArticleAction("Registration wall view", article)

    fun trackRegWallClick(article: Article?, product: PaywallConfig.Product) =
        trackProductAction("Registration wall click", article, product)

    fun trackSessionWallView(article: Article?) = trackArticleAction("Session wall view", article)

    fun trackSessionWallSecondView(article: Article?) = trackArticleAction("Session wall second view", article)

    fun trackSessionWallErrorView(article: Article?) = trackArticleAction("Session wall error view", article)

    fun trackSessionWallClick(article: Article?, info: ClickTrackingInformation) =
        trackArticleAction("Session wall click", article, *info.toPairs())

    fun trackSessionWallSecondViewClick(article: Article?, info: ClickTrackingInformation) =
        trackArticleAction("Session wall second view click", article, *info.toPairs())

    fun trackIapComplete(article: Article?, purchase: AdobePurchaseInformation, source: TrackingIapSource) =
        trackArticleAction(
            "In-app purchase complete", article,
            "app.product.id" to purchase.productId,
            "app.product.name" to purchase.productName,
            "app.order.id" to purchase.orderId,
            "app.order.paymentCycle" to purchase.paymentCycle.toString(),
            "app.order.price" to purchase.firstUnitPrice,
            "app.order.source" to source.name,
        )

    // *** context data ***

    private fun ClickTrackingInformation.toPairs() = arrayOf(
        "app.click.position" to clickPosition,
        "app.click.element" to clickElement,
        "app.click.label" to clickLabel,
        "app.click.subposition" to clickSubPosition,
    )

    /**
     * The product is added only when non-null; the other fields are put even when null and dropped
     * at send time.
     */
    private fun LinkedHashMap<String, String?>.putSnacksInformation(info: SnacksTrackingInformation) {
        put("app.snacks.id", info.event)
        put("app.click.position", info.category)
        put("app.click.element", info.action)
        put("app.click.label", info.label)
        info.product?.let { put("app.click.subposition", it) }
    }

    /**
     * trackingProductId wins over productId when set.
     */
    private fun trackProductAction(action: String, article: Article?, product: PaywallConfig.Product) =
        trackArticleAction(
            action, article,
            "app.product.id" to (product.trackingProductId ?: product.productId),
            "app.product.name" to product.trackingProductName,
            "app.product.sku" to product.trackingProductSku,
        )

    private fun trackArticleAction(action: String, article: Article?, vararg extra: Pair<String, String?>) {
        // With an article, the event is tied to the last tracked page and typed "artikel"; without
        // one, it takes the page data of the last ressort or page.
        val data = if (article != null) {
            createContextData(article, previousPageName, "artikel", article.title)
        } else {
            lastPageData()
        }
        // Extras are written last, so they replace any key already set.
        extra.forEach { (key, value) -> data[key] = value }
        trackAction(action, data)
    }

    private fun lastPageData(): LinkedHashMap<String, String?> {
        val page = lastRessortTrackingData?.page
        // Falls back to previousPageName, "sonstige" and "n/a" when no ressort data is stored; the
        // ressort's page also supplies ressort and subressort.
        return createContextData(null, page?.name ?: previousPageName, page?.type ?: "sonstige", page?.title ?: "n/a", page)
    }

    /**
     * Reads the user's state once per call (blocking), so every event carries the state of its
     * moment. Keys keep the order in which they are put.
     */
    private fun createContextData(
        article: Article?,
        pageName: String?,
        pageType: String,
        pageTitle: String,
        page: AdobeData.Page? = null,
    ): LinkedHashMap<String, String?> = linkedMapOf<String, String?>().apply {
        // A null page name stays in the map and is removed only at send time.
        put("app.page.name", pageName)
        val full = article as? Article.Full
        (page?.ressort ?: full?.trackingData?.adobeData?.page?.ressort ?: full?.department)?.let { put("app.page.ressort", it) }
        page?.subressort?.let { put("app.page.subressort1", it) }
        put("app.page.type", pageType)
        put("app.page.title", pageTitle)
        put("app.page.previousPageName", previousPageName)
        // A new formatter per call with Locale.US, so day and month names are English whatever the
        // device locale, and the zone appears as offset and long name.
        put("app.page.timestamp", SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z (zzzz)", Locale.US).format(Date()))
        runBlocking {
            // first() waits for each flow's first value, blocking the calling thread until the
            // repositories answer.
            val loggedIn = userStateRepository.isLoggedIn().first()
            put("app.user.isLoggedIn", loggedIn.toString())
            put("app.user.accessType", if (loggedIn) "Abo" else "noAccess")
            trackingRepository.clob.first()?.takeUnless { it.isBlank() }?.let { clob ->
                val numeric = clob.replace("\\D".toRegex(), "")
                put("app.user.clob", if (numeric == "01" || numeric == "11") numeric else "n/a")
            }
        }
        article?.let {
            put("app.article.id", it.id)
            // Adobe article data is read only from Article.Full; other articles add just the id,
            // product "n/a" and the date.
            full?.trackingData?.adobeData?.article?.let { data ->
                data.author?.let { author -> put("app.article.author", author) }
                // A missing character count is sent as 0 and other missing fields as "n/a"; a null
                // author is left out.
                put("app.article.characterCount", (data.characterCount ?: 0).toString())
                put("app.article.publishedFirst", data.publishedFirst ?: "n/a")
                put("app.article.publishedLast", data.publishedLast ?: "n/a")
                put("app.article.type", data.type ?: "n/a")
                put("app.article.untouched", data.untouched?.toString() ?: "n/a")
            }
            put("app.editorial.product", full?.source ?: "n/a")
            // Date reads publishedAt as milliseconds since the epoch, formatted as day.month.year.
            it.publishedAt?.let { publishedAt ->
                put("app.editorial.date", dateHelper.formatToDateTimeString(Date(publishedAt), "dd.MM.yyyy"))
            }
        }
        // Missing Localytics ids are sent as empty strings rather than dropped.
        localyticsInformation?.let {
            put("app.user.localytics.device_uuid", it.deviceUuid ?: "")
            put("app.user.localytics.advertising_id", it.advertisingId ?: "")
            put("app.user.localytics.uuid", it.uuid ?: "")
            put("app.user.localytics.customer_id", it.customerId ?: "")
        }
        // Added only once the ECID callback has run.
        ecid?.let { put("app.user.ECID", it) }
    }

    private fun trackState(state: String, contextData: Map<String, String?>) {
        log("STATE", state, contextData)
        // Null values are filtered out first, so the !! never fails and MobileCore gets only
        // non-null strings; the log above still shows the nulls.
        MobileCore.trackState(state, contextData.filterValues { it != null }.mapValues { it.value!! })
    }

    private fun trackAction(action: String, contextData: Map<String, String?>) {
        log("ACTION", action, contextData)
        MobileCore.trackAction(action, contextData.filterValues { it != null }.mapValues { it.value!! })
    }

    /**
     * Writes one header line per event and one indented key = value line per entry, in the map's
     * insertion order.
     */
    private fun log(kind: String, name: String, contextData: Map<String, String?>) {
        LoggingHelper.d(this, "$kind $name: $contextData")
        logStringBuilder.append("\n$kind: $name\n")
        contextData.forEach { (key, value) -> logStringBuilder.append("  $key = $value\n") }
    }

    companion object {
        /**
         * Builds the click label for a snacks filter id; for example id 7 gives snacks_filter_7.
         */
        fun getClickLabelSnacksFilter(id: String): String = "snacks_filter_$id"
    }
}
