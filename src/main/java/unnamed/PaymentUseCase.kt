/*
 * Refreshes stored account, subscription and privacy settings from server payment data, then
 * updates analytics, targeting and modal paywall state. updatePaymentData proceeds only when the
 * entitlement logged-in flow's first value is true; it loads payment data, passes it to
 * syncPaymentState, and afterwards may flag the token invalid. syncPaymentState writes the
 * entitlement and store config repositories, reading the permission flows only after
 * setPermissions has run. sendPurchaseEvent is reached only when the data carries a cookie and
 * withCookie is true.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import net.synevio.components.network.model.common.ApiCookie
import net.synevio.components.network.model.common.ApiPaymentData

class PaymentUseCase(
    @JvmField val productRepository: ProductRepository,
    @JvmField val tracker: Tracker,
    @JvmField val entitlement: EntitlementUseCase,
    @JvmField val storeConfigFactory: StoreConfigFactory,
    @JvmField val cookieWriter: CookieWriter,
    @JvmField val analyticsTracker: AnalyticsTracker3,
    @JvmField val targetingDataProvider: TargetingDataProvider,
) {
    /**
     * The isLoggedIn argument plays no part in the login check; it is passed on as withCookie and
     * only decides whether the purchase event is sent.
     */
    suspend fun updatePaymentData(isLoggedIn: Boolean) {

        if (entitlement.loggedInFlow().first()) {
            val paymentData = entitlement.loadPaymentData()
            // A null result skips syncing entirely, so all stored values stay as they were.
            paymentData?.let {

                syncPaymentState(it, isLoggedIn)

                // Only an explicit false sets the flag; null does nothing, and true never clears a
                // flag set earlier.
                if (paymentData.isTokenValid == false) {
                    entitlement.repository.setTokenInvalid(true)
                }
            }
        } else {
            logger.setTag(PaymentUseCase::class.java.simpleName)
            logger.logInfo("Can't update payment data because the user is not logged in")
        }
    }

    suspend fun syncPaymentState(data: ApiPaymentData, withCookie: Boolean) {
        //TokenData
        val subscriptionType = data.userStatus?.toSubscriptionType()
        entitlement.repository.setUserNameHash(data.userNameHash)
        entitlement.repository.setLoginName(data.loginName)
        entitlement.repository.setEmailHash(data.emailHash)
        entitlement.repository.setSsoIdHash(data.ssoIdHash)
        entitlement.repository.setStatus(data.status)
        // A null userStatus is stored as NO_SUBSCRIPTION, while the nullable subscriptionType is
        // kept for the subscription check further down.
        entitlement.accessRepository.setSubscriptionType(subscriptionType ?: SubscriptionType.NO_SUBSCRIPTION)
        entitlement.repository.setLoginLayer(data.loginLayer)
        // Missing permissions are stored as DEFAULT_FLAG, which is 0.
        entitlement.repository.setPermissions(data.permissions ?: DEFAULT_FLAG)


        // PaymentData
        if (!entitlement.accessRepository.flow.first()) {
            entitlement.accessRepository.setPremiumBriefingsAccess(entitlement.permissionFlow(ArticlePermission.PREMIUM_BRIEFINGS).first())
        }

        // The three store flags are the inverse of this permission: holding NO_TRACKING turns
        // tracking, analytics and personalization off.
        val hasTracking = entitlement.permissionFlow(ArticlePermission.NO_TRACKING).first()
        storeConfigFactory.repository.setWebAboSku(data.webAboSku)
        storeConfigFactory.repository.setWebAboSkuName(data.webAboSkuName)
        storeConfigFactory.repository.setTrackingEnabled(!hasTracking)
        storeConfigFactory.repository.setAnalyticsEnabled(!hasTracking)
        storeConfigFactory.repository.setPersonalizationEnabled(!hasTracking)


        data.cookie?.let {
            if (withCookie) {
                // Arguments are passed as purchaseValue = webAboSkuName and purchaseValueAlt =
                // webAboSku.
                sendPurchaseEvent(it, data.webAboSkuName, data.webAboSku)
            }
        }

        if (AnalyticsTracker.hasConsent()) {
            analyticsTracker.initialize()
        }

        // Null, NO_SUBSCRIPTION or any other type reports false.
        analyticsTracker.setHasSubscription(
            subscriptionType != null && listOf(
                SubscriptionType.DIGITAL_SUBSCRIPTION,
                SubscriptionType.PLENIGO_SUBSCRIPTION,
                SubscriptionType.FAZ_PLUS_IAP_SUBSCRIPTION
            ).contains(subscriptionType)
        )

        // TargetingBlocks
        val queryParams = targetingDataProvider.loadMboxesByType(arrayOf(PaywallType.F_PLUS, PaywallType.PREMIUM))
        tracker.setTargetingParams(queryParams)

        val config = productRepository.paywallConfig(PaywallType.F_PLUS).firstOrNull()
        // A missing config, from an empty flow, counts as no modal paywall and clears the state
        // with null.
        if (config?.modalPaywall == true) {
            val modalPaywall = targetingDataProvider.loadPlaceholderContent(TargetingDataProvider.modalPaywallMbox)
            tracker.modalPaywallState.update(modalPaywall)
        } else {
            tracker.modalPaywallState.update(null)
        }
    }



    suspend fun sendPurchaseEvent(cookie: ApiCookie, purchaseValue: String?, purchaseValueAlt: String?) {
        // Persist the API cookie
        cookieWriter.setApiCookie(cookie, null)
        val isLoggedIn = entitlement.registeredUserFlow().first()
        // The marker cookie is set only for registered users; a null cookie domain falls back to
        // the fixed default domain.
        if (isLoggedIn) {
            // Purchase marker cookie on the cookie's domain
            cookieWriter.setDomainCookie("iap", "pur", cookie.domain ?: ".publisher.example")
        }

        // Both values are required: a null purchaseValue or a null or blank purchaseValueAlt skips
        // the purchase cookie.
        if (purchaseValue != null) {
            if (!purchaseValueAlt.isNullOrBlank()) {
                cookieWriter.setPurchaseCookie(purchaseValue, purchaseValueAlt)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

}
