/*
 * Holds article metadata decoded with kotlinx.serialization. Each field is nullable and stays null
 * when its JSON key is absent.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiAdobeArticle(
    val author: String? = null,
    val characterCount: Int? = null,
    val publishedFirst: String? = null,
    val publishedLast: String? = null,
    val type: String? = null,
    val untouched: Boolean? = null,
    val isDynamic: Boolean? = null
)
