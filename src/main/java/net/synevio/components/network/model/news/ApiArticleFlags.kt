/*
 * Serializable article flags; the guest flag stays null when absent from input.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiArticleFlags(
    val isGuestArticle: Boolean? = null,
)
