/*
 * Actions the audio paywall view model emits for its dialog to perform: nothing, close, open
 * login, or buy.
 */
package net.synevio.components.screens.paywall

import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.screens.login.LoginRegisterData

sealed class AudioPaywallActions {
    data object None : AudioPaywallActions()
    data object Close : AudioPaywallActions()
    class Login(val data: LoginRegisterData) : AudioPaywallActions()
    /**
     * A null productId sends the dialog straight to ctaLink.
     */
    class Buy(
        val productId: String?,
        val trackingIapSource: TrackingIapSource,
        val ctaLink: String?,
        val onPurchased: (newSubs: Set<String>) -> Unit,
    ) : AudioPaywallActions()
}
