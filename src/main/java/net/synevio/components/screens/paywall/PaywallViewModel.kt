/*
 * Backs a paywall dialog. The paywall type picks which config flow from AppConfigRepository is
 * used, and each config is stamped with that type. The valid offer is derived from the config, and
 * the Google Play prices from the offer's product, as a chain of eagerly started StateFlows. A buy
 * click starts an in-app purchase and falls back to opening a CTA link when no purchase starts.
 * Dismissing the login dialog re-reads the user state. Both paths can raise the refresh flag and
 * the dialog flags the UI observes.
 */
package net.synevio.components.screens.paywall

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.models.GooglePlayPrices
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.iap.IAPManager

/**
 * paywallType is public so the UI can read it, and it is fixed for the ViewModel's lifetime, so
 * the config source never switches.
 */
class PaywallViewModel(
    val paywallType: PaywallType,
    private val sourceForTracking: TrackingIapSource,
    private val paywallHelper: PaywallHelper,
    private val appConfigRepository: AppConfigRepository,
    private val iapManager: IAPManager,
    private val deepLinkHelper: DeepLinkHelper,
    private val adobeTargetHelper: AdobeTargetHelper,
    private val adjustTrackingHelper: AdjustTrackingHelper,
) : BaseViewModel() {

    /**
     * These four flows are assigned in init. Each depends on the one above it, so their order
     * there matters.
     */
    val paywallConfig: StateFlow<PaywallConfig?>
    val offer: StateFlow<PaywallConfig.Product?>
    val googlePlayPrices: StateFlow<GooglePlayPrices?>
    val showLoginButton: StateFlow<Boolean>

    /**
     * Starts true, so the dialog counts as showing before the UI reports anything.
     */
    private val _paywallDialogShowing = MutableStateFlow(true)
    val paywallDialogShowing = _paywallDialogShowing.asStateFlow()
    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog = _showLoginDialog.asStateFlow()
    private val _showNoPlusUserDialog = MutableStateFlow(false)
    val showNoPlusUserDialog = _showNoPlusUserDialog.asStateFlow()
    /**
     * Only ever set to true here, after a matching purchase or a login. Nothing in this class
     * resets it.
     */
    private val _refreshAfterPurchaseOrLogin = MutableStateFlow(false)
    val refreshAfterPurchaseOrLogin = _refreshAfterPurchaseOrLogin.asStateFlow()

    init {
        // For F_PLUS with no target config but a default config, the result is the default config
        // copied with type F_PLUS. With neither, it is null.
        paywallConfig = when (paywallType) {
            PaywallType.F_PLUS -> combine(
                appConfigRepository.adobeTargetPaywallConfig,
                appConfigRepository.defaultPaywallConfig,
            ) { targetConfig, defaultConfig ->
                when {
                    // An Adobe Target config takes precedence over the default config.
                    targetConfig != null -> targetConfig.copy(type = paywallType)
                    defaultConfig != null -> defaultConfig.copy(type = paywallType)
                    else -> null
                }
            }

            // A null at either level, the metered config or its nested paywallConfig, yields null.
            PaywallType.REGISTRATION -> appConfigRepository.meteredPaywallConfig
                .map { it?.paywallConfig?.copy(type = PaywallType.REGISTRATION) }

            PaywallType.PUR -> appConfigRepository.purPaywallConfig
                .map { it?.copy(type = PaywallType.PUR) }

            PaywallType.PREMIUM -> appConfigRepository.premiumPaywallConfig
                .map { it?.copy(type = PaywallType.PREMIUM) }

            // The audio paywall has its own dialog (AudioPaywallDialogFragment).
            PaywallType.AUDIO -> flowOf(null)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // The offer valid for the user's state (PaywallHelper.getValidOffer); its product's prices
        // come from Google Play. Without an offer, the prices stay null.
        offer = paywallConfig
            .map { it?.let { config -> paywallHelper.getValidOffer(config) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // Recomputed whenever the offer changes. An offer without a productId also gives null
        // prices.
        googlePlayPrices = offer
            .map { it?.productId?.let { productId -> iapManager.getBaseAndOfferPrice(productId) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        // The inverse of the login state. It starts true and, unlike the Eagerly flows above, is
        // only kept active while collected.
        showLoginButton = userStateRepository.isLoggedIn()
            .map { it.not() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

        // Runs once per ViewModel instance, at construction, not each time the dialog is shown.
        adjustTrackingHelper.trackPaywallView()
    }

    /**
     * Reads each config's current value once with first(). For F_PLUS, the target ctaUrl wins,
     * then the default config's ctaUrl, then the built-in URL. Other types can return null.
     */
    private suspend fun determineCtaUrl(productCtaLink: String?): String? {
        val defaultCtaUrl = "https://www.publisher.example/account/subscription/"
        return when (paywallType) {
            PaywallType.F_PLUS -> {
                val adobeTargetCtaUrl = appConfigRepository.adobeTargetPaywallConfig
                    .first()?.ctaUrl
                if (adobeTargetCtaUrl != null) {
                    return adobeTargetCtaUrl
                }
                val defaultCtaUrlFromAppConfig = appConfigRepository.defaultPaywallConfig.first()?.ctaUrl
                if (defaultCtaUrlFromAppConfig != null) {
                    return defaultCtaUrlFromAppConfig
                }
                defaultCtaUrl
            }

            PaywallType.REGISTRATION, PaywallType.PREMIUM, PaywallType.AUDIO -> {
                productCtaLink
            }

            // PUR ignores the product's own link and uses the PUR offer's link instead.
            PaywallType.PUR -> {
                paywallHelper.getPurOffer()?.ctaLink
            }
        }
    }

    /**
     * The click is tracked even if the current activity is gone. In that case nothing else
     * happens.
     */
    fun onBuyClick(product: PaywallConfig.Product) {
        adjustTrackingHelper.trackPaywallClick()
        viewModelScope.launch {
            BaseFazApp.currentActivity?.get()?.let { currentActivity ->
                val productId = product.productId
                // False when the product has no productId, or when purchaseProduct does not start
                // a purchase.
                val purchaseStarted = productId?.let {
                    iapManager.purchaseProduct(
                        productId,
                        currentActivity,
                        sourceForTracking,
                        null,
                    ) { productIds ->
                        if (productIds.contains(productId)) {
                            // The callback gets a list of product IDs. The follow-up target
                            // request and the refresh happen only when that list contains this
                            // product.
                            product.adobeTargetRequestNameAfterIAP?.let { requestName ->
                                adobeTargetHelper.makeRequestWithoutParameters(requestName)
                            }
                            _refreshAfterPurchaseOrLogin.value = true
                        }
                    }
                } ?: false
                // The CTA fallback needs a BaseActivity. Any other activity type gets no fallback.
                if (purchaseStarted.not() && currentActivity is BaseActivity<*>) {
                    val ctaUrl = determineCtaUrl(product.ctaLink)
                    deepLinkHelper.handleCtaLink(ctaUrl, currentActivity)
                }
            }
        }
    }

    fun onLoginClick() {
        _showLoginDialog.value = true
    }

    /**
     * Hides the login dialog at once, then checks the user state in a coroutine. A user who is
     * still logged out causes no further change.
     */
    fun onLoginDialogDismissed() {
        _showLoginDialog.value = false
        viewModelScope.launch {
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            if (isLoggedIn) {
                val hasPlusSubscription = userStateRepository.hasFazPlusSubscription().first()
                // The trial state is read only when there is no subscription. For example, a
                // logged-in F_PLUS user with no subscription and a trial that is not Active sees
                // the no-plus dialog, and the refresh flag is set as well.
                val hasPlus = hasPlusSubscription ||
                    userStateRepository.getTrialPeriodState().first() is TrialPeriodState.Active
                if (paywallType == PaywallType.F_PLUS && hasPlus.not()) {
                    _showNoPlusUserDialog.value = true
                }
                _refreshAfterPurchaseOrLogin.value = true
            }
        }
    }

    /**
     * Only updates the flag. It does not cancel any purchase or login work that is already
     * running.
     */
    fun onPaywallDialogDismissed() {
        _paywallDialogShowing.value = false
    }

    fun onPaywallDialogShowing() {
        _paywallDialogShowing.value = true
    }
}
