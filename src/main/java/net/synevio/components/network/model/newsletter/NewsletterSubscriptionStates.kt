/*
 * Holds per-newsletter subscription states read from the "personalizedNewsletter" JSON key; any
 * absent field defaults to null.
 */
package net.synevio.components.network.model.newsletter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsletterSubscriptionStates(
    @SerialName("personalizedNewsletter")
    val newsletterStates: List<NewsletterState>? = null
) {
    @Serializable
    data class NewsletterState(
        val newsletterId: String? = null,
        val subscriptionState: SubscriptionState? = null
    ) {
        /**
         * States are serialized as the strings "0" and "1" rather than as the constant names.
         */
        @Serializable
        enum class SubscriptionState {
            @SerialName("0")
            UNSUBSCRIBED,

            @SerialName("1")
            SUBSCRIBED
        }
    }
}
