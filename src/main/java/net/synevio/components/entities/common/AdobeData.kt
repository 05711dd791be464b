/*
 * Groups optional article and page metadata in two nested data classes, and either part, like
 * every field inside them, may be null.
 */
package net.synevio.components.entities.common

data class AdobeData(
    val article: Article?,
    val page: Page?
){
    /**
     * Publication times are kept as strings, and the count and flag are nullable.
     */
    data class Article(
        val author: String?,
        val characterCount: Int?,
        val publishedFirst: String?,
        val publishedLast: String?,
        val type: String?,
        val untouched: Boolean?
    )

    /**
     * Page holds the ressort plus two further subressort levels.
     */
    data class Page(
        val name: String?,
        val ressort: String?,
        val subressort: String?,
        val subressort2: String?,
        val type: String?,
        val title: String?
    )
}
