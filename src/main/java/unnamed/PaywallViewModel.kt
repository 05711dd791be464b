/*
 * Builds the paywall screen state for one paywall mode. Init picks the config flow for the mode,
 * derives offer and detail state flows from it, and exposes a loading flag and three mutable
 * visibility flags. Construction also records the view and starts the purchase flow. resolveCtaUrl
 * reads the current config again, chosen by mode, to find a call-to-action link.
 */
package unnamed

import java.util.HashMap
import net.synevio.components.entities.appconfig.AudioPaywallConfig
import net.synevio.components.entities.appconfig.PaywallConfig

class PaywallViewModel(
    val mode: PaywallType,
    val source: PaymentSource,
    val repository: MeteredPaywallManager,
    val configProvider: ConfigHolder,
    val purchaseService: PrefsRepository,
    val analytics: DeepLinkHandler,
    val preferences: TargetingDataProvider,
    val userSession: AdobeAnalyticsTracker,
    val initializer: PurchaseFlow
) : BaseViewModel() {

    val availableOffers: ValueFlow
    val offerDetails: ValueFlow
    val isLoading: ValueFlow
    val contentVisible: MutableValueFlow
    val errorVisible: MutableValueFlow
    val ctaError: MutableValueFlow

    init {
        val sources = configProvider.config
        // Branches follow PaywallType's ordinal order, so reordering that enum changes which
        // config each mode reads. Ordinal 0 merges the primary and default configs, and 1 and 4
        // map the offer and audio configs.
        val paywallFlow: FlowSource = when (mode.ordinal) {
            0 -> CombinedFlow(sources.primaryPaywall, sources.defaultPaywall, ConfigMerger(3, null, 1), 0)
            1 -> MappedFlow(sources.offerPaywall, 5)
            2 -> sources.meteredPaywall
            3 -> sources.offersPaywall
            4 -> MappedFlow(sources.audioPaywall, 6)
            else -> throw NoWhenBranchMatchedException()
        }
        // Both offer flows read the same paywall flow and differ only by OfferFlow variant 0 or 1.
        // They start eagerly in the view-model scope with null.
        availableOffers = PrefsRepositoryHelper.stateIn(
            OfferFlow(paywallFlow, this, 0),
            ViewModelScopes.scopeOf(this),
            SharingModes.EAGER,
            null
        )
        offerDetails = PrefsRepositoryHelper.stateIn(
            OfferFlow(paywallFlow, this, 1),
            ViewModelScopes.scopeOf(this),
            SharingModes.EAGER,
            null
        )
        // Starts as true and then follows the account status flow.
        isLoading = PrefsRepositoryHelper.stateIn(
            SourceFlagList(accountService().statusFlow(), 4),
            ViewModelScopes.scopeOf(this),
            SubscriptionWindow(0L, Long.MAX_VALUE),
            true
        )
        contentVisible = StateFlows.create(true)
        errorVisible = StateFlows.create(false)
        ctaError = StateFlows.create(false)

        // Audio paywalls also send paywall_view with Source set to audio.
        if (mode == PaywallType.AUDIO) {
            val tracker = tracker()
            val map = HashMap<String, String>()
            map["Source"] = "audio"
            tracker.trackEvent("paywall_view", map)
        }

        // Tracking and start run last, after every flow has been assigned.
        userSession.trackView(null, source)
        initializer.start()
    }

    suspend fun resolveCtaUrl(offerId: String?): String? {
        return when (mode.ordinal) {
            0 -> {
                val config = FlowHelpers.first(configProvider.config.primaryPaywall) as PaywallConfig?
                val ctaUrl = config?.ctaUrl
                // Mode 0 tries the primary config's link, then the default config's, then a fixed
                // account-page link, so it never returns null.
                if (ctaUrl != null) {
                    return ctaUrl
                }
                val fallback = FlowHelpers.first(configProvider.config.defaultPaywall) as PaywallConfig?
                fallback?.ctaUrl ?: "https://www.newspaper.example/my-account/my-subscription/"
            }
            // Mode 1 returns the given offerId unchanged.
            1 -> offerId
            2 -> {
                val product = repository.currentProduct() as PaywallConfig.Product?
                product?.ctaLink
            }
            3 -> {
                val config = FlowHelpers.first(configProvider.config.offersPaywall) as PaywallConfig?
                val offers: List<PaywallConfig.Product>? = config?.offers
                if (offers != null) {
                    // Mode 3 uses the first offer's link, and a missing config or offer list gives
                    // null.
                    val product = CollectionUtils.firstOrNull(offers) as PaywallConfig.Product?
                    product?.ctaLink
                } else {
                    null
                }
            }
            4 -> {
                val config = FlowHelpers.first(configProvider.config.audioPaywall) as AudioPaywallConfig?
                config?.ctaLink
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        init {
            // Read only for their class-initialization side effects.
            AdobeAnalyticsTracker.trackedKeys
            TargetingDataProvider.defaultKey
        }
    }
}
