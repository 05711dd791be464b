/*
 * Optional video IDs, playback flags and tracking metadata decoded from JSON; any absent field
 * becomes null.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiVideoData(
    val videoId: String? = null,
    val videoIdVertical: String? = null,
    @SerialName("isAdfreeContent") val isAdFreeContent: Boolean? = null,
    val isAutoPlay: Boolean? = null,
    val isLoop: Boolean? = null,
    @SerialName("trackingMetadata") val videoTrackingMetadata: ApiVideoTrackingMetadata? = null,
)
