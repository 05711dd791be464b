/*
 * Request body for subscribing to one newsletter; adsAccepted and the address, serialized as
 * "email", may be null.
 */
package net.synevio.components.network.model.newsletter

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribeNewsletterRequest(
    val newsletterId: String,
    val adsAccepted: Int? = null,
    @SerialName("email")
    val emailAddress: String? = null
)
