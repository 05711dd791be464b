/*
 * Turns the audio paywall settings from the app config into a display model with bullet items, and
 * reports user intents as actions for the view to carry out. The repository flow is collected
 * eagerly into a private state, and that state is mapped into the public `audioPaywall` state. The
 * CTA handler reads the latest config directly. `actions` holds one pending action at a time. The
 * view is expected to call `onActionDone` after handling an action so that a later, equal action
 * is emitted again.
 */
package net.synevio.components.screens.audiotab

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseViewModel
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.models.AudioPaywall
import net.synevio.components.logic.models.LoginTrackingSource
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.logic.models.appconfig.AppConfig
import net.synevio.components.login.LoginRegisterData
import net.synevio.components.screens.models.BulletPointItem

class AudioPaywallDialogViewModel(
    appConfigRepository: AppConfigRepository,
) : BaseViewModel() {

    /**
     * The same list instance is handed to each `AudioPaywall` as `bullets`, so bindings observing
     * it see items added after the model was built.
     */
    val items = ObservableArrayList<BulletPointItem>()

    /**
     * Stays null until the repository emits, so the CTA handler does nothing before the config
     * arrives.
     */
    private val audioPaywallConfig: StateFlow<AppConfig.AudioPaywallConfig?> =
        appConfigRepository.getAudioPaywallConfig()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val audioPaywall: StateFlow<AudioPaywall?> =
        audioPaywallConfig.map { audioPaywallConfig ->
            audioPaywallConfig?.let {
                // A null `bullets` adds nothing. Each item captures `darkTheme.value` as it is
                // when the config emits.
                it.bullets?.forEach { bullet ->
                    items.add(BulletPointItem(bullet, darkTheme.value))
                }
                AudioPaywall(
                    ctaButtonText = it.ctaButtonText,
                    ctaLink = it.ctaLink,
                    description = it.description,
                    info = it.info,
                    name = it.name,
                    priceTag = it.priceTag,
                    bullets = items,
                )
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Only the purchase callback sets this, and nothing here sets it back to false.
     */
    private val _refreshAfterPurchase = MutableStateFlow(false)
    val refreshAfterPurchase: StateFlow<Boolean> = _refreshAfterPurchase.asStateFlow()

    /**
     * A `StateFlow` drops a value equal to the current one, so a second `Close` would not be
     * emitted unless `onActionDone` resets the state to `None` first.
     */
    private val _actions = MutableStateFlow<AudioPaywallActions>(AudioPaywallActions.None)
    val actions: StateFlow<AudioPaywallActions> = _actions.asStateFlow()

    init {
        localyticsHelper.trackAudioPaywall()
    }

    /**
     * The purchase runs only when the config gives a product id or a link. For example, a product
     * id with a null link still yields `Buy` with that product id.
     */
    fun onCtaButtonClicked() {
        localyticsHelper.trackAudioPaywallCtaButton()
        audioPaywallConfig.value?.let { config ->
            if (config.productId != null || config.ctaLink != null) {
                _actions.update {
                    AudioPaywallActions.Buy(
                        productId = config.productId,
                        trackingIapSource = TrackingIapSource.AUDIO,
                        ctaLink = config.ctaLink,
                    ) { productIds: Set<String> ->
                        // Refresh only when the configured product was among the purchased ones
                        if (productIds.contains(config.productId)) {
                            // Runs later, when the purchase flow reports the set of purchased ids.
                            _refreshAfterPurchase.update { true }
                        }
                    }
                }
            }
        }
    }

    fun login() {
        _actions.update { AudioPaywallActions.Login(LoginRegisterData(LoginTrackingSource.AUDIO_PAYWALL)) }
    }

    fun dismiss() {
        _actions.update { AudioPaywallActions.Close }
    }

    fun onActionDone() {
        _actions.update { AudioPaywallActions.None }
    }
}
