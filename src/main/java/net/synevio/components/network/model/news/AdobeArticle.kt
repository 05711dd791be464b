/*
 * Article tracking values: strings default to empty, characterCount to 0 and untouched to null.
 */
package net.synevio.components.network.model.news

data class AdobeArticle(
    val author: String = "",
    val characterCount: Int = 0,
    val publishedFirst: String = "",
    val publishedLast: String = "",
    val type: String = "",
    val untouched: Boolean? = null
)
