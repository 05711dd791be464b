/*
 * Closed set of audio paywall actions, so a when over them can be exhaustive.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.login.LoginRegisterData

sealed class AudioPaywallActions {

    data object None : AudioPaywallActions()

    data object Close : AudioPaywallActions()

    /**
     * Unlike the data objects, Buy and Login are plain classes, so their instances compare by
     * identity.
     */
    class Buy(
        val productId: String?,
        val trackingIapSource: TrackingIapSource,
        val ctaLink: String?,
        val onPurchased: (Set<String>) -> Unit
    ) : AudioPaywallActions()

    class Login(val data: LoginRegisterData) : AudioPaywallActions()

}
