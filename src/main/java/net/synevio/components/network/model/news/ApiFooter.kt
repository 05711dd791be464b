/*
 * Footer texts; each defaults to null when its key is missing.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiFooter(
    val title: String? = null,
    val text: String? = null,
    val footnote: String? = null
)
