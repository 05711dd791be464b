/*
 * Feed item text details; every field defaults to null, so any may be absent.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiFeedItemDetails(
    val title: String? = null,
    val description: String? = null,
    val html: String? = null
)
