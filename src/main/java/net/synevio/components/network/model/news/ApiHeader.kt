/*
 * Serializable wrapper holding one optional content element, null when the field is absent.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiHeader(
    val content: ApiContentElement? = null,
)
