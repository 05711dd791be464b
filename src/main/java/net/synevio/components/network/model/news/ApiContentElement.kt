/*
 * Models one content element decoded from JSON with kotlinx.serialization; every property is
 * nullable and defaults to null, so a missing key decodes to null instead of raising an error.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys contentType, videoTitle, chapter3, isBlurred and video map to differently named
 * properties, and all other keys match their property names.
 */
@Serializable
data class ApiContentElement(
    @SerialName("contentType") val type: ApiContentType? = null,
    val html: String? = null,
    val adItem: ApiAdItem? = null,
    @SerialName("videoTitle") val videoTrackingTitle: String? = null,
    @SerialName("chapter3") val videoTrackingId: String? = null,
    @SerialName("isBlurred") val hideWhenBlocked: Boolean? = null,
    val url: String? = null,
    val source: String? = null,
    val caption: String? = null,
    val title: String? = null,
    val tag: String? = null,
    val images: List<ApiImage>? = null,
    val image: ApiImage? = null,
    val gdprProperties: ApiGdprProperties? = null,
    val widgetName: String? = null,
    @SerialName("video") val videoData: ApiVideoData? = null
)
