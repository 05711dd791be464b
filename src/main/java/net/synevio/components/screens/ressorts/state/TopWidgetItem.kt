/*
 * Closed set of items for the top widget: three teaser kinds that each wrap a full article, plus
 * an ad slot that carries its AdInfo.
 */
package net.synevio.components.screens.ressorts.state

import net.synevio.components.entities.article.Article
import net.synevio.components.screens.models.AdInfo

sealed interface TopWidgetItem {
    data class TopTeaser(val article: Article.Full) : TopWidgetItem
    data class TopHtmlTeaser(val article: Article.Full) : TopWidgetItem
    data class CompanionTeaser(val article: Article.Full) : TopWidgetItem
    data class Ad(val adInfo: AdInfo) : TopWidgetItem
}
