/*
 * Serializable response carrying one optional email, which is null when the decoded payload omits
 * it.
 */
package net.synevio.components.network.model.newsletter

import kotlinx.serialization.Serializable

@Serializable
data class SubscribeNewsletterResponse(
    val email: String? = null
)
