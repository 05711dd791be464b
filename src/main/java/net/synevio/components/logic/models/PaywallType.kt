/*
 * Paywall kinds; only PREMIUM sets a logo drawable, the others default to null.
 */
package net.synevio.components.logic.models

import net.synevio.components.R

enum class PaywallType(val logoResId: Int? = null) {
    F_PLUS,
    REGISTRATION,
    PUR,
    PREMIUM(R.drawable.logo_premium_paywall),
    AUDIO
}
