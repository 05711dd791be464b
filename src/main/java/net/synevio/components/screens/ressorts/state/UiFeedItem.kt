/*
 * Defines the closed set of entry kinds a ressort feed can hold as immutable data classes, each
 * carrying a string id alongside its own payload of articles, links, HTML or widget identifiers.
 */
package net.synevio.components.screens.ressorts.state

import net.synevio.components.entities.article.Article
import net.synevio.components.entities.common.Link
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.models.AdInfo

/**
 * Because the interface is sealed, a `when` over a UiFeedItem can list every variant without an
 * else branch, and adding a variant makes such exhaustive `when` expressions fail to compile until
 * they handle it.
 */
sealed interface UiFeedItem {
    /**
     * Every variant overrides this id, but data class equality compares all properties, so two
     * items with the same id and different content are not equal.
     */
    val id: String

    data class Teaser(
        override val id: String,
        val article: Article.Full,
        val teaserType: TeaserType,
    ) : UiFeedItem

    /**
     * A bundle nests full Teaser items, so each child keeps its own id and teaser type next to the
     * bundle's own.
     */
    data class TeaserBundle(
        override val id: String,
        val teasers: List<Teaser>,
        val teaserType: TeaserType,
    ) : UiFeedItem

    data class Ad(
        override val id: String,
        val adInfo: AdInfo,
    ) : UiFeedItem

    data class ThemePackage(
        override val id: String,
        val children: List<ThemePackageItem>,
        val displayName: String?,
        val html: String?,
        val url: String?,
    ) : UiFeedItem

    data class CalbedexMeWidget(
        override val id: String,
        val widgetIdPhone: Int,
        val widgetIdTablet: Int,
        val displayName: String?,
    ) : UiFeedItem

    data class SnacksContentWidget(
        override val id: String,
        val title: String?,
        val articles: List<Article.Snacks>,
    ) : UiFeedItem

    /**
     * Held as a Set, so a selected id appears at most once regardless of how often it is added.
     */
    data class SnacksFilterWidget(
        override val id: String,
        val title: String?,
        val subtitle: String?,
        val filters: List<SnackFilter>,
        val selectedFilterIds: Set<Int>,
    ) : UiFeedItem

    data class InsetWidget(
        override val id: String,
        val displayName: String?,
        val isEditorialContent: Boolean,
        val articles: List<Article.Full>,
    ) : UiFeedItem

    data class PremiumWidget(
        override val id: String,
        val children: List<ThemePackageItem>,
        val links: List<Link>,
        val adobeTargetHtml: String?,
    ) : UiFeedItem

    data class VideoWidget(
        override val id: String,
        val displayName: String?,
        val article: Article.Full,
    ) : UiFeedItem

    data class CommentaryWidget(
        override val id: String,
        val articles: List<ArticleWithCommentCount>,
    ) : UiFeedItem

    /**
     * Unlike the nullable html of other variants, this html is required.
     */
    data class AdobeTargetWidget(
        override val id: String,
        val html: String,
    ) : UiFeedItem

    data class RessortIntroduction(
        override val id: String,
        val title: String?,
        val description: String?,
        val html: String?,
    ) : UiFeedItem

    data class PurchaseCompassItem(
        override val id: String,
        val title: String,
        val overline: String?,
        val teaser: String?,
        val imageUrl: String?,
        val url: String,
    ) : UiFeedItem

    data class TopWidget(
        override val id: String,
        val children: List<TopWidgetItem>,
    ) : UiFeedItem

    /**
     * The bound on T keeps the concrete RessortWidgetType visible in the static type, and the type
     * value takes part in equality.
     */
    data class RessortWidget<T : RessortWidgetType>(
        override val id: String,
        val type: T,
    ) : UiFeedItem
}
