/*
 * Serializable holder of three optional strings; each defaults to null, so absent keys still
 * decode.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiVideoTrackingMetadata(
    val source: String? = null,
    val type: String? = null,
    val title: String? = null,
)
