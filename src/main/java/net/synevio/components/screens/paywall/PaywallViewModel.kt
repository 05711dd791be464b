package net.synevio.components.screens.paywall

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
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

class PaywallViewModel(
    private val paywallType: PaywallType,
    private val sourceForTracking: TrackingIapSource,
    private val paywallHelper: PaywallHelper,
    private val appConfigRepository: AppConfigRepository,
    private val iapManager: IAPManager,
    private val deepLinkHelper: DeepLinkHelper,
    private val adobeTargetHelper: AdobeTargetHelper,
    private val adjustTrackingHelper: AdjustTrackingHelper,
) : BaseViewModel() {

    val paywallConfig: StateFlow<PaywallConfig?>
    val googlePlayPrices: StateFlow<GooglePlayPrices?>
    val showLoginButton: StateFlow<Boolean>

    private val _paywallDialogShowing = MutableStateFlow(true)
    val paywallDialogShowing = _paywallDialogShowing.asStateFlow()
    private val _showLoginDialog = MutableStateFlow(false)
    val showLoginDialog = _showLoginDialog.asStateFlow()
    private val _showNoPlusUserDialog = MutableStateFlow(false)
    val showNoPlusUserDialog = _showNoPlusUserDialog.asStateFlow()
    private val _refreshAfterPurchaseOrLogin = MutableStateFlow(false)
    val refreshAfterPurchaseOrLogin = _refreshAfterPurchaseOrLogin.asStateFlow()

    init {
        paywallConfig = when (paywallType) {
            PaywallType.F_PLUS -> combine(
                appConfigRepository.adobeTargetPaywallConfig,
                appConfigRepository.defaultPaywallConfig,
            ) { targetConfig, defaultConfig ->
                when {
                    // An Adobe Target config takes precedence over the default config. apply sets
                    // type on the emitted object itself rather than on a copy.
                    targetConfig != null -> targetConfig.apply { type = paywallType }
                    defaultConfig != null -> defaultConfig.apply { type = paywallType }
                    else -> null
                }
            }

            PaywallType.REGISTRATION -> appConfigRepository.meteredPaywallConfig
                .map { it?.paywallConfig?.apply { type = PaywallType.REGISTRATION } }

            PaywallType.PUR -> appConfigRepository.purPaywallConfig
                .map { it?.apply { type = PaywallType.PUR } }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // Prices come from the first offer whose enabled flag is not false, so a null flag counts
        // as enabled. For offers [enabled=false, enabled=null], the second offer's productId is
        // used. With no such offer, the prices stay null.
        googlePlayPrices = paywallConfig
            .map { it?.offers?.firstOrNull { offer -> offer.enabled != false }?.productId }
            .map { productId -> productId?.let { iapManager.getBaseAndOfferPrice(it) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)
        showLoginButton = userStateRepository.isLoggedIn()
            .map { it.not() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), true)

        // Tracks one paywall view each time this view model is created.
        adjustTrackingHelper.trackPaywallView()
    }

    /**
     * For F_PLUS, the order is the Target ctaUrl, then the default config ctaUrl, then the fixed
     * fallback, so the result is never null there. Other types can return null.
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

            PaywallType.REGISTRATION -> {
                productCtaLink
            }

            PaywallType.PUR -> {
                paywallHelper.getPurOffer()?.ctaLink
            }
        }
    }

    fun onBuyClick(product: PaywallConfig.Product) {
        adjustTrackingHelper.trackPaywallClick()
        viewModelScope.launch {
            // If there is no current activity, nothing happens after the click has been tracked.
            BaseFazApp.currentActivity?.get()?.let { currentActivity ->
                val productId = product.productId
                // A null productId counts as a purchase that did not start, which leads to the CTA
                // link fallback.
                val purchaseStarted = productId?.let {
                    iapManager.purchaseProduct(
                        productId,
                        currentActivity,
                        sourceForTracking,
                        null,
                    ) { productIds ->
                        if (productIds.contains(productId)) {
                            product.adobeTargetRequestNameAfterIAP?.let { requestName ->
                                adobeTargetHelper.makeRequestWithoutParameters(requestName)
                            }
                            _refreshAfterPurchaseOrLogin.value = true
                        }
                    }
                } ?: false
                // The CTA link opens only if no purchase started and the activity is a
                // BaseActivity.
                if (purchaseStarted.not() && currentActivity is BaseActivity) {
                    val ctaUrl = determineCtaUrl(product.ctaLink)
                    deepLinkHelper.handleCtaLink(ctaUrl, currentActivity)
                }
            }
        }
    }

    fun onLoginClick() {
        _showLoginDialog.value = true
    }

    fun onLoginDialogDismissed() {
        _showLoginDialog.value = false
        viewModelScope.launch {
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            if (isLoggedIn) {
                val hasPlusSubscription = userStateRepository.hasFPlusSubscription().first()
                // An active trial counts as Plus. The trial state is only read when there is no
                // subscription.
                val hasPlus = hasPlusSubscription ||
                    userStateRepository.getTrialPeriodState().first() is TrialPeriodState.Active
                if (paywallType == PaywallType.F_PLUS && hasPlus.not()) {
                    _showNoPlusUserDialog.value = true
                }
                // A refresh is requested after any login, even when the no-Plus dialog is also
                // shown.
                _refreshAfterPurchaseOrLogin.value = true
            }
        }
    }

    fun onPaywallDialogDismissed() {
        _paywallDialogShowing.value = false
    }

    fun onPaywallDialogShowing() {
        _paywallDialogShowing.value = true
    }
}
