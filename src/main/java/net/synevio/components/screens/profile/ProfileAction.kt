/*
 * Navigation requests a general profile screen can emit: login, registration, a typed paywall, a
 * titled URL, or closing.
 */
package net.synevio.components.screens.profile

import net.synevio.components.logic.models.PaywallType

sealed class ProfileAction {
    data object Login : ProfileAction()
    data object Registration : ProfileAction()
    data class Paywall(val paywallType: PaywallType) : ProfileAction()
    data class Url(val url: String, val titleResId: Int) : ProfileAction()
    data object Close : ProfileAction()
}
