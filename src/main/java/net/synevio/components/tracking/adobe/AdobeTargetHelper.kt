/*
 * Builds Adobe Target location requests for widgets, paywalls, tracking events and
 * personalization, and turns their callback responses into strings or parsed objects. Each public
 * method fills one or two mutable string maps through the private add* helpers. Each helper writes
 * a key into the map and returns the same map, so the helpers can be chained. URL parameters and
 * profile parameters are kept in separate maps. Profile values come from the first available value
 * of flows in UserStateRepository and TrackingRepository, so the builders suspend. Suspend
 * variants bridge the SDK callback with an awaited CompletableDeferred, while fire-and-forget
 * calls only log the response.
 */
package net.synevio.components.tracking.adobe

import com.adobe.marketing.mobile.Target
import com.adobe.marketing.mobile.target.TargetParameters
import com.adobe.marketing.mobile.target.TargetRequest
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.network.mapper.toApiModel
import net.synevio.components.util.LoggingHelper

/**
 * This [AdobeTargetHelper] provides Adobe Target logic. All target methods calls here for construct the request.
 */
class AdobeTargetHelper(
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository
) {

    /**
     * Load widget from Adobe Target by name. The [onResult] will be called with the response.
     * Optional [article] will be used to provide extra information required by some widgets.
     */
    suspend fun loadAdobeTargetWidget(widgetName: String, onResult: (String) -> Unit, article: Article.Full? = null) {
        // The chain mutates one map: environment, digital asset and third-party id are all written
        // into the same instance, so paramsEnv, and urlVars when no article is given, are that one
        // map.
        addEnvironment(hashMapOf()).let { addDigitalAsset(it) }.let { add3rdPartyId(it) }.let { paramsEnv ->
            val urlVars = article?.let { addArticleParams(paramsEnv, it) } ?: paramsEnv

            // Profile values are read one after another from repository flows; each first()
            // suspends until its flow has a value, so the method can wait here before any request
            // is sent.
            val profile = hashMapOf<String, String>()
                .let { addLoginState(it) }
                .let { addAccessType(it) }
                .let { addFazPlusState(it) }
                .let { addPurState(it) }
                .let { addClob(it) }
                .let { addUsedProductSku(it) }
                .let { addUsedProductName(it) }
            val parameters =
                TargetParameters.Builder()
                    .parameters(urlVars)
                    .profileParameters(profile)
                    .build()

            // Returns as soon as the request is handed to the SDK; the widget content reaches the
            // caller later, through onResult. A widget name such as "Box_OS-Placeholder" is sent
            // as "Box_Android".
            retrieveTargetLocation(
                TargetRequest(
                    widgetName.replace(OS_PLACEHOLDER, OS_NAME_ANDROID),
                    parameters,
                    ""
                ) { callbackResult ->
                    onResult.invoke(callbackResult)
                }, parameters
            )
        }
    }

    /**
     * Builds the same parameters and request as the callback overload, but suspends until the
     * response arrives and returns it.
     */
    suspend fun loadAdobeTargetWidget(widgetName: String, article: Article.Full? = null): String =
        CompletableDeferred<String>().apply {
            addEnvironment(hashMapOf()).let { addDigitalAsset(it) }.let { add3rdPartyId(it) }.let { paramsEnv ->
                val urlVars = article?.let { addArticleParams(paramsEnv, it) } ?: paramsEnv

                val profile = hashMapOf<String, String>()
                    .let { addLoginState(it) }
                    .let { addAccessType(it) }
                    .let { addFazPlusState(it) }
                    .let { addPurState(it) }
                    .let { addClob(it) }
                    .let { addUsedProductSku(it) }
                    .let { addUsedProductName(it) }
                val parameters =
                    TargetParameters.Builder()
                        .parameters(urlVars)
                        .profileParameters(profile)
                        .build()

                // Inside apply, this in the callback is the CompletableDeferred, so the response
                // completes the deferred that the trailing await waits for.
                retrieveTargetLocation(
                    TargetRequest(
                        widgetName.replace(OS_PLACEHOLDER, OS_NAME_ANDROID),
                        parameters,
                        ""
                    ) { callbackResult ->
                        this.complete(callbackResult)
                    }, parameters
                )
            }
        }.await()

    /**
     * Requests the user hash of the current user and reads it from the [TARGET_KEY_USER_ID] field of the response.
     */
    suspend fun loadUserHash(): String? =
        CompletableDeferred<String>().apply {
            val params: MutableMap<String, String> = hashMapOf()
            // The nested calls write environment, third-party id and digital asset into params;
            // the order of the writes does not matter because every key differs.
            addDigitalAsset(add3rdPartyId(addEnvironment(params)))
            val parameters =
                TargetParameters.Builder()
                    .parameters(params)
                    .build()

            // This request sends only the URL parameters above and no profile parameters.
            retrieveTargetLocation(
                TargetRequest(ADOBE_TARGET_GET_AFFINITY, parameters, "") {
                    this.complete(it)
                }, parameters
            )
        }.await().let { result ->
            try {
                // The response is read as a JSON object, and the user hash is the string value of
                // its id field, e.g. {"id":"abc"} gives "abc"; a missing id field yields null
                // through the safe calls.
                val jsonObj = Gson().fromJson(result, JsonObject::class.java)
                return@let jsonObj?.getAsJsonPrimitive(TARGET_KEY_USER_ID)?.asString
            } catch (e: JsonParseException) {
                // Malformed JSON is logged and reported, and the method returns null instead of
                // throwing.
                LoggingHelper.e(this, "loadUserHash: Could not deserialize $result to String?.", e)
                LoggingHelper.trackException(e)
                return@let null
            }
        }

    /**
     * Requests a json [PaywallConfig] string from Adobe Target widget [ADOBE_TARGET_INPUT_PAYWALL_PARAM] for Paywall layout.
     */
    suspend fun loadPaywallConfig(): PaywallConfig? {
        // Only the environment key is sent for the paywall configuration, with no profile
        // parameters.
        val paramsEnv = addEnvironment(hashMapOf())
        val parameters =
            TargetParameters.Builder()
                .parameters(paramsEnv)
                .build()

        return CompletableDeferred<String>().apply {
            retrieveTargetLocation(
                TargetRequest(
                    ADOBE_TARGET_INPUT_PAYWALL_PARAM,
                    parameters,
                    ""
                ) { callbackResult ->
                    this.complete(callbackResult)
                }, parameters
            )
        }.await().let { result ->
            try {
                // Gson maps the JSON fields onto PaywallConfig; a parse error is caught below and
                // turns into null.
                return@let Gson().fromJson(result, PaywallConfig::class.java)
            } catch (e: JsonParseException) {
                LoggingHelper.e(this, "loadPaywallConfig: Could not deserialize $result to PaywallConfig", e)
                LoggingHelper.trackException(e)
                return@let null
            }
        }
    }

    /**
     * Requests HTML code for a Paywall for each given [PaywallType] from its Adobe Target widget.
     * Types without an HTML paywall widget are skipped.
     */
    suspend fun loadHtmlPaywalls(paywallTypes: Array<PaywallType>): Map<PaywallType, String> {
        // The environment goes into the URL parameters, while all user state goes into the profile
        // map built below.
        val paramsEnv = addEnvironment(mutableMapOf())
        // Unlike the widget requests, this profile also carries the serialised subscription
        // status; addUsedProductName runs with its default here, so the SKU and name keys are both
        // kept.
        return mutableMapOf<String, String>()
            .let { addPurState(it) }
            .let { addFazPlusState(it) }
            .let { addLoginState(it) }
            .let { addUserSubscriptionState(it) }
            .let { addUsedProductSku(it) }
            .let { addUsedProductName(it) }
            .let { addClob(it) }
            .run {
                // Inside run, this is the finished profile map.
                TargetParameters.Builder()
                    .parameters(paramsEnv)
                    .profileParameters(this)
                    .build()
            }.let { params ->
                val deferredPaywalls = mutableMapOf<PaywallType, CompletableDeferred<String>>()
                // Every request is started inside this loop before any response is awaited, so the
                // paywalls are fetched at the same time and the total wait lasts until the slowest
                // response.
                paywallTypes.forEach { paywall ->
                    val mboxRequest = when (paywall) {
                        // Only F_PLUS and PREMIUM map to a widget; every other type returns from
                        // this lambda, gets no deferred and is absent from the result.
                        PaywallType.F_PLUS -> ADOBE_TARGET_INPUT_HTML_PAYWALL_FAZ_PLUS
                        PaywallType.PREMIUM -> ADOBE_TARGET_INPUT_HTML_PAYWALL_PREMIUM
                        else -> return@forEach
                    }
                    // The deferred is registered before the request is sent so the callback can
                    // find it; a type listed twice replaces its entry, so each type appears once
                    // in the result.
                    deferredPaywalls[paywall] = CompletableDeferred()
                    retrieveTargetLocation(
                        TargetRequest(
                            mboxRequest,
                            params,
                            ""
                        ) {
                            // Looks up the deferred by type when the response arrives; the safe
                            // call skips completion if the map has no entry.
                            deferredPaywalls[paywall]?.complete(it)
                        }, params
                    )
                }
                // Awaits each deferred in turn; for [F_PLUS, PREMIUM] the result holds two entries
                // with the raw responses.
                deferredPaywalls.mapValues {
                    it.value.await()
                }
            }
    }

    /**
     * Calls the Adobe Target call [ADOBE_TARGET_INPUT_PAYWALL_VIEW] if the paywall is e.g. displayed to the user.
     */
    fun callPaywallView() {
        // Only environment and login state are sent, nothing is awaited, and the response is only
        // logged.
        val adobeTrackingParams: MutableMap<String, String> = hashMapOf()
        addEnvironment(adobeTrackingParams)
        adobeTrackingParams["app.user.isLoggedIn"] = userStateRepository.isLoggedIn().toString()
        LoggingHelper.d(this, "$ADOBE_TARGET_INPUT_PAYWALL_VIEW request call with parameters $adobeTrackingParams")
        val params = TargetParameters.Builder().parameters(adobeTrackingParams).build()
        this.retrieveTargetLocation(TargetRequest(ADOBE_TARGET_INPUT_PAYWALL_VIEW, params, "") {
            LoggingHelper.v(this, "receive data from adobeTarget for call $ADOBE_TARGET_INPUT_PAYWALL_VIEW")
        }, params)
    }

    /**
     * Calls the Adobe Target call [ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK] if the user has clicked on a subscription button
     * in the app.
     */
    fun callPaywallButtonClick(product: PaywallConfig.Product) {
        addEnvironment(hashMapOf())
            .apply {
                // Inside apply, this is the parameter map; a null tracking name or SKU falls back
                // to "n/a", so both keys are always sent.
                this[TARGET_KEY_PRODUCT_NAME] = product.trackingProductName ?: "n/a"
                this[TARGET_KEY_PRODUCT_SKU] = product.trackingProductSku ?: "n/a"
            }.also { trackingParams ->
                LoggingHelper.d(
                    this,
                    "$ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK request call with parameters $trackingParams"
                )
                val params = TargetParameters.Builder().parameters(trackingParams).build()
                this.retrieveTargetLocation(
                    TargetRequest(
                        ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK, params, ""
                    ) {
                        LoggingHelper.v(
                            this@AdobeTargetHelper,
                            "receive data from adobeTarget for call $ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK"
                        )
                    }, params
                )
            }
    }

    /**
     * Calls [ADOBE_TARGET_INPUT_EASTER_EGG_CLICK] with the article's parameters when an article that
     * allows the easter egg is shown; the response is only logged.
     */
    fun callEasterEggClick(article: Article.Full) {
        // Sends the environment and article keys only, with no digital asset, third-party id or
        // profile values.
        val params = TargetParameters.Builder().parameters(addArticleParams(addEnvironment(hashMapOf()), article)).build()
        retrieveTargetLocation(TargetRequest(ADOBE_TARGET_INPUT_EASTER_EGG_CLICK, params, "") {
            LoggingHelper.v(this, "receive data from adobeTarget for call $ADOBE_TARGET_INPUT_EASTER_EGG_CLICK")
        }, params)
    }

    /**
     * Provide a generic call with a [mboxRequestName] which will be invoked without additional parameters.
     */
    fun makeRequestWithoutParameters(mboxRequestName: String) {
        LoggingHelper.d(this, "$mboxRequestName request call without parameters")
        // Passes null parameters both on the request and for the call, so the request name is all
        // that is sent.
        this.retrieveTargetLocation(TargetRequest(mboxRequestName, null, "") {
            LoggingHelper.v(this@AdobeTargetHelper, "receive data from adobeTarget for call $mboxRequestName")
        })
    }

    /**
     * Requests the html-code of a widget with an [Article.Full] and a [widgetName] for the Newsletter
     * Box. The content of [ARTICLE_WIDGET_STYLE] is put in front of the html-code if that is not blank.
     */
    suspend fun callNewsletterWidget(
        article: Article.Full,
        widgetName: String
    ): String {
        // Two deferreds let the style request and the widget request run at the same time; both
        // requests are started before either is awaited.
        val deferredStyleString = CompletableDeferred<String>()
        val deferredHtmlWidget = CompletableDeferred<String>()

        // The style request carries an empty parameter set.
        val styleParams = TargetParameters.Builder().build()

        retrieveTargetLocation(
            TargetRequest(ARTICLE_WIDGET_STYLE, styleParams, "") {
                // A null response becomes an empty string, so the concatenation below never sees
                // null.
                deferredStyleString.complete(it ?: "")
            }, styleParams
        )

        // The URL parameters get environment, digital asset, third-party id and article keys; the
        // profile carries only login state and access type.
        addEnvironment(hashMapOf()).let { addDigitalAsset(it) }
            .let { add3rdPartyId(it) }.let { paramsEnv ->
                addArticleParams(paramsEnv, article)
            }.let { urlVars ->
                val profile = addLoginState(hashMapOf()).let { addAccessType(it) }

                val parameters2 =
                    TargetParameters.Builder()
                        .parameters(urlVars)
                        .profileParameters(profile)
                        .build()

                // The widget name is prefixed with PREFIX; unlike loadAdobeTargetWidget, no OS
                // placeholder is replaced here.
                retrieveTargetLocation(
                    TargetRequest(PREFIX + widgetName, parameters2, "") {
                        deferredHtmlWidget.complete(it ?: "")
                    },
                    parameters2
                )
            }

        val styleExtract: String = deferredStyleString.await()

        // The style is put in front only when the widget HTML is not blank: style "<style/>" with
        // HTML "<div/>" gives "<style/><div/>", while blank HTML gives "" even if a style arrived.
        return deferredHtmlWidget.await().takeIf { it.isNotBlank() }?.let { styleExtract + it } ?: ""
    }

    /**
     * Requests html widget code by [widgetName] for snacks configuration. If [productNameAsSku] is set,
     * [addUsedProductName] puts the product name under [TARGET_KEY_USED_PRODUCT_SKU] instead of
     * [TARGET_KEY_USED_PRODUCT_NAME].
     */
    suspend fun callSnacksWidget(
        widgetName: String,
        productNameAsSku: Boolean
    ): String {
        val deferred = CompletableDeferred<String>()
        val params = addEnvironment(hashMapOf())
        val profile = hashMapOf<String, String>()
        // When productNameAsSku is set, addUsedProductName runs after addUsedProductSku and
        // overwrites the usedProductSKU value with the product name, and usedProductName is not
        // sent at all.
        addLoginState(profile).let { addAccessType(it) }.let { addFazPlusState(it) }.let { addPurState(it) }
            .let { addUsedProductSku(it) }.let { addUsedProductName(it, productNameAsSku) }.let { addClob(it) }

        val parameters =
            TargetParameters.Builder()
                .parameters(params)
                .profileParameters(profile)
                .build()

        retrieveTargetLocation(
            TargetRequest(
                widgetName.replace(OS_PLACEHOLDER, OS_NAME_ANDROID),
                parameters,
                ""
            ) { callbackResult ->
                deferred.complete(callbackResult!!)
            }, parameters
        )
        // Suspends until the SDK callback completes the deferred.
        return deferred.await()
    }

    /**
     * Requests html widget code by [widgetName] for audio tab.
     */
    suspend fun callAudioTabWidget(widgetName: String): String {
        val deferred = CompletableDeferred<String>()
        val params = addEnvironment(hashMapOf())
        val profile = hashMapOf<String, String>()
        // The audio tab profile leaves out the product SKU and name keys that the snacks widget
        // sends.
        addLoginState(profile).let { addAccessType(it) }.let { addFazPlusState(it) }.let { addPurState(it) }
            .let { addClob(it) }

        val parameters =
            TargetParameters.Builder()
                .parameters(params)
                .profileParameters(profile)
                .build()

        // Unlike the other widget loaders, widgetName is sent unchanged, with no OS placeholder
        // replacement.
        retrieveTargetLocation(TargetRequest(widgetName, parameters, "") { callbackResult ->
            deferred.complete(callbackResult!!)
        }, parameters)
        return deferred.await()
    }

    /**
     * Makes a Personalized request for [TARGET_KEY_USER_CATEGORY_ID] and build the [TARGET_KEY_USER_CATEGORY_ID] from [article]
     * category and sub-category separated by "|".
     */
    suspend fun makePersonalizationRequest(article: Article.Full) {
        // The user category id is written before the article keys; the two write different keys,
        // so their order does not change the result.
        addEnvironment(hashMapOf()).let { addDigitalAsset(it) }.let { add3rdPartyId(it) }.let { paramsEnv ->
            addUserCategoryId(paramsEnv, article).let { addArticleParams(it, article) }
        }.let { urlVars ->
            val parameters2Builder =
                TargetParameters.Builder()
                    .parameters(urlVars)
            val profile = hashMapOf<String, String>()
                .let { addLoginState(it) }
                .let { addAccessType(it) }
                .let { addFazPlusState(it) }
                .let { addPurState(it) }
                .let { addClob(it) }
            val parameters2 = parameters2Builder
                .profileParameters(profile)
                .build()
            // The request is sent only to pass the personalization data; the method returns once
            // it is handed to the SDK.
            retrieveTargetLocation(TargetRequest(ADOBE_TARGET_INPUT_AFFINITY, parameters2, "") {
                // The response is ignored
            }, parameters2)
        }
    }

    /**
     * Sends a single request and passes the same parameters again as the call-wide parameters of
     * Target.retrieveLocationContent; callers that leave out params send none there.
     */
    private fun retrieveTargetLocation(targetRequest: TargetRequest, params: TargetParameters? = null) {
        Target.retrieveLocationContent(listOf(targetRequest), params)
    }

    /**
     * Every request except makeRequestWithoutParameters and the style request in
     * callNewsletterWidget carries this environment value.
     */
    private fun addEnvironment(params: MutableMap<String, String>) =
        params.apply { put(TARGET_KEY_ENVIRONMENT, "PROD") }

    private fun add3rdPartyId(params: MutableMap<String, String>) =
        params.apply { put(TARGET_KEY_3RD_PARTY_ID, TARGET_VALUE_3RD_PARTY_ID) }

    /**
     * Reads the asset from the app configuration on each call, so BaseFazApp.instance must be
     * available by then.
     */
    private fun addDigitalAsset(params: MutableMap<String, String>) =
        params.apply { put(TARGET_KEY_DIGITAL_ASSET, BaseFazApp.instance.config.adsAndTracking.adobeAsset) }

    /**
     * Writes nothing when the article has no ressort. For one of the four listed ressorts the
     * subressort is appended: "Politik" with subressort "Inland" gives "Politik|Inland". For any
     * other ressort, or when there is no subressort, the separator stays at the end, e.g.
     * "Sport|".
     */
    private fun addUserCategoryId(params: MutableMap<String, String>, article: Article.Full) =
        params.apply {
            article.trackingData?.adobeData?.page?.ressort?.let {
                StringBuilder("$it|").apply {
                    // The ressort is matched exactly, including case, so "politik" does not count
                    // as a listed ressort.
                    if (listOf(
                            RESSORT_POLITICS,
                            RESSORT_SOCIETY,
                            RESSORT_FEUILLETON,
                            RESSORT_ECONOMY
                        ).contains(it)
                    ) {
                        article.trackingData?.adobeData?.page?.subressort?.let { subressort ->
                            append(subressort)
                        }
                    }
                }.let { userIdCategory ->
                    put(TARGET_KEY_USER_CATEGORY_ID, userIdCategory.toString())
                }
            }
        }

    /**
     * Only the article id is always written; each other key is added only when its value is
     * non-null, so an earlier value under that key is left in place.
     */
    private fun addArticleParams(params: MutableMap<String, String>, article: Article.Full) =
        params.apply {
            put(TARGET_KEY_ARTICLE_ID, article.id)
            article.authorLine?.let { put(TARGET_KEY_ARTICLE_AUTHOR, it) }
            article.trackingData?.adobeData?.article?.type?.let { put(TARGET_KEY_ARTICLE_TYPE, it) }
            article.trackingData?.adobeData?.page?.ressort?.let { put(TARGET_KEY_RESSORT, it) }
            article.trackingData?.adobeData?.page?.subressort?.let { put(TARGET_KEY_SUBRESSORT, it) }
            article.trackingData?.adobeData?.page?.subressort2?.let { put(TARGET_KEY_SUBRESSORT_2, it) }
            article.trackingData?.adobeData?.article?.characterCount?.let { put(TARGET_KEY_CHAR_COUNT, it.toString()) }
        }

    /**
     * Writes the current login state as "true" or "false".
     */
    private suspend fun addLoginState(params: MutableMap<String, String>): MutableMap<String, String> =
        params.apply { put(TARGET_KEY_LOGGED_IN, userStateRepository.isLoggedIn().first().toString()) }

    private suspend fun addAccessType(params: MutableMap<String, String>): MutableMap<String, String> =
        params.apply {
            // The access type depends only on the FAZ plus subscription flow: "Abo" when it is
            // true, "noAccess" otherwise, even if HasPur is true.
            val accessTypeValue =
                if (userStateRepository.hasFazPlusSubscription().first()) "Abo" else "noAccess"
            put(TARGET_KEY_ACCESS_TYPE, accessTypeValue)
        }

    private suspend fun addFazPlusState(params: MutableMap<String, String>): MutableMap<String, String> =
        params.apply { put(TARGET_KEY_HAS_FAZ_PLUS, userStateRepository.hasFazPlusSubscription().first().toString()) }

    private suspend fun addPurState(params: MutableMap<String, String>): MutableMap<String, String> =
        params.apply { put(TARGET_KEY_PUR, userStateRepository.hasPurSubscription().first().toString()) }

    private suspend fun addUserSubscriptionState(params: MutableMap<String, String>): MutableMap<String, String> =
        params.apply {
            // Serialises the status with Gson and trims quote characters from both ends, so a JSON
            // string such as "\"active\"" is sent as active.
            put(TARGET_KEY_USER_STATUS, Gson().toJson(userStateRepository.getUserSubscriptionStatus().first().toApiModel()).trim('"'))
        }

    /**
     * The SKU from the tracking repository is written as it is, even when blank.
     */
    private suspend fun addUsedProductSku(params: MutableMap<String, String>) =
        params.apply { put(TARGET_KEY_USED_PRODUCT_SKU, trackingRepository.subscriptionTrackingSku.first()) }

    private suspend fun addUsedProductName(params: MutableMap<String, String>, asSku: Boolean = false) =
        params.apply {
            // With asSku set, the name is written under usedProductSKU and replaces any SKU
            // written earlier; a blank name is sent as "Kein Abo".
            val fieldName = if (asSku) TARGET_KEY_USED_PRODUCT_SKU else TARGET_KEY_USED_PRODUCT_NAME
            put(
                fieldName,
                trackingRepository.subscriptionTrackingSkuName.first().ifBlank {
                    "Kein Abo"
                }
            )
        }

    /**
     * Sends only the last two characters of the clob, so "ABC12" becomes "12"; a shorter value is
     * sent whole, and null is sent as an empty string.
     */
    private suspend fun addClob(params: MutableMap<String, String>) =
        params.apply { put(TARGET_KEY_CLOB, trackingRepository.clob.first()?.takeLast(2).orEmpty()) }

    /**
     * The request names below are built when the companion is initialised, from the app
     * configuration, so BaseFazApp.instance must be set up before the companion is first used.
     */
    companion object {

        /**
         * Replaced by OS_NAME_ANDROID in the widget names given to loadAdobeTargetWidget and
         * callSnacksWidget.
         */
        private const val OS_PLACEHOLDER = "OS-Placeholder"
        private const val OS_NAME_ANDROID = "Android"

        // Target keys
        private const val TARGET_KEY_ENVIRONMENT = "Environment"
        private const val TARGET_KEY_3RD_PARTY_ID = "mbox3rdPartyId"
        private const val TARGET_KEY_DIGITAL_ASSET = "entity.digitalAsset"
        private const val TARGET_KEY_USER_CATEGORY_ID = "user.categoryId"
        private const val TARGET_KEY_LOGGED_IN = "isLoggedIn"
        private const val TARGET_KEY_HAS_FAZ_PLUS = "HasFplus"
        private const val TARGET_KEY_PUR = "HasPur"
        private const val TARGET_KEY_CLOB = "Clob"
        private const val TARGET_KEY_ACCESS_TYPE = "accessType"
        private const val TARGET_KEY_ARTICLE_ID = "entity.id"
        private const val TARGET_KEY_ARTICLE_AUTHOR = "entity.articleAuthor"
        private const val TARGET_KEY_ARTICLE_TYPE = "entity.articleType"
        private const val TARGET_KEY_RESSORT = "entity.pageRessort"
        private const val TARGET_KEY_SUBRESSORT = "entity.pageSubressort1"
        private const val TARGET_KEY_SUBRESSORT_2 = "entity.pageSubressort2"
        private const val TARGET_KEY_PRODUCT_NAME = "productName"
        private const val TARGET_KEY_PRODUCT_SKU = "productSku"
        private const val TARGET_KEY_USED_PRODUCT_SKU = "usedProductSKU"
        private const val TARGET_KEY_USED_PRODUCT_NAME = "usedProductName"
        private const val TARGET_KEY_USER_ID = "id"
        private const val TARGET_KEY_CHAR_COUNT = "entity.articleCharacterCount"

        // Values
        private const val TARGET_VALUE_3RD_PARTY_ID = "00123456"
        private val APP_ID_NAME = BaseFazApp.instance.config.communication.adobeTargetRequestId
        /**
         * Shared prefix of most request names; with a request id of "app" it is
         * "app_mobileApp_Android_", which makes the paywall request
         * "app_mobileApp_Android_Paywall".
         */
        private val PREFIX = "${APP_ID_NAME}_mobileApp_${OS_NAME_ANDROID}_"
        private val ADOBE_TARGET_INPUT_PAYWALL_PARAM = "${PREFIX}Paywall"
        private val ADOBE_TARGET_INPUT_PAYWALL_VIEW = "${PREFIX}Paywall_View"
        private val ADOBE_TARGET_INPUT_PAYWALL_BUTTON_CLICK = "${PREFIX}Paywall_Button_Click"
        private val ADOBE_TARGET_INPUT_EASTER_EGG_CLICK = "${PREFIX}EasterEgg_Click"
        private val ADOBE_TARGET_INPUT_HTML_PAYWALL_FAZ_PLUS = "${PREFIX}htmlPaywall"
        private val ADOBE_TARGET_INPUT_HTML_PAYWALL_PREMIUM = "${PREFIX}htmlPaywallPremium"
        private val ADOBE_TARGET_INPUT_AFFINITY = "${PREFIX}Affinity"
        private val ADOBE_TARGET_GET_AFFINITY = "${PREFIX}GetAffinity"
        /**
         * Built from the request id alone, without the mobile app and OS parts of PREFIX.
         */
        private val ARTICLE_WIDGET_STYLE = "${APP_ID_NAME}_Article-Widget-style"
        /**
         * Public, unlike the other request names, so code outside this class can refer to them.
         */
        val ADOBE_TARGET_INPUT_PLAYLISTS = "${PREFIX}Playlists"
        val ADOBE_TARGET_INPUT_PODCASTS = "${PREFIX}Podcasts"
        val PROFILE_WIDGET_NAME = "${PREFIX}profileBox"

        // Values
        private const val RESSORT_POLITICS = "Politik"
        /**
         * Ressorts that addUserCategoryId checks to decide whether the subressort is appended to
         * the category id.
         */
        private const val RESSORT_SOCIETY = "Gesellschaft"
        private const val RESSORT_FEUILLETON = "Feuilleton"
        private const val RESSORT_ECONOMY = "Wirtschaft"

        private const val TARGET_KEY_USER_STATUS = "userStatus"
    }
}
