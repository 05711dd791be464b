/*
 * Holds one serializable link; every field defaults to null, so missing JSON keys still decode.
 */
package net.synevio.components.network.model.common

import kotlinx.serialization.Serializable

@Serializable
data class ApiLink(
    val displayName: String? = null,
    val type: ApiLinkType? = null,
    val value: String? = null
)
