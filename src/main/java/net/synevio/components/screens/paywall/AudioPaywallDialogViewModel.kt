/*
 * Drives the audio paywall dialog by turning the remote paywall config and store prices into one
 * AudioPaywall state, and by emitting UI actions. The config is collected eagerly, and when it
 * names a product that product's prices are fetched. Both flows feed a combined flow that rebuilds
 * the texts with the prices filled in. Button handlers write a pending action into a state flow,
 * which the view resets through onActionDone once handled. A purchase of the configured product
 * sets refreshAfterPurchase.
 */
package net.synevio.components.screens.paywall

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseFazApp
import net.synevio.components.base.BaseViewModel
import net.synevio.components.extensions.replacePrice
import net.synevio.components.extensions.replacePrices
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.models.AudioPaywall
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.login.LoginRegisterData
import net.synevio.components.screens.models.BulletPointItem
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.util.iap.IAPManager

class AudioPaywallDialogViewModel(
    appConfigRepository: AppConfigRepository,
    private val iapManager: IAPManager,
    private val adjustTrackingHelper: AdjustTrackingHelper
) : BaseViewModel() {

    val items = ObservableArrayList<BulletPointItem>()

    /**
     * Eager sharing with a null start means onCtaButtonClicked can run before any config has
     * arrived, and it then does nothing.
     */
    private val audioPaywallConfig = appConfigRepository.audioPaywallConfig.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Prices are only looked up when the config names a product
    private val googlePlayPrices = audioPaywallConfig.map {
        it?.productId?.let { productId -> iapManager.getBaseAndOfferPrice(productId) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val audioPaywall = combine(audioPaywallConfig, googlePlayPrices) { config, prices ->
        config ?: return@combine null
        // The same observable list is cleared and refilled on each emission, so bound views update
        // in place instead of getting a new list.
        items.clear()
        items += config.bullets?.map { BulletPointItem(it) } ?: emptyList()
        AudioPaywall(
            prices?.promoPrice?.let { config.ctaButtonText?.replacePrice(it) } ?: config.ctaButtonText,
            config.ctaLink,
            prices?.promoPrice?.let { config.description?.replacePrice(it) } ?: config.description,
            prices?.let { config.info?.replacePrices(it) } ?: config.info,
            config.name,
            config.priceTag,
            items
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _refreshAfterPurchase = MutableStateFlow(false)
    val refreshAfterPurchase: StateFlow<Boolean> = _refreshAfterPurchase.asStateFlow()

    private val _actions = MutableStateFlow<AudioPaywallActions>(AudioPaywallActions.None)
    val actions = _actions.asStateFlow()

    val showPlusIcon: Boolean = BaseFazApp.instance.config.ui.showFPlusIcon

    init {
        localyticsHelper.trackAudioPaywall()
        adjustTrackingHelper.trackPaywallView()
    }

    fun onCtaButtonClicked() {
        localyticsHelper.trackAudioPaywallCtaButton()
        val config = audioPaywallConfig.value ?: return
        // With neither a product nor a link there is nothing to buy or open, so no action is
        // emitted, though the CTA click was already tracked above.
        if (config.productId == null && config.ctaLink == null) return
        _actions.update {
            AudioPaywallActions.Buy(
                config.productId,
                TrackingIapSource.AUDIO,
                config.ctaLink
            ) { productIds ->
                if (config.productId in productIds) {
                    // Set only when the purchased product IDs include the configured product.
                    _refreshAfterPurchase.update { true }
                }
            }
        }
        adjustTrackingHelper.trackPaywallClick()
    }

    fun login() {
        _actions.update { AudioPaywallActions.Login(LoginRegisterData(LoginTrackingSource.AUDIO_PAYWALL)) }
    }

    fun dismiss() {
        _actions.update { AudioPaywallActions.Close }
    }

    fun onActionDone() {
        // A state flow hands its current value to each new collector, so resetting to None stops
        // the last action from firing again.
        _actions.update { AudioPaywallActions.None }
    }
}
