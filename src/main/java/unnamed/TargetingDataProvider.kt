/*
 * Builds targeting parameters from the user's login, entitlement, purchase and product state, plus
 * optional article tracking data, and uses them to request content for named mboxes through the
 * Target SDK. Each suspend loader builds params with buildTargetParams and wraps them, with a
 * callback, in a TargetRequest. It hands that to requestMboxes and then suspends on a ResponseSlot
 * that the callback completes. buildTargetParams puts article attributes into mboxParams and,
 * through fillTargetData and the put helpers, user state into a second map, params. requestMboxes
 * packs the requests into one TargetLoadRequest event, registers each pending request under a
 * fresh responsePairId and then dispatches the event through MobileCore.
 */
package unnamed

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Target
import unnamed.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import net.synevio.components.entities.appconfig.PaywallConfig
import net.synevio.components.network.model.common.ApiUserStatus
import java.util.Locale
import java.util.UUID

/**
 * Both services are read only through the first value of their flows, so each call reflects the
 * state at the moment it runs. No result is kept in a field between calls.
 */
class TargetingDataProvider(
    val userService: EntitlementUseCase,
    val subscriptionService: StoreConfigFactory,
) {
    /**
     * Names sent as the Target location name of a request. keyPrefix is put in front of the
     * caller's suffix in fetchMboxText.
     */
    companion object {
        const val keyPrefix: String = "FAZNET_mobileApp_Android_"
        const val paywallEvent: String = "FAZNET_mobileApp_Android_Paywall"
        const val paywallViewEvent: String = "FAZNET_mobileApp_Android_Paywall_View"
        const val paywallButtonClickEvent: String = "FAZNET_mobileApp_Android_Paywall_Button_Click"
        const val htmlPaywallMbox: String = "FAZNET_mobileApp_Android_htmlPaywall"
        const val htmlPaywallPremiumMbox: String = "FAZNET_mobileApp_Android_htmlPaywallPremium"
        const val modalPaywallMbox: String = "FAZNET_mobileApp_Android_modalPaywall"
        const val playlistsMbox: String = "FAZNET_mobileApp_Android_Playlists"
        const val podcastsMbox: String = "FAZNET_mobileApp_Android_Podcasts"
        const val searchResultsMbox: String = "FAZNET_mobileApp_Android_searchResults"
        const val profileBoxMbox: String = "FAZNET_mobileApp_Android_profileBox"
        const val articleFooterMbox: String = "FAZNET_mobileApp_Android_articlefooterPROD"
        const val articleWidgetStyleMbox: String = "FAZNET_Article-Widget-style"
    }

    /**
     * Writes "Abo" when the first accessType value is true and "noAccess" otherwise. first()
     * suspends until the flow emits once. Returns the same map it changed.
     */
    suspend fun putAccessType(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["accessType"] = if (userService.accessType().first()) "Abo" else "noAccess"
        return params
    }

    /**
     * A null clob becomes an empty string and surrounding whitespace is trimmed, so the key is
     * always written. For example, "  abc " is stored as "abc".
     */
    suspend fun putClobValue(params: MutableMap<String, Any>): MutableMap<String, Any> {
        val clob = subscriptionService.repository.clob.first()
        params["Clob"] = clob?.trim().orEmpty()
        return params
    }

    /**
     * Reads the same boolean as putAccessType but stores it as the text "true" or "false".
     */
    suspend fun putHasFplus(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["HasFplus"] = userService.accessType().first().toString()
        return params
    }

    /**
     * Takes a HashMap rather than a MutableMap, so callers must pass one; fillTargetData does.
     */
    suspend fun putIsLoggedIn(params: HashMap<String, Any>): HashMap<String, Any> {
        params["isLoggedIn"] = userService.isLoggedIn().first().toString()
        return params
    }

    suspend fun putHasPurchase(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["HasPur"] = userService.hasPurchase().first().toString()
        return params
    }

    /**
     * isSKU only picks the key, and the value always comes from productInfoFlow. A blank value,
     * such as "" or "   ", is stored as "Kein Abo".
     */
    suspend fun putUsedProductInfo(params: MutableMap<String, Any>, isSKU: Boolean): MutableMap<String, Any> {
        val key = if (isSKU) {
            "usedProductSKU"
        } else {
            "usedProductName"
        }

        params[key] = subscriptionService.productInfoFlow().first().ifBlank { "Kein Abo" }
        return params
    }

    /**
     * Unlike putUsedProductInfo, the SKU is stored as it is, even when blank.
     */
    suspend fun putUsedProductSku(params: MutableMap<String, Any>): MutableMap<String, Any> {
        params["usedProductSKU"] = subscriptionService.productSkuFlow().first()
        return params
    }

    /**
     * The when is used as a value and has no else branch, so it must cover every SubscriptionType.
     * A new subscription type therefore needs a mapping here before this compiles.
     */
    suspend fun putUserStatus(params: MutableMap<String, Any>): MutableMap<String, Any> {
        val status = when (userService.statusSource.userStatusFlow.first()) {
            SubscriptionType.LoggedOut -> ApiUserStatus.LOGGED_OUT
            SubscriptionType.NoEntitlement -> ApiUserStatus.NO_SUBSCRIPTION
            SubscriptionType.DigitalEntitlement -> ApiUserStatus.DIGITAL_SUBSCRIPTION
            SubscriptionType.PlenigoEntitlement -> ApiUserStatus.PLENIGO_SUBSCRIPTION
            SubscriptionType.DerTagEntitlement -> ApiUserStatus.DER_TAG_SUBSCRIPTION
            SubscriptionType.GamesEntitlement -> ApiUserStatus.GAMES_SUBSCRIPTION
            SubscriptionType.FazPlusIAPEntitlement -> ApiUserStatus.FAZ_PLUS_IAP_SUBSCRIPTION
        }
        // Encoding an enum gives a quoted JSON string literal. Trimming quote characters from both
        // ends leaves the bare serial name, so "\"NAME\"" is stored as NAME.
        val userStatusJson = Json.encodeToString(ApiUserStatus.serializer(), status).trim { it in "\"" }
        params["userStatus"] = userStatusJson
        return params
    }

    /**
     * Only Html and HtmlPremium get a request; any other type is skipped and does not appear in
     * the returned map. One params object is built and shared by all requests, and every request
     * is sent before any is awaited. The result keeps input order because deferredMap is a
     * LinkedHashMap.
     */
    suspend fun loadMboxesByType(paywallTypes: Array<PaywallType>): Map<PaywallType, String> {
        val params = buildTargetParams()
        val deferredMap = LinkedHashMap<PaywallType, ResponseSlot>()

        for (paywallType in paywallTypes) {
            val mboxName = when (paywallType) {
                PaywallType.Html -> htmlPaywallMbox
                PaywallType.HtmlPremium -> htmlPaywallPremiumMbox
                else -> continue
            }

            // The slot is stored before the request is sent, because the callback finds it through
            // deferredMap by paywallType.
            val deferred: ResponseSlot = DateTimeFormatHelper.newSlot()
            deferredMap[paywallType] = deferred
            val request = TargetRequest(
                mboxName = mboxName,
                targetParams = params,
                defaultContent = "",
                callback = AdobeCallback<String> { content -> deferredMap[paywallType]?.complete(content) }
            )
            // The same params go both into the request and at event level; requestMboxes copies
            // each into the event data.
            requestMboxes(request, params)
        }

        // Suspends until each stored slot is completed by its callback. If no supported type was
        // given, the map is empty and nothing is awaited.
        return deferredMap.mapValues { it.value.await() }
    }

    /**
     * Returns null, after logging and recording the exception, when the returned content is not
     * valid JSON for PaywallConfig.
     */
    suspend fun loadPaywallConfig(): PaywallConfig? {
        val params = buildTargetParams()
        val deferred: ResponseSlot = DateTimeFormatHelper.newSlot()
        val request = TargetRequest(
            mboxName = paywallEvent,
            targetParams = params,
            defaultContent = "",
            callback = AdobeCallback<String> { content -> deferred.complete(content) }
        )
        requestMboxes(request, params)
        val result = deferred.await()
        return try {
            Gson().fromJson(result, PaywallConfig::class.java)
        } catch (e: JsonSyntaxException) {
            AppLogger3.logErrorWithThrowable(this, "loadPaywallConfig: Could not deserialize $result to PaywallConfig", e)
            AppLogger3.recordException(e)
            null
        }
    }

    /**
     * Runs the put helpers in order on a fresh map, which then replaces result.params. Order
     * matters: when isOpenAccess is true, putUsedProductInfo runs after putUsedProductSku and
     * overwrites usedProductSKU with the product-info value.
     */
    suspend fun fillTargetData(result: ParamsHolder, isOpenAccess: Boolean): ParamsHolder {
        val params = HashMap<String, Any>()
        putIsLoggedIn(params)
        putAccessType(params)
        putHasFplus(params)
        putHasPurchase(params)
        putClobValue(params)
        putUserStatus(params)
        putUsedProductSku(params)
        putUsedProductInfo(params, isOpenAccess)
        result.params = params
        return result
    }

    /**
     * Article attributes go into mboxParams and user state into params of the same ParamsHolder.
     * With no article, mboxParams holds only the three global attributes. Each article attribute
     * is added only when its source value is non-null, so missing data leaves the key out.
     */
    suspend fun buildTargetParams(article: FullArticle? = null, isOpenAccess: Boolean = false): TargetParams {
        val result = ParamsHolder()
        val params = HashMap<String, String>()

        // add global attributes
        params["Environment"] = "prod".uppercase(Locale.ROOT)

        params["entity.digitalAsset"] = "FAZ.NET App"
        params["mbox3rdPartyId"] = "00123456"

        // Add article specific params
        if (article != null) {
            params["entity.id"] = article.id

            val articleAuthor = article.getAuthorLine()
            if (articleAuthor != null) {
                params["entity.articleAuthor"] = articleAuthor
            }

            val adobeData = article.getTrackingData()?.getAdobeData()
            if (adobeData != null) {
                val articleType = adobeData.article?.articleType
                if (articleType != null) {
                    params["entity.articleType"] = articleType
                }

                val pageRessort = adobeData.page?.ressort
                if (pageRessort != null) {
                    params["entity.pageRessort"] = pageRessort
                }

                val pageSubressort1 = adobeData.page?.subressort1
                if (pageSubressort1 != null) {
                    params["entity.pageSubressort1"] = pageSubressort1
                }

                val pageSubressort2 = adobeData.page?.subressort2
                if (pageSubressort2 != null) {
                    params["entity.pageSubressort2"] = pageSubressort2
                }

                val articleCharCount = adobeData.article?.characterCount
                if (articleCharCount != null) {
                    // toInt() drops any fractional part before the count is turned into text.
                    params["entity.articleCharacterCount"] = articleCharCount.toInt().toString()
                }
            }

            val page = article.getTrackingData()?.getAdobeData()?.page
            val ressort = page?.ressort
            if (ressort != null) {
                // Built as ressort followed by "|"; subressort1 is appended only for the four
                // listed ressorts. For example, Politik with subressort1 Inland gives
                // "Politik|Inland", while Sport gives "Sport|" whatever its subressort is.
                val categoryId = StringBuilder()
                categoryId.append(ressort).append("|")
                if (ressort in listOf("Politik", "Gesellschaft", "Feuilleton", "Wirtschaft")) {
                    val subressort1 = page.subressort1
                    if (subressort1 != null) {
                        categoryId.append(subressort1)
                    }
                }
                params["user.categoryId"] = categoryId.toString()
            }
        }

        result.mboxParams = params
        // fillTargetData changes result in place, so its return value is not needed here.
        fillTargetData(result, isOpenAccess)

        return TargetParams(result)
    }

    /**
     * Returns the style content followed by the article content. It returns an empty string when
     * the article content is blank, whatever the style content is.
     */
    suspend fun fetchMboxText(convertedArticle: FullArticle?, msg: String): String? {
        val deferredArticle: ResponseSlot = DateTimeFormatHelper.newSlot()
        val deferredStyle: ResponseSlot = DateTimeFormatHelper.newSlot()

        // fetch the mbox for the article widget style
        val articleWidgetStyleTargetParams = TargetParams(ParamsHolder())
        val request2 = TargetRequest(
            mboxName = articleWidgetStyleMbox,
            targetParams = articleWidgetStyleTargetParams,
            defaultContent = "",
            callback = AdobeCallback<String> { content -> deferredStyle.complete(content) }
        )
        // Sent before buildTargetParams suspends for user state, so the style request is already
        // out while the article params are gathered.
        requestMboxes(request2, articleWidgetStyleTargetParams)

        // fetch the Mbox for the article content
        val params = buildTargetParams(convertedArticle)
        // The mbox name is keyPrefix followed by msg.
        val mbox = keyPrefix + msg
        val request = TargetRequest(
            mboxName = mbox,
            targetParams = params,
            defaultContent = "",
            callback = AdobeCallback<String> { content -> deferredArticle.complete(content) }
        )
        requestMboxes(request, params)

        // Both slots are awaited; since both requests were already sent, the order of awaiting
        // does not delay either request.
        val articleStyle = deferredStyle.await()
        val articleContent = deferredArticle.await()
        if (articleContent.isBlank()) {
            return ""
        }
        return articleStyle + articleContent
    }

    /**
     * Sends the mbox with no target params at either level and only logs the response. Nothing is
     * returned or awaited.
     */
    fun requestWithoutParams(mbox: String) {
        val msg = "$mbox request call without parameters"
        AppLogger2.apply {
            setThreadTag(TargetingDataProvider::class.java.simpleName)
            logInfo(msg)
        }

        val request = TargetRequest(
            mboxName = mbox,
            targetParams = null,
            defaultContent = "",
            callback = AdobeCallback<String> { content ->
                AppLogger2.apply {
                    // The thread tag is set again inside the callback before logging the response.
                    setThreadTag(TargetingDataProvider::class.java.simpleName)
                    logInfo("$mbox response: $content")
                }
            }
        )

        requestMboxes(request, null)
    }

    /**
     * Every "OS-Placeholder" in the name becomes "Android", so "Box_OS-Placeholder" requests
     * "Box_Android". isOpenAccess defaults to true here, unlike in buildTargetParams, so the
     * product info is stored under usedProductSKU.
     */
    suspend fun loadPlaceholderContent(mboxName: String, isOpenAccess: Boolean = true): String {
        val deferred: ResponseSlot = DateTimeFormatHelper.newSlot()
        val key = mboxName.replace("OS-Placeholder", "Android")
        val params = buildTargetParams(isOpenAccess = isOpenAccess)
        val request = TargetRequest(
            mboxName = key,
            targetParams = params,
            defaultContent = "",
            callback = AdobeCallback<String> { content -> deferred.complete(content) }
        )
        requestMboxes(request, params)
        return deferred.await()
    }

    /**
     * Turns the request into one load-request event. A null request is ignored. One with a null or
     * empty mbox name gets its default content through its callback at once and is left out. If no
     * valid request remains, nothing is dispatched.
     */
    fun requestMboxes(request: TargetRequest?, targetParams: TargetParams?) {
        val requestList = listOf(request)
        if (requestList.isEmpty()) {
            SdkLog.debug(
                "Target", "Target", "Failed to retrieve Target location content (%s).",
                "The provided request list for mboxes is empty or null"
            )
            return
        }
        val requests = ArrayList(requestList)
        val requestData = ArrayList<Map<String, Any?>>()
        val pendingRequests = HashMap<String, TargetRequest>()
        for (item in requests) {
            if (item == null) {
                continue
            }
            val defaultContent = item.defaultContent
            val mboxName = item.mboxName
            val callback = item.callback
            if (SdkStrings.isNullOrEmpty(mboxName)) {
                SdkLog.debug(
                    "Target", "Target", "Failed to retrieve Target location content (%s), returning default content.",
                    "Mbox name must not be empty or null"
                )
                callback?.call(defaultContent)
                continue
            }
            // A new random UUID per request, so two requests for the same mbox get different ids.
            item.responsePairId = UUID.randomUUID().toString()
            pendingRequests[item.responsePairId] = item
            val mboxData = HashMap<String, Any?>()
            mboxData["name"] = mboxName
            mboxData["defaultContent"] = defaultContent
            mboxData["responsePairId"] = item.responsePairId
            val mboxParams = item.targetParams
            if (mboxParams != null) {
                // Per-mbox target params are added only when the request has them.
                mboxData["targetparams"] = mboxParams.toEventData()
            }
            requestData.add(mboxData)
        }
        if (requestData.isEmpty()) {
            SdkLog.debug(
                "Target", "Target", "Failed to retrieve Target location content (%s).",
                "The provided request list for mboxes does not contain valid requests"
            )
            return
        }
        // the response listener is set up only once
        if (!Target.a) {
            val responseListener = ResponseListener(12)
            val eventHub = SdkEventHub.shared
            eventHub.executor().submit(HubTask(eventHub, responseListener, 22))
            Target.a = true
        }
        val eventData = HashMap<String, Any>()
        eventData["request"] = requestData
        // Event-level target params are added apart from the per-mbox ones. Every caller here
        // passes the same object for both, or null for both.
        if (targetParams != null) {
            eventData["targetparams"] = targetParams.toEventData()
        }
        val builder = Event.Builder(
            "TargetLoadRequest", "com.adobe.eventType.target",
            "com.adobe.eventSource.requestContent"
        )
        builder.setEventData(eventData)
        val event = builder.build()
        // Each pending request is stored under a key ending in "-" plus its responsePairId. This
        // happens before the event is dispatched.
        for ((responsePairId, pendingRequest) in pendingRequests) {
            Target.b.put(event.b + "-" + responsePairId, pendingRequest)
        }
        MobileCore.dispatchEvent(event)
    }
}
