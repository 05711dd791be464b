/*
 * Builds Adobe Analytics context-data maps and sends them as generic track events through
 * MobileCore. Each public track method works out a page name, type and title from the article's
 * adobeData, falling back to its own defaults, and passes them to createPageData. That method
 * fills in site, page, user, article, Localytics, ECID and navigation keys, and runs blocking
 * reads on repository flows. trackEvent sends the result as an action, and sendTrackState sends it
 * as a state. The mutable fields and the shared previousPageName are read on every map build, but
 * only trackPage advances previousPageName.
 */
package unnamed

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.synevio.components.entities.appconfig.PaywallConfig

class AdobeAnalyticsTracker(
    val userRepository: ConsentRepository,
    val sourceProvider: ConsentModule,
    val userService: DataSyncUseCase,
    val requestHelper: TargetingDataProvider,
    dateFormatter: DateFormatter
) : LifecycleObserver2 {

    /**
     * Page context for trackers that have no article: trackSnacksWidgetActions passes it to
     * buildContextData, and trackBookmarked uses it for taps outside the article page, where null
     * leads to an empty map.
     */
    var pageContext: AdobeDataModel? = null
    /**
     * Single-use campaign data: trackPage copies it into the context only for an article page
     * view, then sets it to null so it is attributed at most once.
     */
    var affiliateInfo: CampaignInfo? = null
    /**
     * When set, createPageData adds its four identifiers, writing "" for any that is null.
     */
    var localyticsInfo: LocalyticsInfo? = null
    /**
     * Added as app.user.ECID only when non-null, so the key is absent until it is assigned.
     */
    var ecid: String? = null

    val logBuilder = StringBuilder().apply {
        append("ADOBE STATE AND ACTION TRACKINGS\n")
    }

    /**
     * Suspending extension that adds user keys to the receiver map, taking the first emission of
     * each flow. app.user.isLoggedIn is always written. The early return means identity and
     * product keys appear only for logged-in users. Null identity values become "", and blank
     * product SKU or name values are left out rather than written empty.
     */
    suspend fun LinkedHashMap<String, String?>.addUserDetails() {
        val registrationToken = userRepository.account

        val isLoggedIn = userRepository.isLoggedIn().first()

        put("app.user.isLoggedIn", isLoggedIn.toString())

        if (!isLoggedIn) return

        val idEmail = registrationToken.email.first()
        put("app.user.idEmail", idEmail ?: "")

        val idSSO = registrationToken.ssoId.first()
        put("app.user.idSSO", idSSO ?: "")

        val idUserName = registrationToken.userName.first()
        put("app.user.idUserName", idUserName ?: "")

        val productSKU = sourceProvider.usedProductSku().first()
            .takeUnless { it.isBlank() }

        productSKU?.let { put("app.user.usedProductSKU", it) }

        val productName = sourceProvider.usedProductName().first()
            .takeUnless { it.isBlank() }

        productName?.let { put("app.user.usedProductName", it) }
    }

    /**
     * Context for screens without an article: createPageData(null, ...) never writes ressort keys,
     * so they come only from pageData here. With a null adobeData the result has name "", type
     * "ressort" and title "n/a".
     */
    fun buildContextData(adobeData: AdobeDataModel?): LinkedHashMap<String, String?> {
        val pageName = adobeData?.pageData?.pageName ?: ""
        val pageType = adobeData?.pageData?.pageType ?: "ressort"
        val pageTitle = adobeData?.pageData?.pageTitle ?: "n/a"

        val contextData = createPageData(null, pageName, pageType, pageTitle)

        adobeData?.pageData?.let { pageData ->
            val ressort = pageData.ressort
            val subressort1 = pageData.subressort1

            if (ressort != null) {
                contextData["app.page.ressort"] = ressort
            }

            if (subressort1 != null) {
                contextData["app.page.subressort1"] = subressort1
            }
        }

        return contextData
    }

    /**
     * Builds the shared context map. LinkedHashMap keeps keys in insertion order, and later puts
     * of the same key replace earlier values without moving them. Every call blocks the current
     * thread on several flows through runBlocking, so it waits until each flow has emitted once.
     */
    fun createPageData(article: Article?, pageName: String?, pageType: String?, pageTitle: String?) =
        linkedMapOf<String, String?>().apply {
            put("app.site.digitalAsset", "Sample News Reader")

            put("app.page.name", pageName)

            // Ressort prefers the adobeData value over article.department. Subressort falls back
            // to the last path segment of trackingData.subressort.
            val ressort = article?.trackingData?.adobeData?.pageData?.ressort ?: article?.department
            val subressort1 = article?.trackingData?.adobeData?.pageData?.subressort1
                ?: article?.trackingData?.subressort?.let { PathUtils.lastPathSegment(it) }

            if (ressort != null) { put("app.page.ressort", ressort) }
            if (subressort1 != null) { put("app.page.subressort1", subressort1) }


            put("app.page.type", pageType)
            put("app.page.title", pageTitle)
            // Holds the pageName from the most recent trackPage call in any instance, or "n/a"
            // before the first one.
            put("app.page.previousPageName", previousPageName)

            // Locale.US keeps day and month names in English whatever the device locale is. Z adds
            // the numeric offset and zzzz adds the full zone name.
            val dateFormat = SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z (zzzz)", Locale.US)
            put("app.page.timestamp", dateFormat.format(Date()))


            // runBlocking bridges to the suspending first(), because this function is not
            // suspending. first() throws if the flow completes without emitting.
            runBlocking {
                userRepository.isLoggedIn().first()
            }.let { loggedIn ->
                put("app.user.accessType", if (loggedIn) "Abo" else "noAccess")
            }

            // addUserDetails writes app.user.isLoggedIn from a second read of the same flow, so it
            // may differ from the accessType derived just above.
            runBlocking {
                addUserDetails()
            }

            // Null or blank values leave the key out. Otherwise non-digits are stripped and only
            // "01" or "11" pass. For example, "1-1" becomes "11" and is kept, while "10" is
            // written as "n/a".
            runBlocking {
                userRepository.clob().first()
            }?.takeUnless { it.isBlank() }?.let { clobValue ->
                val numericClobValue = clobValue.replace("\\D".toRegex(), "")

                val validClobValues = setOf("01", "11")

                val isValid = numericClobValue in validClobValues

                put("app.user.clob", if (isValid) numericClobValue else "n/a")
            }

            article?.let {
                val articleData = article.trackingData?.adobeData?.articleData

                articleData?.author?.let { put("app.article.author", it) }
                // A missing count is reported as "0", not "n/a".
                put("app.article.characterCount", (articleData?.characterCount ?: 0).toString())

                put("app.article.publishedFirst", articleData?.publishedFirst ?: "n/a")
                put("app.article.publishedLast", articleData?.publishedLast ?: "n/a")
                put("app.article.type", articleData?.articleType ?: "n/a")

                // Nullable booleans become "true" or "false", or "n/a" when absent.
                put("app.article.untouched", articleData?.untouched?.toString() ?: "n/a")
                put("app.article.isDynamic", articleData?.isDynamic?.toString() ?: "n/a")

                put("app.editorial.format", "Multimedia Ausgabe")
                put("app.editorial.product", article.source ?: "n/a")
                put("app.editorial.subProduct", "n/a")

                // The value is passed to Date(long), which reads it as milliseconds since the
                // epoch, and is formatted as day.month.year.
                article.publishedAt?.let { publishedAt ->
                    put("app.editorial.date",
                        DateFormatter.format("dd.MM.yyyy",
                            Date(publishedAt.toLong()))
                    )
                }
            }

            localyticsInfo?.run {
                put("app.user.localytics.device_uuid", deviceUuid ?: "")
                put("app.user.localytics.advertising_id", advertisingId ?: "")
                put("app.user.localytics.uuid", uuid ?: "")
                put("app.user.localytics.customer_id", customerId ?: "")
            }

            ecid?.let {
                put("app.user.ECID", it)
            }

            val isNavigationMenuEnabled = runBlocking {
                userRepository.isCompactNavigation().first()
            }
            // Both navigation keys need two more blocking flow reads. The onboarding flag is sent
            // as "true" or "false".
            put("app.user.navigationType", if (isNavigationMenuEnabled) "compact" else "default")
            put("app.user.navigationOnboarding", runBlocking { userRepository.hasSeenNavigationOnboarding().first() }.toString()
            )
        }

    /**
     * Sends an action for an article. The page name falls back to the article id, and the page
     * title falls back to the action name itself.
     */
    fun trackActionForSimpleArticle(article: Article, trackingActionName: String) {
        "trackActionForSimpleArticle: article = ${article.id}, ${article.title}".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        val adobeData = article.trackingData?.adobeData
        val pageName = adobeData?.pageData?.pageName ?: article.id
        val pageType = adobeData?.pageData?.pageType ?: "n/a"
        val pageTitle = adobeData?.pageData?.pageTitle ?: trackingActionName

        trackEvent(trackingActionName, createPageData(article, pageName, pageType, pageTitle))
    }

    /**
     * On the article page only Article instances are tracked; any other BaseArticle sends nothing.
     * Elsewhere the stored pageContext is used, and when it is null an empty map is sent with no
     * site or user keys.
     */
    fun trackBookmarked(baseArticleEntity: BaseArticle?, isOnArticlePage: Boolean) {
        "trackBookmarked: article = ${baseArticleEntity?.id}, ${baseArticleEntity?.title}".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }
        if (isOnArticlePage) {
            (baseArticleEntity as? Article)?.let { articleEntity ->
                val adobeData = articleEntity.trackingData?.adobeData

                val pageName = adobeData?.pageData?.pageName ?: articleEntity.id
                val pageType = adobeData?.pageData?.pageType ?: "n/a"
                val pageTitle = adobeData?.pageData?.pageTitle ?: "n/a"

                trackEvent("Article merken - Toolbar",
                    createPageData(articleEntity, pageName, pageType, pageTitle))
            }
        } else {
            val contextData = pageContext?.let(::buildContextData)

            trackEvent("Article merken - Übersichtseite",
                contextData ?: mapOf())
        }
    }

    /**
     * Sends a state for a screen. pageName is always the argument and is never taken from
     * adobeData, while type and title prefer adobeData.
     */
    fun trackPage(article: Article?, pageName: String, defaultPageType: String = "sonstige", defaultPageTitle: String? = null) {
        "trackpage: pageName = $pageName, pageType = $defaultPageType, pageTitle = $defaultPageTitle".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        val adobeData = article?.trackingData?.adobeData

        val pageType = adobeData?.pageData?.pageType ?: defaultPageType
        val pageTitle = adobeData?.pageData?.pageTitle ?: defaultPageTitle ?: "n/a"
        val contextData = createPageData(article, pageName, pageType, pageTitle)

        // Destructures CampaignInfo into campaignId and type. currentPageType ends up equal to
        // pageType above. The contains check is case-sensitive.
        affiliateInfo?.let { (campaignId, type) ->
            var currentPageType = defaultPageType

            adobeData?.pageData?.pageType?.let {
                currentPageType = it
            }

            if (type == "article" && currentPageType.contains("artikel")) {
                contextData["&&campaign"] = campaignId
                // substringAfter keeps the text after the first "-", so "abc-123" gives "123". A
                // value with no dash is kept whole.
                contextData["app.affiliateID"] = campaignId.substringAfter("-")
                affiliateInfo = null
            }
        }

        // previousPageName is updated only after the send, so this state's context carries the
        // page before it.
        sendTrackState(pageName, contextData)
        previousPageName = pageName
    }

    /**
     * The map is built by the tracker passed in, so its user, Localytics and ECID fields apply
     * rather than this instance's.
     */
    fun trackClosableAdClick(tracker: AdobeAnalyticsTracker) {
        "trackClosableAdClick: article = ${null}, ${null}".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        trackEvent("Closable Ad Click",
            tracker.createPageData(null, "n/a", "n/a", "n/a").apply {
                put("app.click.position", "Body")
                put("app.click.subposition", "In-Article")
                put("app.click.element", "Closable Ad")
                put("app.click.label", "Close")
            })
    }

    /**
     * Sends a video action. The page name falls back through pageData, the article id and
     * fallbackPageName to "n/a". Media and click keys are written only when their info objects are
     * non-null.
     */
    fun trackVideoPlayProcess(
        trackingActionName: String,
        article: Article?,
        mediaInfo: MediaTrackingInfo?,
        fallbackPageName: String? = null,
        clickInfo: ClickTrackingInfo? = null
    ) {
        mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
        mda.a.j("trackVideoPlayProcess")

        val pageData = article?.trackingData?.adobeData?.pageData

        val pageName = pageData?.pageName ?: article?.id ?: fallbackPageName ?: "n/a"
        val pageType = pageData?.pageType ?: "n/a"
        val pageTitle = pageData?.pageTitle ?: "n/a"

        val contextData = createPageData(article, pageName, pageType, pageTitle)

        mediaInfo?.let {
            contextData["app.media.id"] = it.id ?: "n/a"
            contextData["app.media.source"] = it.source ?: "n/a"
            contextData["app.media.type"] = it.type ?: "n/a"
            contextData["app.media.title"] = it.title ?: "n/a"
            // length is converted with toString and has no "n/a" default, unlike the other media
            // keys.
            contextData["app.video.length"] = it.length.toString()
        }

        clickInfo?.let {
            contextData["app.click.position"] = it.position
            contextData["app.click.subposition"] = it.subposition
            contextData["app.click.element"] = it.element
            contextData["app.click.label"] = it.label
        }

        trackEvent(trackingActionName, contextData)
    }

    /**
     * The products string follows a "name;sku;;" shape. For example, a name of "Abo" and a
     * productId of "p1" give "Abo;p1;;".
     */
    fun trackPaywallClick(article: Article?, purchaseInfo: PurchaseInfo, paymentSource: PaymentSource) {
        val productId = purchaseInfo.productId

        "trackPaywallClick: article = ${article?.id}, ${article?.title}, productId = $productId, source = $paymentSource".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        val adobeData = article?.trackingData?.adobeData

        val pageType = adobeData?.pageData?.pageType ?: "n/a"
        val pageName = adobeData?.pageData?.pageName ?: article?.id ?: "n/a"
        val pageTitle = adobeData?.pageData?.pageTitle ?: "Paywall click"

        val contextData = createPageData(article, pageName, pageType, pageTitle)

        contextData["app.event.label"] = paymentSource.label
        contextData["app.product.name"] = purchaseInfo.name
        contextData["app.product.sku"] = productId
        contextData["&&products"] = "${purchaseInfo.name};${productId};;"

        trackEvent("Paywall click", contextData)
    }

    /**
     * Same as trackPaywallClick, but fed from the paywall config product. app.product.sku takes
     * trackingProductId, while &&products uses trackingProductName and trackingProductSku. Any
     * missing part becomes "n/a".
     */
    fun trackPaywallFallbackClick(article: Article?, product: PaywallConfig.Product, paymentSource: PaymentSource) {
        "trackPaywallFallbackClick: article = ${article?.id}, ${article?.title}, product = $product, source = $paymentSource".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        val adobeData = article?.trackingData?.adobeData

        val pageType = adobeData?.pageData?.pageType ?: "n/a"
        val pageName = adobeData?.pageData?.pageName ?: article?.id ?: "n/a"
        val pageTitle = adobeData?.pageData?.pageTitle ?: "Paywall click"

        val contextData = createPageData(article, pageName, pageType, pageTitle)

        contextData["app.event.label"] = paymentSource.label
        contextData["app.product.name"] = product.name
        contextData["app.product.sku"] = product.trackingProductId ?: "n/a"
        contextData["&&products"] = "${product.trackingProductName ?: "n/a"};${product.trackingProductSku ?: "n/a"};;"

        trackEvent("Paywall click", contextData)
    }

    /**
     * Always sends a "Paywall view" action. Then, only for a non-null article, it builds targeting
     * parameters and requests the paywallViewEvent mbox, handing the returned content to
     * requestHelper.onPaywallViewContent.
     */
    fun trackPaywallView(article: Article?, paymentSource: PaymentSource) {
        "trackPaywallView: article = ${article?.id}, ${article?.title}, source = $paymentSource".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        val adobeData = article?.trackingData?.adobeData

        val pageType = adobeData?.pageData?.pageType ?: "n/a"
        val pageName = adobeData?.pageData?.pageName ?: article?.id ?: "n/a"
        val pageTitle = adobeData?.pageData?.pageTitle ?: "n/a"

        trackEvent("Paywall view", createPageData(article, pageName, pageType, pageTitle)
            .apply { put("app.event.label", paymentSource.label) }
        )

        // send request from here
        if (article == null) return
        val parametersMap = hashMapOf<String, String?>().apply {
            put("Environment", "prod".uppercase())
            // Login state here comes from requestHelper.userService, not from userRepository as in
            // createPageData.
            put("app.user.isLoggedIn", requestHelper.userService.isLoggedIn().toString())
        }

        "${TargetingDataProvider.paywallViewEvent} request call with parameters $parametersMap".let {
            mda.a.w(TargetingDataProvider::class.java.simpleName)
            mda.a.j(it)
        }

        val targetParams = i4a(h4a().apply {
            a = parametersMap
        })

        TargetingDataProvider.requestMboxes(
            request = n4a(
                TargetingDataProvider.paywallViewEvent,
                targetParams,
                "",
                { content -> requestHelper.onPaywallViewContent(content) }),
            params = targetParams
        )

    }

    /**
     * Uses the default context from buildContextData(null), so no ressort keys are included, and
     * adds fixed navigation event keys.
     */
    fun trackCustomAction(actionLabel: String, customActionInfo: CustomActionInfo) {
        val contextData = buildContextData(null)
            .apply {
                put("app.event.position", "Navigation")
                put("app.event.subPosition", "Configuration View")
                put("app.event.element", customActionInfo.element)
                put("app.event.label", actionLabel)
            }

        trackEvent("News App - Custom Action", contextData)
    }

    /**
     * A null article only produces the log line, and no event is sent.
     */
    fun trackSessionWallClick(article: Article?, element: String, label: String) {
        "trackSessionWallClick: article = ${article?.id}, ${article?.title}, element = $element, label = $label".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }
        article?.let {
            val adobeData = it.trackingData?.adobeData
            val pageName = adobeData?.pageData?.pageName ?: article.id
            val pageType = adobeData?.pageData?.pageType ?: "n/a"
            val pageTitle = adobeData?.pageData?.pageTitle ?: "Session Wall - Click"

            val trackedData = createPageData(article, pageName, pageType, pageTitle).apply {
                put("app.click.position", "Session Wall")
                put("app.click.subposition", "Wall View")
                put("app.click.element", element)
                put("app.click.label", label)
            }

            trackEvent("Session Wall - Click", trackedData)
        }
    }

    /**
     * Tracks snacks filter changes against a fixed preferences page, whatever pageContext holds.
     */
    fun trackGeneralAction(snacksDto: SnacksTrackingInfo) {
        val trackingActionName = "Snacks Widget - Add/Delete Filter"
        val pageName = "menu/Präferenzen"
        val pageType = "sonstige"
        val pageTitle = "Präferenzen"

        "trackGeneralAction: trackingActionName = $trackingActionName, pageName = $pageName, pageTitle = $pageTitle, snacksTrackingInformation = $snacksDto".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        val adobeData = createPageData(null,
            pageName,
            pageType,
            pageTitle)
            .also { it.putSnacksInfo(snacksDto) }

        trackEvent(trackingActionName, adobeData)
    }

    /**
     * Uses the stored pageContext, or the buildContextData defaults when it is null, plus the
     * snacks keys.
     */
    fun trackSnacksWidgetActions(trackingActionName: String, snacksDto: SnacksTrackingInfo) {
        "trackSnacksWidgetActions: trackingActionName = $trackingActionName".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        trackEvent(trackingActionName, buildContextData(pageContext)
            .apply { putSnacksInfo(snacksDto) })
    }

    /**
     * Overwrites any app.click.* keys already in the map with the snacks values. Null values are
     * stored as null.
     */
    fun LinkedHashMap<String, String?>.putSnacksInfo(snacksDto: SnacksTrackingInfo) {
        snacksDto.run {
            put("app.snacks.id", id)
            put("app.click.position", position)
            put("app.click.subposition", subposition)
            put("app.click.element", element)
            put("app.click.label", label)
        }
    }

    /**
     * Uses fixed settings-page values and no article.
     */
    fun trackUnlockArticle() {
        "trackUnlockArticle: article = ${null}, ${null}".let {
            mda.a.w(AdobeAnalyticsTracker::class.java.simpleName)
            mda.a.j(it)
        }

        trackEvent("F+ Artikel Freischalten", createPageData(null, "menu/einstellungen", "sonstige", "Einstellungen"))
    }

    /**
     * Gives MobileCore the application before the map is built. Building the map also runs the
     * blocking repository reads.
     */
    override fun onRegistered(event: Event3) {
        MobileCore.setApplication(AppContextProvider.application())
        MobileCore.d(createPageData(null, "n/a", "n/a", "n/a"))
    }

    override fun onUnregistered(event: Event3) {
        MobileCore.c()
    }

    companion object {
        @JvmStatic
        fun trackEvent(action: String, contextData: Map<String, String?>) {
            val eventData = hashMapOf<String, Any>(
                "action" to action,
                "contextdata" to contextData
            )
            val adobeAnalyticsEvent = Event.Builder("Analytics Track", "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent")
            adobeAnalyticsEvent.setEventData(eventData)
            MobileCore.dispatchEvent(adobeAnalyticsEvent.build())
        }

        @JvmStatic
        fun sendTrackState(state: String?, contextData: LinkedHashMap<String, String?>) {
            val eventData = hashMapOf<String, Any>(
                "state" to (state ?: ""),
                "contextdata" to contextData
            )
            val adobeAnalyticsEvent = Event.Builder("Analytics Track", "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent")
            adobeAnalyticsEvent.setEventData(eventData)
            MobileCore.dispatchEvent(adobeAnalyticsEvent.build())
        }

        @JvmField
        var previousPageName = "n/a"

    }
}
