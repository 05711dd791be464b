/*
 * Pairs a full article with the teaser type it is shown with.
 */
package net.synevio.components.screens.ressorts.state

import net.synevio.components.entities.article.Article
import net.synevio.components.entities.feed.TeaserType

data class ThemePackageItem(
    val article: Article.Full,
    val teaserType: TeaserType
)
