/*
 * Connects a store billing client on first use, looks up subscription product details, and builds
 * and launches a purchase flow. The flow can replace an owned normal-tier purchase when a premium
 * plan is bought. It also turns owned purchases into entitlements and consent cookies.
 * startPurchase is the entry point: it records the payment source and article, queries details,
 * then hands off to launchPurchaseFlow. verifyPurchases queries owned products, updates the
 * entitlement use case, then calls syncEntitlements. Each method that needs the client calls
 * connect itself, and the started flag makes repeat calls return at once.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.faz.NetApplication

class SuspendOwner(
    private val billingClientProvider: BillingClientProvider,
    private val productRepository: ProductRepository,
    private val tracker: Tracker,
    private val entitlementUseCase: EntitlementUseCase,
    private val consentModule: ConsentModule,
    private val analyticsTracker: AnalyticsTracker,
    private val targetingDataProvider: TargetingDataProvider,
    private val adobeAnalyticsTracker: AdobeAnalyticsTracker,
    purchaseFlow: PurchaseFlow,
    private val topicSyncer: TopicSyncer,
    private val consentConfig: ConsentConfig
) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * SupervisorJob keeps one failed launched coroutine from cancelling the others in this scope;
     * work runs on the IO dispatcher unless a launch names another.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + ioDispatcher)
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * Passed to the client builder in connect; it is built with this owner so purchase updates
     * from the client reach this instance.
     */
    private val purchaseListener = MultiTaskCallback(this)

    /**
     * Assigned only after launchBillingFlow returns a zero response code, so a failed launch keeps
     * the previous callback.
     */
    private var purchaseCallback: PurchaseCallback? = null
    /**
     * Set by startPurchase before product details are queried, so it stays set even when that
     * query then returns false.
     */
    private var pendingRequest: Article? = null
    /**
     * The offer chosen by launchPurchaseFlow, stored before any validation can throw.
     */
    private var selectedOffer: SubscriptionOffer? = null
    /**
     * Payment source from the latest startPurchase; launchPurchaseFlow sends it with the purchase
     * start event.
     */
    private var state: PaymentSource = PaymentSource.UNKNOWN
    /**
     * Becomes true only after startConnection returns; if that throws, the flag stays false and
     * the next call builds a new client.
     */
    private var started: Boolean = false

    companion object {
        /**
         * True only for a configured plan with the NORMAL tier; an unknown id gives a null tier
         * and so false.
         */
        fun isNormalProduct(skuId: String): Boolean {
            val subscriptionConfig = (currentApplication() as NetApplication).components.subscriptionConfig
            return subscriptionConfig.plans.firstOrNull { it.id == skuId }?.tier == PlanTier.NORMAL
        }
    }

    /**
     * Builds the client with pending purchases enabled and this owner's listener, stores it on the
     * provider, then starts the connection on the provider's dispatcher.
     */
    suspend fun connect() {
        if (started) return
        val provider = billingClientProvider
        val listener = purchaseListener
        val context = currentApplication()
        val builder = BillingClientBuilder(context)
        builder.listener = listener
        builder.pendingPurchasesEnabled = true
        builder.pendingPurchasesOptions = PendingPurchasesOptions()
        if (builder.listener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }
        if (builder.pendingPurchasesOptions == null) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val options = builder.pendingPurchasesOptions
        val builderListener = builder.listener
        // The builder's listener picks which constructor form is used; usesExtendedClient picks
        // the client class in both branches.
        val client = if (builderListener != null) {
            if (builder.usesExtendedClient()) {
                ExtendedBillingClient(options, context, builderListener, builder)
            } else {
                DefaultBillingClient(options, context, builderListener, builder)
            }
        } else {
            if (builder.usesExtendedClient()) {
                ExtendedBillingClient(options, context, builder)
            } else {
                DefaultBillingClient(options, context, builder)
            }
        }
        // The client must be on the provider before startConnection, which works on the provider's
        // client.
        provider.billingClient = client
        withContext(provider.dispatcher) {
            provider.startConnection()
        }
        started = true
    }

    /**
     * The base token comes from the first offer without an offerId and the promo token from the
     * first offer with one, each from the first pricing phase. For offers [A(offerId=null),
     * B(offerId=intro)] the result is (A's token, B's token). Missing details or offers give
     * (null, null).
     */
    suspend fun getOfferTokens(productId: String): Pair<String?, String?> {
        val details = queryProductDetails(productId) ?: return null to null
        val offers = details.offers ?: return null to null

        // 查找基础价格 (pricingPhases[0])
        val basePriceOffer = offers.firstOrNull { it.offerId == null }
        val basePriceToken = basePriceOffer?.pricingPhases?.phaseList?.firstOrNull()?.offerToken

        // 查找促销价格 (例如) IntroductoryPrice
        val promoOffer = offers.firstOrNull { it.offerId != null }
        val promoToken = promoOffer?.pricingPhases?.phaseList?.firstOrNull()?.offerToken

        return basePriceToken to promoToken
    }

    /**
     * Throws for a null id before any connection is made. It returns null when no connected client
     * exists, the response code is non-zero, or no returned product has the requested id.
     */
    suspend fun queryProductDetails(productId: String?): PurchaseInfo? {
        val paramsBuilder = ProductQueryParamsBuilder()
        val productBuilder = QueryProductBuilder()
        productBuilder.productId = productId
        if (productId == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        val products = listOf(QueryProduct(productBuilder))
        if (products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        // Every product is recorded as "subs", so the set holds one entry and the same-type check
        // passes.
        val productTypes: MutableSet<String> = HashSet<String>()
        for (product in products) {
            productTypes.add("subs")
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        paramsBuilder.productList = ImmutableItemList.copyOf(products)
        if (paramsBuilder.productList == null) {
            throw IllegalArgumentException("Product list must be set to a non empty list.")
        }
        val params = ProductQueryParams(paramsBuilder)
        connect()
        val client = billingClientProvider.getConnectedBillingClient()
        val response: ProductDetailsResponse? = if (client == null) {
            null
        } else {
            // The deferred turns the listener-based query into a suspending call; await resumes
            // once the listener completes it.
            val deferred = CompletableDeferred<ProductDetailsResponse>()
            val listener = ProductDetailsListener()
            listener.deferred = deferred
            client.queryProductDetails(params, listener)
            deferred.await()
        }
        if (response != null && response.billingResult.responseCode == 0) {
            val productDetailsList = response.productDetailsList
            if (productDetailsList != null) {
                return productDetailsList.firstOrNull { it.productId == productId }
            }
        }
        return null
    }

    /**
     * Returns true only when the client accepts the launch. With no offers at all it returns false
     * before any flow is built.
     */
    suspend fun launchPurchaseFlow(
        product: SubscriptionPlan,
        productDetails: PurchaseInfo,
        activity: Activity?,
        callback: PurchaseCallback?
    ): Boolean {
        val offers = productDetails.offers ?: emptyList()
        // When the plan has a tier, an offer tagged new-subscriber wins, otherwise the first offer
        // is used. With tier set and offers [X(no tags), Y(new-subscriber)] Y is picked; with a
        // null tier X is picked.
        val offerData = offers.firstOrNull { product.tier != null && it.tags.contains("new-subscriber") }
            ?: offers.firstOrNull()
            ?: return false
        this.selectedOffer = offerData
        val productParamsBuilder = ProductParamsBuilder()
        productParamsBuilder.productDetails = productDetails

        // Any one-time offer token set here is replaced at the next assignment by offerData's
        // token, which must be non-empty or the call throws.
        if (productDetails.oneTimeOffer() != null) {
            val oneTimeOfferToken = productDetails.oneTimeOffer()!!.offerToken
            if (oneTimeOfferToken != null) {
                productParamsBuilder.offerToken = oneTimeOfferToken
            }
        }
        val offerToken = offerData.offerToken
        if (TextUtils.isEmpty(offerToken)) {
            throw IllegalArgumentException("offerToken can not be empty")
        }
        productParamsBuilder.offerToken = offerToken
        val billingFlowParamsBuilder = FlowParamsBuilder()
        val updateParams = UpdateParams()
        // skipValidation lets the later check accept update params that carry no old purchase
        // token, as happens for every non-upgrade purchase.
        updateParams.skipValidation = true
        billingFlowParamsBuilder.updateParams = updateParams

        // Upgrade path: owned purchases are read on IO, and the first one containing a normal-tier
        // product becomes the replaced purchase. A null list or no normal purchase leaves a plain
        // purchase.
        if (product.tier == PlanTier.PREMIUM) {
            val purchases = withContext(ioDispatcher) { productRepository.queryPurchases() }
            val normalPurchase = purchases?.firstOrNull { purchase ->
                purchase.productIds().any { isNormalProduct(it) }
            }
            if (normalPurchase != null) {
                val oldToken = normalPurchase.purchaseToken()
                // Only an old purchase token is given; the external transaction id is always empty.
                val hasOldPurchase = !(TextUtils.isEmpty(oldToken) && TextUtils.isEmpty(null))
                val noExternalId = TextUtils.isEmpty(null)
                // noExternalId is always true here, so the first check never throws and the second
                // throws only when the normal purchase's token is empty.
                if (hasOldPurchase && !noExternalId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                if (!hasOldPurchase && noExternalId) {
                    throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                }
                val oldPurchaseParams = OldPurchaseParams()
                oldPurchaseParams.purchaseToken = oldToken
                val replacementParams = UpdateParams()
                replacementParams.oldPurchaseToken = oldPurchaseParams.purchaseToken
                billingFlowParamsBuilder.updateParams = replacementParams
                // Names the normal-tier product being replaced; without a normal id the flow
                // carries only the old token.
                val oldSku = normalPurchase.productIds().firstOrNull { isNormalProduct(it) }
                if (oldSku != null) {
                    val reference = ProductReference()
                    reference.productId = oldSku
                    productParamsBuilder.replacedProduct = reference
                }
            }
        }
        if (productParamsBuilder.productDetails == null) {
            throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
        }
        val productParams = listOf(ProductParams(productParamsBuilder))
        val productParamsList = ArrayList(productParams)
        billingFlowParamsBuilder.productParamsList = productParamsList
        if (productParamsList.isEmpty()) {
            throw IllegalArgumentException("Details of the products must be provided.")
        }
        val builtParamsList = billingFlowParamsBuilder.productParamsList
        if (builtParamsList != null) {
            for (params in builtParamsList) {
                if (params == null) {
                    throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
            }
        }
        val flowParams = FlowParams()
        // optString returns an empty string when packageName is absent, so the flag is false for
        // details without that key.
        flowParams.hasPackageName = !billingFlowParamsBuilder.productParamsList!![0]!!
            .productDetails.json.optString("packageName").isEmpty()
        // Checks the final update params again: this passes when skipValidation is set or an old
        // token is present, and otherwise throws before launch.
        val currentUpdate = billingFlowParamsBuilder.updateParams as UpdateParams
        val hasOldPurchase = !(TextUtils.isEmpty(currentUpdate.oldPurchaseToken) && TextUtils.isEmpty(null))
        val noExternalId = TextUtils.isEmpty(null)
        val oldPurchaseUpdate: OldPurchaseParams
        if (hasOldPurchase && !noExternalId) {
            throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
        } else if (currentUpdate.skipValidation || hasOldPurchase || !noExternalId) {
            oldPurchaseUpdate = OldPurchaseParams()
            oldPurchaseUpdate.purchaseToken = currentUpdate.oldPurchaseToken
        } else {
            throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
        }
        flowParams.updateParams = oldPurchaseUpdate
        flowParams.extras = ArrayList()
        val paramsForList = billingFlowParamsBuilder.productParamsList
        flowParams.productParams = if (paramsForList != null) {
            ImmutableItemList.copyOf(paramsForList)
        } else {
            ArrayItemList.EMPTY
        }

        // A missing client leaves response null, so the call takes the failure branch and returns
        // false.
        connect()
        val client = billingClientProvider.getConnectedBillingClient()
        val response = client?.launchBillingFlow(activity, flowParams)
        return if (response != null && response.responseCode == 0) {
            purchaseCallback = callback
            // The start event uses the payment source recorded by startPurchase, which holds
            // UNKNOWN if this method is called directly.
            analyticsTracker.trackEvent(
                "Subscription Purchase Start",
                analyticsTracker.createPurchaseAttributes(state, productDetails.productId)
            )
            val message = "trackPurchaseStart(product = $product)"
            val logger = LogFactory.logger
            logger.tag(PurchaseFlow::class.java.simpleName)
            logger.info(message)
            val adjustData = product.adjustData
            // The attribution event is sent only for plans that carry adjust data.
            if (adjustData != null) {
                Adjust.trackEvent(AdjustEvent(adjustData.eventToken))
            }
            true
        } else {
            // The failure notice is posted on the main dispatcher without waiting, so false is
            // returned at once.
            scope.launch(mainDispatcher) {
                PurchaseErrorNotifier.notifyPurchaseFailed()
            }
            false
        }
    }

    /**
     * Returns false early when no connected client exists, the sku is not configured, or no
     * details come back. The paywall click is reported only when isRestore is false.
     */
    suspend fun startPurchase(
        skuId: String,
        context: Activity?,
        state: PaymentSource,
        request: Article,
        isRestore: Boolean,         // 第5个参数: isRestore
        callback: PurchaseCallback? = null // 第6个参数: callback
    ): Boolean {
        connect()
        billingClientProvider.getConnectedBillingClient() ?: return false

        val subscriptionConfig = (currentApplication() as NetApplication).components.subscriptionConfig
        val product = subscriptionConfig.plans.firstOrNull { it.id == skuId } ?: return false

        this.state = state
        pendingRequest = request

        val productDetails = queryProductDetails(skuId) ?: return false

        if (!isRestore) {
            adobeAnalyticsTracker.trackPaywallClick(
                request,
                productDetails,
                state
            )
        }

        return launchPurchaseFlow(product, productDetails, context, callback)
    }

    /**
     * Topics are synced even when the purchase query fails.
     */
    suspend fun verifyPurchases() {
        val subscriptionConfig = (currentApplication() as NetApplication).components.subscriptionConfig
        val result: List<StorePurchase>? =
            withContext(ioDispatcher) { productRepository.queryPurchases() }

        var purchaseTokens: Set<String>? = null
        if (result != null) {
            // The set holds product ids, not purchase tokens: purchases [P1(a, b), P2(b)] give {a,
            // b}.
            purchaseTokens = result.flatMap { it.productIds() }.toSet()
        }

        // A null query result is logged and leaves entitlements and the snapshot untouched.
        if (purchaseTokens == null) {
            val logger = LogFactory.logger
            logger.tag(SuspendOwner::class.java.simpleName)
            logger.logError(null, "could not verify purchased IAP Products")
        } else {
            entitlementUseCase.update(purchaseTokens)
            syncEntitlements()
            analyticsTracker.sendSnapshot()
        }
        topicSyncer.sync()
    }

    /**
     * Each flow is read once with first(), so the cookies and settings reflect a single current
     * snapshot.
     */
    suspend fun syncEntitlements() {
        val consentSettings = consentModule.settings
        val entitlements = entitlementUseCase
        val purchaseStore = entitlements.store

        // The iap cookie follows whether any in-app purchase is owned, independent of the
        // entitlement checks below.
        if (entitlements.hasIapPurchases().first()) {
            consentConfig.setCookie("iap", "pur", ".news-portal.example")
        } else {
            consentConfig.removeCookie("iap")
        }

        val entitlement: String?
        if (entitlements.hasSubscription().first()) {
            val subscriptionSku = purchaseStore.preferences.map { it.subscriptionSku }.first()
            val subscriptionConfig = (currentApplication() as NetApplication).components.subscriptionConfig
            val plan = subscriptionConfig.plans.firstOrNull { it.id == subscriptionSku }
            // A subscription sku missing from the config gives a null plan and a null entitlement,
            // which then clears the cookie below.
            entitlement = when (plan?.tier) {
                PlanTier.NORMAL -> "Fplus-Abo"
                PlanTier.PREMIUM -> "faz-premium"
                PlanTier.DER_TAG -> "derTagAccess"
                null -> null
            }
        } else {
            // Without a subscription, an entitlement label is set only when an in-app sku is
            // stored.
            entitlement = if (purchaseStore.preferences.map { it.iapSku }.map { it != null }.first()) {
                "fazspiele"
            } else {
                null
            }
        }

        // The sku follows the same order as the entitlement: subscription sku first, then the
        // in-app sku.
        val sku: String?
        if (entitlements.hasSubscription().first()) {
            sku = purchaseStore.preferences.map { it.subscriptionSku }.first()
        } else if (purchaseStore.preferences.map { it.iapSku }.map { it != null }.first()) {
            sku = purchaseStore.preferences.map { it.iapSku }.first()
        } else {
            sku = null
        }

        // If either value is null the entitlement cookie is removed and the consent settings are
        // left unchanged.
        if (entitlement == null || sku == null) {
            consentConfig.removeCookie("iapr")
            return
        }
        consentConfig.setEntitlementCookie(entitlement, sku)
        consentSettings.setPurchaseSku(sku)
        consentSettings.setEntitlement(entitlement)
    }
}
