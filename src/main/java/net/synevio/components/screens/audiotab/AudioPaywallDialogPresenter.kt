/*
 * Presenter for the audio paywall dialog. On resume it builds an AudioPaywall from the app config
 * in LocalDataSource and fills the observable bullet list the view binds to. On a CTA click it
 * tracks the click, then in a coroutine tries an in-app purchase of the configured product. It
 * falls back to the CTA link when no purchase was started. A purchase that includes that product
 * sets refreshAfterPurchase to true.
 */
package net.synevio.components.screens.audiotab

import androidx.databinding.ObservableArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BasePresenter
import net.synevio.components.logic.models.AudioPaywall
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.models.BulletPointItem
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.iap.IAPManager
import net.synevio.components.persistence.LocalDataSource
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AudioPaywallDialogPresenter : BasePresenter(), KoinComponent {

    /**
     * Stays null until onResume finds a config, so a missing config is retried on every resume;
     * once set, later resumes add no duplicate bullets.
     */
    var audioPaywall: AudioPaywall? = null

    private val localyticsHelper: LocalyticsHelper by inject()
    private val localDataSource: LocalDataSource by inject()
    private val iapManager: IAPManager by inject()
    private val deepLinkHelper: DeepLinkHelper by inject()


    /**
     * The same list instance is passed as the model's bullets, so the model and the view share it.
     */
    val items = ObservableArrayList<BulletPointItem>()

    private val _refreshAfterPurchase = MutableStateFlow(false)
    /**
     * Only ever set to true here and never reset.
     */
    val refreshAfterPurchase = _refreshAfterPurchase.asStateFlow()

    override fun onResume() {
        super.onResume()
        if (audioPaywall == null) {
            localDataSource.appConfig?.audioPaywallConfig?.let { audioPaywallConfig ->
                audioPaywallConfig.bullets?.forEach { bullet ->
                    items.add(BulletPointItem(bullet))
                }
                audioPaywall = AudioPaywall(
                    ctaButtonText = audioPaywallConfig.ctaButtonText,
                    ctaLink = audioPaywallConfig.ctaLink,
                    description = audioPaywallConfig.description,
                    info = audioPaywallConfig.info,
                    name = audioPaywallConfig.name,
                    priceTag = audioPaywallConfig.priceTag,
                    bullets = items
                )
            }
        }
    }

    fun onCtaButtonClicked() {
        // Without a BaseActivity context the whole click is ignored, tracking included.
        val activity = (context as? BaseActivity<*>) ?: return
        localyticsHelper.trackAudioPaywallCtaButton()
        localDataSource.appConfig?.let {
            it.audioPaywallConfig?.let { config ->
                if (config.productId == null && config.ctaLink == null) {
                    // Tracking has already run, so a config with neither product nor link still
                    // counts as a click.
                    return
                }
                // Stays false when there is no productId, which sends control to the link
                // fallback.
                var purchaseStarted = false

                scope.launch {
                    config.productId?.let { productId ->
                        purchaseStarted = iapManager.purchaseProduct(
                            productId,
                            activity,
                            TrackingIapSource.AUDIO,
                            null
                        ) { productIds ->
                            if (productIds.contains(productId)) {
                                _refreshAfterPurchase.value = true
                            }
                        }
                    }
                    if (!purchaseStarted) {
                        // Runs when productId is null or purchaseProduct returned false, in which
                        // case ctaLink may be null.
                        deepLinkHelper.handleCtaLink(config.ctaLink, activity)
                    }
                }
            }
        }
    }
}
