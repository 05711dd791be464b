/*
 * Serializable pair of optional article and page data, each defaulting to null.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiAdobeData(
    val article: ApiAdobeArticle? = null,
    val page: ApiAdobePage? = null,
)
