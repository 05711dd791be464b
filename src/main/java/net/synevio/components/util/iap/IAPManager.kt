/*
 * Drives Google Play subscription purchases and keeps the user's subscription state, cookies and
 * tracking in step with them. purchaseProduct() looks the product up in the app config, queries
 * its Play details, picks an offer and launches the billing flow. Results come back through
 * purchasesUpdatedListener, which hands each purchase to handlePurchase() for acknowledgement,
 * state updates, tracking and the caller's callback. synchronizePurchaseStatus() instead reads the
 * owned subscriptions and rewrites the stored state and cookies. Between launch and result,
 * mutable fields hold the article, offer, screen source and callback of the latest purchase
 * started.
 */
package net.synevio.components.util.iap

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.InAppPurchaseRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.Subscription
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.persistence.Mapper
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper

/**
 * Offer tag that getOffer() looks for when the user never had a subscription with NORMAL or
 * PREMIUM access.
 */
private const val OFFER_TAG_NEW_SUBSCRIBER = "new-subscriber"

/**
 * Every collaborator is injected. Background work runs in iapScope, whose default SupervisorJob
 * keeps one failed launch from cancelling the others.
 */
class IAPManager internal constructor(
    private val billingClientProvider: BillingClientProvider,
    private val appConfigRepository: AppConfigRepository,
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository,
    private val localyticsHelper: LocalyticsHelper,
    private val adobeTargetHelper: AdobeTargetHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val adjustTrackingHelper: AdjustTrackingHelper,
    private val inAppPurchaseRepository: InAppPurchaseRepository,
    private val cookieHelper: CookieHelper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val iapScope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher),
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {

    /**
     * Set only after the provider's initialize() has returned; it keeps later calls from building
     * another billing client.
     */
    private var iapManagerInitialized = false
    /**
     * Article shown when the purchase was started; handlePurchase() reads it for tracking and
     * clears it after the first tracked product.
     */
    private var lastArticle: Article.Full? = null
    /**
     * Offer chosen in launchPurchaseFlow(), set before the flow opens. handlePurchase() needs it
     * to build the purchase tracking data.
     */
    private var lastSuccessfulProductOffer: ProductDetails.SubscriptionOfferDetails? = null
    /**
     * Caller callback, stored only after a successful launch. The first purchase handled
     * afterwards invokes it, and then it is cleared.
     */
    private var onPurchased: ((Set<String>) -> Unit)? = null
    /**
     * Screen source of the latest purchase start, used by both start and completion tracking.
     */
    private var lastTackingScreenSource: TrackingIapSource = TrackingIapSource.UNKNOWN

    /**
     * Receives Play's purchase results for every flow launched through this client;
     * ensureIapManagerInitialization() passes it to the provider.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    // An OK result without a purchase list is treated as an error, like every code
                    // other than USER_CANCELED.
                    if (purchases != null) {
                        for (purchase in purchases) {
                            handlePurchase(purchase)
                        }
                    } else {
                        handleErrorState()
                    }
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    // as the user has cancelled the purchase flow, we have nothing to do here
                }
                // Handle any other error codes.
                else -> {
                    handleErrorState()
                }
            }
        }

    /**
     * Initializes purchase flow for given [productId]
     *
     **/
    suspend fun purchaseProduct(
        productId: String,
        activity: Activity,
        source: TrackingIapSource,
        article: Article.Full?,
        onPurchased: ((purchasedProducts: Set<String>) -> Unit)? = null
    ): Boolean {
        // Initialization must come first, because getConnectedBillingClient() throws before it.
        ensureIapManagerInitialization()
        if (billingClientProvider.getConnectedBillingClient() == null) return false

        // Only products listed in the app's Google Play config can be bought; an unknown ID
        // returns false.
        val product =
            BaseFazApp.instance.config.googlePlay.products.firstOrNull { it.productId == productId }
                ?: return false

        // Stored before the flow starts so that handlePurchase(), which runs later from the
        // listener, can attribute the purchase.
        lastTackingScreenSource = source
        lastArticle = article

        // Null when the client is unavailable or Play returns no subscription with this ID.
        val productDetails = getProductDetailsById(productId)
            ?: return false
        if (article != null) {
            adobeTrackingHelper.trackPaywallClick(article, productDetails)
        }

        // True means the billing flow was shown, not that the purchase completed; completion
        // arrives through the listener.
        return launchPurchaseFlow(product, productDetails, activity, onPurchased)
    }

    /**
     * Synchronizes purchase status with the currently owned subscriptions
     */
    suspend fun synchronizePurchaseStatus() {
        val googlePlayConfig = BaseFazApp.instance.config.googlePlay
        // Does nothing, not even the repository verification, when the config disables purchases.
        if (!googlePlayConfig.supportsPurchases) return
        val purchases = getCurrentSubscriptions()
        // Null only when the query failed or no client was available. An empty set means no owned
        // subscriptions and is still passed to the repository.
        val purchasedProductIds = purchases?.flatMap { it.products }?.toSet()

        if (purchasedProductIds == null) {
            LoggingHelper.e(this, "could not verify purchased IAP Products")
        } else {
            userStateRepository.updateIapSubscriptionState(purchasedProductIds)

            updateCookies()
        }

        // Runs whether or not the Play query succeeded.
        inAppPurchaseRepository.verifyInAppPurchases()
    }

    /**
     * Derives the cookies from stored state. "iap" marks a pur subscription, and "iapr" carries a
     * SKU name together with the purchased product ID.
     */
    private suspend fun updateCookies() {
        val hasPurSubscription = userStateRepository.hasPurSubscription().first()
        if (hasPurSubscription) {
            cookieHelper.setCookie("iap", "pur")
        } else {
            cookieHelper.removeCookie("iap")
        }

        // Example: a plus IAP whose configured product has PREMIUM access gives "faz-premium". A
        // product ID missing from the config, or one without an access value, leaves skuName null.
        val skuName: String? = //"Fplus-Abo","faz-premium","fazspiele","derTagAccess"
            if (userStateRepository.hasFazPlusIapSubscription().first()) {
                val purchasedProductId = userStateRepository.getPurchasedFPlusProductId().first()
                BaseFazApp.instance.config.googlePlay.products
                    .find { it.productId == purchasedProductId }?.fazPlusAccess?.let { access ->
                        when (access) {
                            Subscription.FazPlusAccess.NORMAL -> "Fplus-Abo"
                            Subscription.FazPlusAccess.PREMIUM -> "faz-premium"
                            Subscription.FazPlusAccess.DER_TAG_ONLY -> "derTagAccess"
                        }
                    }
            } else if (userStateRepository.hasGamesIapSubscription().first()) {
                "fazspiele"
            } else {
                null
            }

        // Same precedence as above: the plus product ID wins over the games product ID.
        val sku: String? = when {
            userStateRepository.hasFazPlusIapSubscription()
                .first() -> userStateRepository.getPurchasedFPlusProductId().first()

            userStateRepository.hasGamesIapSubscription()
                .first() -> userStateRepository.getPurchasedGamesProductId().first()

            else -> null
        }

        // The iapr cookie needs both values. If either is missing, the cookie is removed and the
        // tracking SKUs keep their previous values.
        if (skuName != null && sku != null) {
            cookieHelper.updateIaprCookie(skuName, sku)

            trackingRepository.setIapSubscriptionTrackingSku(sku)
            trackingRepository.setIapSubscriptionTrackingSkuName(skuName)
        } else {
            cookieHelper.removeCookie("iapr")
        }
    }

    /**
     * Provides PlayStore subscription products by the given [productId]
     *
     * @return `null` if the call is not successful
     */
    suspend fun getProductDetailsById(productId: String): ProductDetails? {
        // Queries the ID as a subscription (SUBS) only, as a one-product list.
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                )
                .build()

        ensureIapManagerInitialization()
        val productDetailsResult =
            billingClientProvider.getConnectedBillingClient()
                ?.queryProductDetails(queryProductDetailsParams)
        // Null results come from an unavailable client, a non-OK code, a missing list, or a list
        // without the requested ID.
        if (productDetailsResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            val productDetails: List<ProductDetails> =
                productDetailsResult.productDetailsList ?: return null
            return productDetails.firstOrNull { it.productId == productId }
        }
        return null
    }

    /**
     * Null means the query failed or the client was unavailable, while an empty list means no
     * owned subscriptions, so callers can tell the two apart.
     */
    private suspend fun getCurrentSubscriptions(): List<Purchase>? = withContext(dispatcher) {
        val params =
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()

        ensureIapManagerInitialization()

        val purchasesResult =
            billingClientProvider.getConnectedBillingClient()?.queryPurchasesAsync(params)

        return@withContext if (purchasesResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            // Each purchase is logged at verbose level and the list is returned unchanged.
            purchasesResult.purchasesList.onEach { purchase ->
                LoggingHelper.v(this@IAPManager, "getCurrentSubscriptions: " + purchase)
            }
        } else {
            null
        }
    }

    private suspend fun launchPurchaseFlow(
        product: Subscription,
        productDetails: ProductDetails,
        activity: Activity,
        onPurchased: ((purchasedProducts: Set<String>) -> Unit)?
    ): Boolean {
        // A product without subscription offers yields an empty list, so getOffer() returns null
        // and the purchase is not launched.
        val productList =
            productDetails.subscriptionOfferDetails ?: emptyList()
        val offerDetails = getOffer(product, productList) ?: return false

        // Set before the launch, so it stays set even if the launch below fails.
        lastSuccessfulProductOffer = offerDetails
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerDetails.offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)

        // Upgrade path: a PREMIUM product bought while a NORMAL subscription is owned replaces the
        // old subscription at a prorated price, rather than adding a second one.
        if (product.fazPlusAccess == Subscription.FazPlusAccess.PREMIUM) {
            val currentSubscriptions = getCurrentSubscriptions()

            // Takes the first owned purchase that contains any product configured with NORMAL
            // access. If there is none, or the query fails, the flow runs as a plain new purchase.
            val purchase = currentSubscriptions?.firstOrNull { purchase ->
                purchase.products.any { productId ->
                    BaseFazApp.instance.config.googlePlay.products
                        .find { it.productId == productId }
                        ?.fazPlusAccess == Subscription.FazPlusAccess.NORMAL
                }
            }

            if (purchase != null) {
                val subUpdateParams = BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(purchase.purchaseToken)
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                    .build()

                billingFlowParams.setSubscriptionUpdateParams(subUpdateParams)
            }
        }

        val billingFlowParams2 = billingFlowParams
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        ensureIapManagerInitialization()
        val billingClient = billingClientProvider.getConnectedBillingClient()
        val result = billingClient?.launchBillingFlow(activity, billingFlowParams2)
        // The callback and start tracking are recorded only when Play opened the flow; otherwise
        // the error toast is shown and false returned.
        if (result?.responseCode == BillingClient.BillingResponseCode.OK) {
            this.onPurchased = onPurchased
            localyticsHelper.trackInAppPurchaseStart(
                productDetails.productId,
                lastTackingScreenSource
            )
            adjustTrackingHelper.trackPurchaseStart(product)
            return true
        } else {
            handleErrorState()
        }
        return false
    }

    private suspend fun getOffer(
        product: Subscription,
        offerDetails: List<ProductDetails.SubscriptionOfferDetails>
    ): ProductDetails.SubscriptionOfferDetails? {
        // With a single offer, or for products without plus access, the first offer is taken; an
        // empty list gives null.
        return if (offerDetails.size > 1) {
            val fazPlusAccess = product.fazPlusAccess
            if (fazPlusAccess != null) {
                val hadAnyFPlus = hasAlreadyPurchasedFPlusOrPremiumSubscription()

                // Example: offers A (no tags) and B (tagged new-subscriber) give A to a returning
                // subscriber and B to a new one. When no offer matches, null is returned and the
                // purchase is not launched.
                offerDetails.firstOrNull { offer ->
                    if (hadAnyFPlus) {
                        // offer without tags
                        offer.offerTags.isEmpty()
                    } else {
                        // new subscriber intro offer
                        offer.offerTags.contains(OFFER_TAG_NEW_SUBSCRIBER)
                    }
                }

            } else {
                offerDetails.firstOrNull()
            }
        } else {
            offerDetails.firstOrNull()
        }
    }

    /**
     * True if Play's purchase history contains any product configured with NORMAL or PREMIUM
     * access, or the user ever had a plus or premium web subscription.
     */
    private suspend fun hasAlreadyPurchasedFPlusOrPremiumSubscription(): Boolean {
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        ensureIapManagerInitialization()

        val historyRecordResult =
            billingClientProvider.getConnectedBillingClient()?.queryPurchaseHistory(params)

        // A failed history query counts as no previous purchase, so the web subscription checks
        // decide.
        val hasAlreadyPurchasedFPlusOrPremiumIapSubscription =
            if (historyRecordResult?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                val products =
                    historyRecordResult.purchaseHistoryRecordList?.any { purchaseHistoryRecord ->
                        BaseFazApp.instance.config.googlePlay.products
                            .filter { configProduct ->
                                configProduct.fazPlusAccess == Subscription.FazPlusAccess.NORMAL || configProduct.fazPlusAccess == Subscription.FazPlusAccess.PREMIUM
                            }
                            .map { it.productId }
                            .toSet()
                            .intersect(purchaseHistoryRecord.products).isNotEmpty()
                    } == true
                products
            } else {
                false
            }

        if (hasAlreadyPurchasedFPlusOrPremiumIapSubscription) return true

        if (userStateRepository.hadEverFazPlusWebSubscription().first()) return true

        return userStateRepository.hadEverFazPremiumWebSubscription().first()
    }

    /**
     * Called from the billing listener for each updated purchase; pending and other states besides
     * PURCHASED are ignored.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        // Play requires new purchases to be acknowledged. The acknowledgement runs in the
        // background and its result is not checked.
        if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            iapScope.launch {
                ensureIapManagerInitialization()
                val billingClient = billingClientProvider
                    .getConnectedBillingClient()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams)
            }
        }
        // The caller's callback receives these IDs right after the coroutine below is launched, so
        // it can run before state, cookies and tracking are updated.
        val arr = purchase.products.toSet()
        iapScope.launch {
            userStateRepository.addIapSubscriptionState(arr)
            // Products absent from the app config are skipped. Missing product details or a
            // missing stored offer ends the loop for all remaining products.
            for (productId in arr) {
                val product =
                    BaseFazApp.instance.config.googlePlay.products
                        .find { it.productId == productId } ?: continue

                inAppPurchaseRepository.addInAppPurchase(productId, purchase.purchaseToken)
                localyticsHelper.trackInAppPurchaseComplete(
                    productId,
                    lastTackingScreenSource
                )
                adjustTrackingHelper.trackPurchaseEnd(product)

                val productDetails = getProductDetailsById(productId) ?: break
                val offerDetails =
                    lastSuccessfulProductOffer ?: break

                // Builds the purchase tracking data from the offer chosen at launch, using
                // Mapper's extension.
                val purchaseInformation = with(Mapper) { offerDetails.toAdobePurchaseInformation(
                    purchase = purchase,
                    productId = productDetails.productId,
                    productName = productDetails.name
                ) }

                adobeTrackingHelper.trackIapComplete(
                    lastArticle,
                    purchaseInformation,
                    lastTackingScreenSource
                )

                // update HTML paywall in case of new IAP
                val htmlPaywallSet = adobeTargetHelper.loadHtmlPaywalls(
                    arrayOf(
                        PaywallType.F_PLUS,
                        PaywallType.PREMIUM,
                    )
                )
                appConfigRepository.saveHtmlPaywalls(htmlPaywallSet)

                // reset latest article and purchase offer
                lastArticle = null
                lastSuccessfulProductOffer = null

                // These access flags decide both the iapr cookie name and the new user status
                // below.
                val isFazPlusOrPremiumAccess =
                    product.fazPlusAccess == Subscription.FazPlusAccess.PREMIUM || product.fazPlusAccess == Subscription.FazPlusAccess.NORMAL
                val isPremiumAccess = product.fazPlusAccess == Subscription.FazPlusAccess.PREMIUM
                val isNormalAccess = product.fazPlusAccess == Subscription.FazPlusAccess.NORMAL
                val isLimitedDerTagAccess =
                    product.fazPlusAccess == Subscription.FazPlusAccess.DER_TAG_ONLY

                // Precedence is PREMIUM, NORMAL, DER_TAG_ONLY, then games access; a product with
                // none of them leaves the iapr cookie and tracking SKUs untouched.
                val skuName: String? =
                    when {
                        isPremiumAccess -> "faz-premium"
                        isNormalAccess -> "Fplus-Abo"
                        isLimitedDerTagAccess -> "derTagAccess"
                        product.gamesAccess -> "fazspiele"
                        else -> null
                    }
                if (skuName != null) {
                    cookieHelper.updateIaprCookie(skuName, productId)

                    trackingRepository.setIapSubscriptionTrackingSku(productId)
                    trackingRepository.setIapSubscriptionTrackingSkuName(skuName)
                }

                // an existing digital or plenigo subscription keeps its status
                val newState =
                    if (isFazPlusOrPremiumAccess) {
                        val subscriptionStatus =
                            userStateRepository.getUserSubscriptionStatus().first()
                        if (listOf(
                                UserStatus.DIGITAL_SUBSCRIPTION,
                                UserStatus.PLENIGO_SUBSCRIPTION
                            ).contains(subscriptionStatus)
                        ) {
                            null
                        } else {
                            UserStatus.FAZ_PLUS_IAP_SUBSCRIPTION
                        }
                    } else if (product.gamesAccess) {
                        UserStatus.GAMES_SUBSCRIPTION
                    } else if (isLimitedDerTagAccess) {
                        UserStatus.DER_TAG_SUBSCRIPTION
                    } else {
                        null
                    }

                // A null state, also produced for products with no matching access flag, leaves
                // the stored status untouched.
                if (newState != null) {
                    userStateRepository.setUserSubscriptionStatus(newState)
                }
            }
        }

        // inform the caller
        onPurchased?.invoke(arr)
        // Cleared so that the callback fires only for the first purchase handled after a launch.
        this.onPurchased = null
    }

    /**
     * Handles failed billing results on the main dispatcher.
     */
    private fun handleErrorState() {
        // Launched on the main dispatcher so that it can be called from the billing listener or
        // any other thread; the toast helper switches to Main as well.
        iapScope.launch(mainDispatcher) {
            showErrorStateToast()
        }
    }

    /**
     * Lazy first-use setup. The provider's initialize() suspends until the first connection
     * attempt finishes, and the flag is set only afterwards.
     */
    private suspend fun ensureIapManagerInitialization() {
        if (!iapManagerInitialized) {
            billingClientProvider.initialize(purchasesUpdatedListener)
            iapManagerInitialized = true
        }
    }

    /**
     * Provides PlayStore (list/base) price and promotional price for the given [productId]
     */
    suspend fun getBaseAndOfferPrice(productId: String): GooglePlayPrices {
        // Null details, offers or pricing phases make the matching price null.
        val productDetails = getProductDetailsById(productId)
        val offerDetails = productDetails?.subscriptionOfferDetails

        // An offer with an offerId counts as promotional, one without as the base plan. Example:
        // base plan plus an intro offer gives the base plan's first-phase formatted price as base
        // and the intro's first-phase price as offer price.
        val promotionalOffer = offerDetails?.find { it.offerId != null }
        val introductoryOfferPrice = promotionalOffer?.pricingPhases?.pricingPhaseList
            ?.firstOrNull()?.formattedPrice

        val basePlanOffer = offerDetails?.find { it.offerId == null }
        val basePlanOfferPrice = basePlanOffer?.pricingPhases?.pricingPhaseList
            ?.firstOrNull()?.formattedPrice

        return GooglePlayPrices(
            basePlanOfferPrice,
            introductoryOfferPrice,
        )
    }
}
