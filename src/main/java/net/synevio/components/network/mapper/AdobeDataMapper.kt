/*
 * Converts the Adobe payload from the network into the domain AdobeData and drops any part that
 * carries nothing usable. The public mapper runs the article and page sections through private
 * helpers. Each helper returns null unless at least one field passes its check. The whole result
 * is null when both sections come back null, so callers never receive an empty AdobeData.
 */
package net.synevio.components.network.mapper

import net.synevio.components.entities.common.AdobeData
import net.synevio.components.network.model.news.ApiAdobeArticle
import net.synevio.components.network.model.news.ApiAdobeData
import net.synevio.components.network.model.news.ApiAdobePage

fun ApiAdobeData.toDomainModel(): AdobeData? {
    val article: AdobeData.Article? = article?.toDomainModel()
    val page: AdobeData.Page? = page?.toDomainModel()
    // Example: an article whose only value is author = " " and a null page both map to null, so
    // this returns null.
    return if (article != null || page != null) AdobeData(article = article, page = page) else null
}

/**
 * A blank string counts as absent in the check, but once any field passes, every field is copied
 * unchanged. A blank author can therefore still reach the domain model alongside a non-null
 * characterCount.
 */
private fun ApiAdobeArticle.toDomainModel(): AdobeData.Article? {
    return if (
        !author.isNullOrBlank()
        || characterCount != null
        || !publishedFirst.isNullOrBlank()
        || !publishedLast.isNullOrBlank()
        || !type.isNullOrBlank()
        || untouched != null
    ) {
        AdobeData.Article(
            author = author,
            characterCount = characterCount,
            publishedFirst = publishedFirst,
            publishedLast = publishedLast,
            type = type,
            untouched = untouched,
        )
    } else null
}

/**
 * Same rule as the article: at least one of the six strings must be non-blank, and blank values
 * are then copied through unchanged.
 */
private fun ApiAdobePage.toDomainModel(): AdobeData.Page? {
    return if (
        !name.isNullOrBlank()
        || !ressort.isNullOrBlank()
        || !subressort.isNullOrBlank()
        || !subressort2.isNullOrBlank()
        || !type.isNullOrBlank()
        || !title.isNullOrBlank()
    ) {
        AdobeData.Page(
            name = name,
            ressort = ressort,
            subressort = subressort,
            subressort2 = subressort2,
            type = type,
            title = title,
        )
    } else null
}
