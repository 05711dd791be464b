/*
 * Reports completed in-app purchases for each product id that has a definition in the app's
 * product config, after loading entitlements for the whole set. For each id it sends a topic sync,
 * an analytics event, an optional Adjust event and an Adobe Analytics purchase event built from
 * the stored article, product details and pending campaign. It then caches targeting mboxes, sets
 * the modal paywall placeholder, clears the stored article and product details, writes an access
 * cookie and grants a subscription type. PrefsRepository holds all the shared state, and
 * sendUserDimensions runs only if the loop finishes without an early return.
 */
package unnamed

import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import net.synevio.faz.NetApplication

suspend fun trackPurchases(prefs: PrefsRepository, productIds: Set<String>, record: PurchaseRecord) {
    prefs.entitlementUseCase.loadEntitlements(productIds)

    for (productId in productIds) {
        val application = appInstance() as NetApplication
        val productsList = application.appComponent.productConfig.products
        // Ids with no matching product definition are skipped, so they get no tracking, cookie or
        // grant.
        val productDef = productsList.firstOrNull { it.productId == productId } ?: continue

        prefs.topicSyncer.syncTopic(productId, record.token())
        prefs.analytics.trackEvent("Subscription Purchase Complete",
                prefs.analytics.createPurchaseAttributes(prefs.paymentSource, productId))

        LoggerHolder.getLogger().setThreadTag(PurchaseFlow::class.java.getSimpleName())
        LoggerHolder.getLogger().logInfo("trackPurchaseEnd(product = $productDef)")
        val purchaseEvent = productDef.adjustEvent
        if (purchaseEvent != null) {
            val adjustEvent = AdjustEvent(purchaseEvent.eventToken)
            Adjust.trackEvent(adjustEvent)
        }

        // Without the purchased product or its details nothing else is tracked
        val purchaseItem = prefs.findPurchase(productId) ?: return
        val productDetails = prefs.productDetails ?: return

        val sku = purchaseItem.sku
        val productName = purchaseItem.name
        // optString yields an empty string when orderId is absent, and that empty string is turned
        // into null.
        val orderId = record.json.optString("orderId").let {
            if (TextUtils.isEmpty(it)) null else it
        }

        // Payment cycle and pricing
        val firstPlan = productDetails.offer.pricingPhases.getOrNull(0)
        var paymentCycle = PaymentCycle.UNKNOWN
        firstPlan?.let {
            // Recurrence mode 3 counts as one-time. Otherwise the ISO 8601 billing period decides
            // the cycle: "P1M" gives monthly, "P1Y" gives yearly, and anything else, such as
            // "P1W", gives UNKNOWN. With no first pricing phase the cycle also stays UNKNOWN.
            if (it.recurrenceMode == 3) {
                paymentCycle = PaymentCycle.ONE_TIME
            } else {
                val period = it.billingPeriod
                paymentCycle = when (period) {
                    "P1M" -> PaymentCycle.MONTHLY
                    "P1Y" -> PaymentCycle.YEARLY
                    else -> PaymentCycle.UNKNOWN
                }
            }
        }
        val paymentCycleValue = paymentCycle.trackingValue
        // Four unit prices are read from indexes 0 to 3. The first one also serves as the revenue
        // and as the price in the products string.
        val unitPrice1 = productDetails.unitPrice(0)
        val unitPrice2 = productDetails.unitPrice(1)
        val unitPrice3 = productDetails.unitPrice(2)
        val unitPrice4 = productDetails.unitPrice(3)

        // trackIapComplete
        val adobeTracker = prefs.adobeTracker
        val article = prefs.article
        val paymentSource = prefs.paymentSource

        val articleId = article?.getId()
        val articleTitle = article?.getTitle()
        var msg = "trackIapComplete: article = "
        msg += articleId + ", " + articleTitle + ", "
        msg += "productId = $sku, source = $paymentSource"
        LoggerHolder.getLogger().setThreadTag(AdobeAnalyticsTracker::class.java.getSimpleName())
        LoggerHolder.getLogger().logInfo(msg)

        val adobePageData = if (article != null) {
            val td = article.getTrackingData()
            val ad = td?.getAdobeData()
            ad?.pageData
        } else null

        // The content URL is taken from the Adobe page data first, then the article id, and is
        // "n/a" when there is no article.
        val contentUrl = adobePageData?.contentUrl ?: if (article != null) article.getId() else "n/a"
        val contentName = adobePageData?.contentName ?: "n/a"
        val affiliateParamP = adobePageData?.affiliateParam ?: "InApp-Purchase"

        val appAdobePageData = adobeTracker.adobeAnalyticsPageData(article, contentUrl,
                                                                   contentName, affiliateParamP)

        appAdobePageData.put("app.event.label", paymentSource.label)
        appAdobePageData.put("app.product.name", productName)
        appAdobePageData.put("app.product.sku", sku)
        appAdobePageData.put("app.transaction.id", orderId ?: "n/a")
        appAdobePageData.put("app.transaction.paymentCycle", paymentCycleValue)
        appAdobePageData.put("app.transaction.revenue", unitPrice1)
        appAdobePageData.put("app.transaction.unitPrice1", unitPrice1)
        appAdobePageData.put("app.transaction.unitPrice2", unitPrice2)
        appAdobePageData.put("app.transaction.unitPrice3", unitPrice3)
        appAdobePageData.put("app.transaction.unitPrice4", unitPrice4)
        // The products string has the form name;sku;quantity;price;, with the quantity fixed at 1.
        appAdobePageData.put("&&products", "$productName;$sku;1;$unitPrice1;")
        appAdobePageData.put("app.transaction.eVar81", "$orderId&Google Pay&$paymentCycleValue&n/a&n/a")
        val campaignInfo = adobeTracker.pendingCampaign
        if (campaignInfo != null) {
            val campaignValue = campaignInfo.code
            val campaignSearchString = campaignInfo.type
            // The pending campaign is attached only when its type matches "payment". It is then
            // cleared so it is reported once; otherwise it stays pending.
            if (matchesCampaignType(campaignSearchString, "payment")) {
                appAdobePageData.put("&&campaign", campaignValue)
                val firstPart = Objects2.firstPart(campaignValue, '-')
                appAdobePageData.put("app.affiliateID", firstPart)
                adobeTracker.pendingCampaign = null
            }
        }

        AdobeAnalyticsTracker.trackEvent("InApp-Purchase", appAdobePageData)

        // Load mboxes
        val targeting = prefs.targeting
        val mboxesToLoad = arrayOf(PaywallType.F_PLUS, PaywallType.PREMIUM)
        // Mboxes for both F_PLUS and PREMIUM paywalls are loaded and cached.
        val mboxesMap = targeting.loadMboxesByType(*mboxesToLoad)
        prefs.mboxHolder.cache(mboxesMap)

        // PaywallStore
        val paywallStore = prefs.paywallStore
        val paywallType = PaywallType.F_PLUS
        val paywallStoreRecord = paywallStore.get(paywallType)

        val paywallConfig = PaywallUtils.paywallConfigFor(paywallStoreRecord)
        var placeholderContent: String? = null
        // The placeholder is loaded only when the F_PLUS paywall config is modal. Otherwise null
        // is set, which replaces any earlier content.
        if (paywallConfig?.modalPaywall == true) {
            placeholderContent = targeting.loadPlaceholderContent(TargetingDataProvider.MODAL_PAYWALL_MBOX)
        }
        val mboxPlaceholder = prefs.mboxHolder.placeholder
        mboxPlaceholder.set(placeholderContent)

        // Clearing these keeps a later purchase flow from reusing this article and product
        // details.
        prefs.article = null
        prefs.productDetails = null

        // Access cookie
        val cookieWriter = prefs.cookieWriter
        val accessLevel = productDef.accessLevel
        val isPremium = (accessLevel == AccessLevel.PREMIUM)
        val isNormal = (accessLevel == AccessLevel.NORMAL)
        val isDerTag = (accessLevel == AccessLevel.DER_TAG_ONLY)
        val isGame = productDef.includesGames

        // The checks run in order premium, normal, der tag, games. For example, a NORMAL product
        // that includes games gets "Fplus-Abo".
        val cookieValue = if (isPremium) {
            "faz-premium"
        } else if (isNormal) {
            "Fplus-Abo"
        } else if (isDerTag) {
            "derTagAccess"
        } else if (isGame) {
            "fazspiele"
        } else null

        // With no cookie value, the store repository is neither refreshed nor synced.
        if (cookieValue != null) {
            cookieWriter.setPurchaseCookie(cookieValue, productId)
            val storeConfig = prefs.storeConfig
            val efficient = storeConfig.repository
            efficient.refresh(productId)
            efficient.sync(cookieValue)
        }

        // Subscription
        val entitlementUseCase = prefs.entitlementUseCase
        val subscriptions = entitlementUseCase.subscriptions

        // The grant order differs from the cookie order: a DER_TAG_ONLY product that includes
        // games gets the "derTagAccess" cookie but GAMES_SUBSCRIPTION.
        if (isPremium || isNormal) {
            val adapter = subscriptions.adapter
            val subType = PaywallUtils.subscriptionType(adapter)
            val digitalOrPlenigo = listOf(SubscriptionType.DIGITAL_SUBSCRIPTION,
                SubscriptionType.PLENIGO_SUBSCRIPTION)
            // The IAP subscription is granted only when the current subscription type is not
            // digital or Plenigo, so an existing one of those is not overridden.
            val subscriptionTypeToGrant: SubscriptionType? = if (subType in digitalOrPlenigo) {
                null
            } else {
                SubscriptionType.FAZ_PLUS_IAP_SUBSCRIPTION
            }
            if (subscriptionTypeToGrant != null) {
                subscriptions.grant(subscriptionTypeToGrant)
            }
        } else if (isGame) {
            subscriptions.grant(SubscriptionType.GAMES_SUBSCRIPTION)
        } else if (isDerTag) {
            subscriptions.grant(SubscriptionType.DER_TAG_SUBSCRIPTION)
        }
    }

    // sendUserDimensions()
    prefs.analytics.sendUserDimensions()
}
