/*
 * Converts feed ressorts and their AdobeData between the domain entities and the Db persistence
 * models, field by field in both directions. Each Ressort mapper hands its nullable adobeData to
 * the AdobeData mappers, which in turn hand on article and page; a null at any level stays null.
 * feedItems and parentRessortId pass through unchanged. The only asymmetry is in Article, where
 * writing always sets isDynamic to null and reading ignores it.
 */
package net.synevio.components.persistence.mapper

import net.synevio.components.entities.common.AdobeData
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.persistence.model.DbAdobeData
import net.synevio.components.persistence.model.DbRessort

/**
 * Maps element by element and keeps the order; an empty list gives an empty list.
 */
internal fun List<DbRessort>.toDomainModel(): List<Ressort> {
    return map { it.toDomainModel() }
}

internal fun DbRessort.toDomainModel(): Ressort {
    return Ressort(
        id = this.id,
        name = this.name,
        url = this.url,
        isNavigationElement = this.isNavigationElement,
        adobeData = this.adobeData?.toDomainModel(),
        feedItems = this.feedItems,
        parentRessortId = this.parentRessortId,
    )
}

internal fun DbAdobeData.toDomainModel(): AdobeData {
    return AdobeData(
        article = this.article?.toDomainModel(),
        page = this.page?.toDomainModel(),
    )
}

/**
 * isDynamic is not read, so any value stored there does not reach the domain Article.
 */
internal fun DbAdobeData.Article.toDomainModel(): AdobeData.Article {
    return AdobeData.Article(
        author = this.author,
        characterCount = this.characterCount,
        publishedFirst = this.publishedFirst,
        publishedLast = this.publishedLast,
        type = this.type,
        untouched = this.untouched,
    )
}

internal fun DbAdobeData.Page.toDomainModel(): AdobeData.Page {
    return AdobeData.Page(
        name = this.name,
        ressort = this.ressort,
        subressort = this.subressort,
        subressort2 = this.subressort2,
        type = this.type,
        title = this.title,
    )
}

/**
 * Inverse of the list mapper above; order is preserved.
 */
internal fun List<Ressort>.toDbModel(): List<DbRessort> {
    return map { it.toDbModel() }
}

internal fun Ressort.toDbModel(): DbRessort {
    return DbRessort(
        id = this.id,
        name = this.name,
        url = this.url,
        isNavigationElement = this.isNavigationElement,
        adobeData = this.adobeData?.toDbModel(),
        feedItems = this.feedItems,
        parentRessortId = this.parentRessortId,
    )
}

internal fun AdobeData.toDbModel(): DbAdobeData {
    return DbAdobeData(
        article = this.article?.toDbModel(),
        page = this.page?.toDbModel(),
    )
}

/**
 * Always writes isDynamic as null, so an Article written here and read back through the mapper
 * above yields the same six fields.
 */
internal fun AdobeData.Article.toDbModel(): DbAdobeData.Article {
    return DbAdobeData.Article(
        author = this.author,
        characterCount = this.characterCount,
        publishedFirst = this.publishedFirst,
        publishedLast = this.publishedLast,
        type = this.type,
        untouched = this.untouched,
        isDynamic = null,
    )
}

internal fun AdobeData.Page.toDbModel(): DbAdobeData.Page {
    return DbAdobeData.Page(
        name = this.name,
        ressort = this.ressort,
        subressort = this.subressort,
        subressort2 = this.subressort2,
        type = this.type,
        title = this.title,
    )
}
