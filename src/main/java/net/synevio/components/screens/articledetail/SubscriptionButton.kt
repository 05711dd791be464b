/*
 * Pairs a button's string resource text with its target: a web URL, or an in-app purchase product
 * whose URL may be null.
 */
package net.synevio.components.screens.articledetail

import androidx.annotation.StringRes

data class SubscriptionButton(
    @StringRes val text: Int,
    val target: Target
) {

    interface Target {

        val url: String?

        data class Web(override val url: String) : Target

        data class IAP(
            val productId: String,
            override val url: String?
        ) : Target
    }
}
