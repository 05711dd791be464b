/*
 * Holds one decoded ad slot. Absent fields stay null, and the JSON key showSubscribers fills
 * visibleToSubscribers.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiAdItem(
    val type: ApiAdType? = null,
    val identifier: String? = null,
    @SerialName("showSubscribers")
    val visibleToSubscribers: Boolean? = null
)
