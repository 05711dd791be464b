/*
 * Converts API feed entries into UI feed items by looking up the content each entry points to in
 * data the caller has already loaded: full articles matched by id, ad infos, HTML keyed by widget
 * name, and snack articles and filters. Most mappers build a fallback id from a type prefix and
 * the caller's position index when the entry has no id. Child teasers whose article is not found
 * are dropped through mapNotNull, and several mappers return null so the caller can leave the
 * whole entry out. Teasers inside a bundle range are merged into one bundle at the range's first
 * index, so every index must be mapped with the same ranges and full item list.
 */
package net.synevio.components.screens.ressorts.extension

import com.google.gson.JsonElement
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.common.AdType
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.screens.models.AdInfo
import net.synevio.components.screens.ressorts.state.ArticleWithCommentCount
import net.synevio.components.screens.ressorts.state.RessortWidgetType
import net.synevio.components.screens.ressorts.state.ThemePackageItem
import net.synevio.components.screens.ressorts.state.TopWidgetItem
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.util.LoggingHelper

/**
 * Log tag for the warnings written when a TopWidget child cannot be mapped.
 */
private const val TAG = "FeedItemMapper"

/**
 * With no adInfo the ad is dropped (null); without its own id, the ad type's string form serves as
 * the id.
 */
fun FeedItem.Ad.toUiFeedItem(adInfo: AdInfo?): UiFeedItem.Ad? {
    return adInfo?.let { UiFeedItem.Ad(id ?: adInfo.adType.toString(), adInfo) }
}

/**
 * Null when widgetName has no HTML entry or the HTML is blank, so a value of "  " drops the widget
 * just like a missing key.
 */
fun FeedItem.AdobeTargetWidget.toUiFeedItem(
    index: Int,
    adobeTargetHtmls: Map<String, String>,
) = adobeTargetHtmls[widgetName]
    ?.takeIf(String::isNotBlank)
    ?.let { UiFeedItem.AdobeTargetWidget(id ?: "AdobeTargetWidget$index", it) }

/**
 * Children resolve through the single-set Teaser mapper, so a child whose id matches no article is
 * left out instead of failing the widget.
 */
fun FeedItem.ArticlesWidget.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
): UiFeedItem.RessortWidget<RessortWidgetType.Generic> =
    UiFeedItem.RessortWidget(
        id = id ?: "ArticlesWidget$index",
        type = RessortWidgetType.Generic(
            title = RessortWidgetType.Title.Text(displayName),
            children = children.mapNotNull { it.toUiFeedItem(articles) },
        ),
    )

fun FeedItem.CommentaryWidget.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
    commentsCounts: Map<String, Int>,
): UiFeedItem.CommentaryWidget {
    // The result follows the iteration order of the articles set, not the order of children, and
    // it includes only articles that some child references.
    val widgetArticles = articles.filter { article ->
        children.any { it.id == article.id }
    }

    // A missing entry in commentsCounts gives a null count rather than zero.
    return UiFeedItem.CommentaryWidget(
        id = id ?: "CommentaryWidget$index",
        articles = widgetArticles.map { ArticleWithCommentCount(it, commentsCounts[it.id]) },
    )
}

fun FeedItem.InsetWidget.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
    reorderedChildren: Map<Int, List<String?>>,
): UiFeedItem.InsetWidget {
    val insetWidgetChildren = children
    // The key is this widget's hashCode; when there is no entry, every indexOf returns -1, the
    // comparator always yields 0 and the stable sort keeps the API order.
    val insetWidgetChildIds = reorderedChildren[this.hashCode()] ?: emptyList()

    val reorderedInsetWidgetChildren = insetWidgetChildren.reorderInsetWidgetChildren(insetWidgetChildIds)

    // Reordering happens before the article lookup, so children without a matching article are
    // dropped without shifting the others.
    val insetWidgetArticles = reorderedInsetWidgetChildren.mapNotNull { exlApi ->
        articles.firstOrNull { it.id == exlApi.id }
    }
    return UiFeedItem.InsetWidget(
        id = id ?: "InsetWidget$index",
        displayName = displayName,
        isEditorialContent = isEditorialContent,
        articles = insetWidgetArticles,
    )
}

/**
 * Sorts by position in reorderedIds and is stable for ties; ids absent from the list get -1 and
 * move to the front, e.g. ids ["b","a"] with children a,b,c give indexes 1,0,-1 and order c,b,a.
 */
private fun List<FeedItem.Teaser>.reorderInsetWidgetChildren(reorderedIds: List<String?>): List<FeedItem.Teaser> {
    return this.sortedWith { teaser1, teaser2 ->
        val index1 = reorderedIds.indexOf(teaser1.id)
        val index2 = reorderedIds.indexOf(teaser2.id)
        index1 - index2
    }
}

fun FeedItem.NewArticlesWidget.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
): UiFeedItem.RessortWidget<RessortWidgetType.NewArticles> =
    UiFeedItem.RessortWidget(
        id = id ?: "NewArticlesWidget$index",
        type = RessortWidgetType.NewArticles(
            children = children.mapNotNull { it.toUiFeedItem(articles) },
        ),
    )

/**
 * No index fallback here: the entry's id serves both as the item id and as ressortId.
 */
fun FeedItem.PlusWidget.toUiFeedItem(
    articles: Set<Article.Full>,
): UiFeedItem.RessortWidget<RessortWidgetType.FPlus> =
    UiFeedItem.RessortWidget(
        id = id,
        type = RessortWidgetType.FPlus(
            children = children.mapNotNull { it.toUiFeedItem(articles) },
            ressortId = id,
        ),
    )

/**
 * newsTopic is the first non-null topic found across every passed article, not only the articles
 * this module's children reference.
 */
fun FeedItem.PremiumRessortModule.toUiFeedItem(
    articles: Set<Article.Full>,
): UiFeedItem.RessortWidget<RessortWidgetType.Premium> =
    UiFeedItem.RessortWidget(
        id = id,
        type = RessortWidgetType.Premium(
            title = RessortWidgetType.Title.Text(displayName),
            children = children.mapNotNull { it.toUiFeedItem(articles) },
            newsTopic = articles.firstNotNullOfOrNull { it.newsTopic },
        ),
    )

/**
 * Each child keeps its own teaser type inside ThemePackageItem; adobeTargetHtml is passed through
 * as given and may be null.
 */
fun FeedItem.PremiumWidget.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
    adobeTargetHtml: String?,
): UiFeedItem.PremiumWidget =
    UiFeedItem.PremiumWidget(
        id = id ?: "ThemePackage$index",
        children = children.mapNotNull { exlApi ->
            articles.firstOrNull { it.id == exlApi.id }
                ?.let { ThemePackageItem(it, exlApi.type) }
        },
        links = links,
        adobeTargetHtml = adobeTargetHtml,
    )

/**
 * Every child is mapped and none is dropped; title and subtitle are wrapped only when present.
 */
fun FeedItem.PurchaseCompass.toUiFeedItem(
    index: Int,
): UiFeedItem.RessortWidget<RessortWidgetType.PurchaseCompass> =
    UiFeedItem.RessortWidget(
        id = id ?: "NewArticlesWidget$index",
        type = RessortWidgetType.PurchaseCompass(
            title = title?.let(RessortWidgetType.Title::Text),
            subtitle = subtitle?.let(RessortWidgetType.Title::Text),
            children = children.map { it.toUiFeedItem() },
        ),
    )

/**
 * Falls back to the title as id when the item has none.
 */
fun FeedItem.PurchaseCompassItem.toUiFeedItem() = UiFeedItem.PurchaseCompassItem(
    id = id ?: title,
    title = title,
    overline = overline,
    teaser = teaser,
    imageUrl = imageUrl,
    url = url,
)

fun FeedItem.RessortIntroduction.toUiFeedItem(index: Int) = UiFeedItem.RessortIntroduction(
    id = id ?: "RessortIntroduction$index",
    title = title,
    description = description,
    html = html,
)

fun FeedItem.RessortWidget.toUiFeedItem(
    articles: Set<Article.Full>,
): UiFeedItem.RessortWidget<RessortWidgetType.Generic> =
    UiFeedItem.RessortWidget(
        id = id,
        type = RessortWidgetType.Generic(
            title = RessortWidgetType.Title.Text(displayName),
            children = children.mapNotNull { it.toUiFeedItem(articles) },
        ),
    )

/**
 * loggedIn picks the output: the content widget looks up articles by dynamicContentRequestData
 * (JsonElement keys compare by JSON value), otherwise a filter widget is built from filters under
 * searchTag.
 */
fun FeedItem.SnacksContentWidget.toUiFeedItem(
    index: Int,
    articles: Map<JsonElement, List<Article.Snacks>>,
    filters: Map<String, List<SnackFilter>>,
    selectedFilterIds: Set<Int>,
    loggedIn: Boolean,
): UiFeedItem? = if (loggedIn) {
    // Null when no snack articles were loaded for this request data.
    articles[dynamicContentRequestData]?.let {
        UiFeedItem.SnacksContentWidget(
            id = id ?: "SnacksContentWidget$index",
            title = displayName,
            articles = it,
        )
    }
} else {
    // Null when no filters exist for searchTag.
    filters[searchTag]?.let {
        UiFeedItem.SnacksFilterWidget(
            id = id ?: "SnacksFilterWidget$index",
            title = displayName,
            subtitle = subtitle,
            filters = it,
            selectedFilterIds = selectedFilterIds,
        )
    }
}

fun FeedItem.SnacksFilterWidget.toUiFeedItem(
    index: Int,
    subtitle: String?,
    filters: Map<String, List<SnackFilter>>,
    selectedFilterIds: Set<Int>,
): UiFeedItem.SnacksFilterWidget? =
    filters[searchTag]?.let {
        UiFeedItem.SnacksFilterWidget(
            id = id ?: "SnacksFilterWidget$index",
            title = displayName,
            subtitle = subtitle,
            filters = it,
            selectedFilterIds = selectedFilterIds,
        )
    }

/**
 * Without an id, the phone widget id in string form becomes the id.
 */
fun FeedItem.CalbedexMeWidget.toUiFeedItem() = UiFeedItem.CalbedexMeWidget(
    id = id ?: widgetIdPhone.toString(),
    widgetIdPhone = widgetIdPhone,
    widgetIdTablet = widgetIdTablet,
    displayName = displayName,
)

/**
 * Null when no article shares the teaser's id, letting callers use mapNotNull.
 */
fun FeedItem.Teaser.toUiFeedItem(
    articles: Set<Article.Full>,
) = articles.firstOrNull { it.id == id }?.let {
    UiFeedItem.Teaser(
        id = id,
        article = it,
        teaserType = type,
    )
}

/**
 * Creates a [UiFeedItem] for the given [Teaser], optionally bundling it with other
 * teasers of the same type if they are within one of the given [teaserBundleRanges].
 *
 * @param feedItems All available [FeedItem]s as provided by the API.
 * @param index The index of the current [FeedItem] within the [feedItems].
 * @param articles All available [Article]s.
 */
fun FeedItem.Teaser.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
    teaserBundleRanges: Set<IntRange>?,
    feedItems: List<FeedItem>,
): UiFeedItem? {
    // A null range set, or no range containing index, means the teaser is shown on its own.
    val rangeContainingIndex = teaserBundleRanges?.firstOrNull { index in it }
    return when {
        rangeContainingIndex == null -> articles.firstOrNull { it.id == id }
            ?.let {
                UiFeedItem.Teaser(
                    id = id,
                    article = it,
                    teaserType = type,
                )
            }

        // At a range's first index the whole range becomes one bundle, e.g. range 3..5 gives
        // subList(3, 6) holding items 3, 4 and 5; the range must lie within feedItems, or subList
        // throws.
        index == rangeContainingIndex.first -> {
            // Items that are not teasers, whose type differs from this teaser's, or whose article
            // is missing are skipped, so a bundle holds only same-type teasers.
            feedItems
                .subList(index, rangeContainingIndex.last + 1) // add one because sublist toIndex is exclusive
                .mapNotNull { exlApi ->
                    articles.firstOrNull { it.id == exlApi.id }
                        ?.let { article ->
                            (exlApi as? FeedItem.Teaser)?.takeIf { it.type == type }
                                ?.let {
                                    UiFeedItem.Teaser(
                                        id = it.id,
                                        article = article,
                                        teaserType = it.type,
                                    )
                                }
                        }
                }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    // The bundle id comes from the first kept teaser; if none are kept, the result
                    // is null.
                    UiFeedItem.TeaserBundle(
                        id = "TeaserBundle${it.first().id}",
                        teasers = it,
                        teaserType = type,
                    )
                }
        }

        else -> null
    }
}

/**
 * Same child lookup as PremiumWidget: unmatched children are dropped and each kept one carries its
 * teaser type.
 */
fun FeedItem.ThemePackage.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
): UiFeedItem.ThemePackage =
    UiFeedItem.ThemePackage(
        id = id ?: "ThemePackage$index",
        children = children.mapNotNull { exlApi ->
            articles.firstOrNull { it.id == exlApi.id }
                ?.let { ThemePackageItem(it, exlApi.type) }
        },
        displayName = displayName,
        html = html,
        url = url,
    )

/**
 * Ad children resolve by their adItem type, and a missing or null adInfo drops them; teaser
 * children are kept only for the three supported teaser types.
 */
fun FeedItem.TopWidget.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
    adInfos: Map<AdType, AdInfo?>,
): UiFeedItem.TopWidget =
    UiFeedItem.TopWidget(
        id = id ?: "TopWidget$index",
        children = children.mapNotNull { child ->
            when (child) {
                is FeedItem.Ad -> adInfos[child.adItem.type]?.let { TopWidgetItem.Ad(adInfo = it) }
                is FeedItem.Teaser -> when (child.type) {
                    TeaserType.TOP ->
                        articles.firstOrNull { it.id == child.id }
                            ?.let { TopWidgetItem.TopTeaser(article = it) }
                    TeaserType.TOP_HTML ->
                        articles.firstOrNull { it.id == child.id }
                            ?.let { TopWidgetItem.TopHtmlTeaser(article = it) }
                    TeaserType.DEFAULT_NO_IMAGE ->
                        articles.firstOrNull { it.id == child.id }
                            ?.let { TopWidgetItem.CompanionTeaser(article = it) }
                    else -> {
                        // Unsupported teaser types are logged and dropped instead of failing the
                        // whole widget.
                        LoggingHelper.w(TAG, "TopWidget child teaser with unsupported teaser type ${child.type}")
                        null
                    }
                }
                else -> {
                    // Any child that is neither ad nor teaser is logged by class name and dropped.
                    LoggingHelper.w(TAG, "TopWidget child with unsupported feed item type ${child::class.simpleName}")
                    null
                }
            }
        },
    )

fun FeedItem.VideoWidget.toUiFeedItem(
    index: Int,
    articles: Set<Article.Full>,
): UiFeedItem.VideoWidget? {
    // Only the first child is used; the widget is null when no article matches that child's id.
    val children = children.firstOrNull()
    return articles.firstOrNull { it.id == children?.id }
        ?.let {
            UiFeedItem.VideoWidget(
                id = id ?: "VideoWidget$index",
                displayName = displayName,
                article = it,
            )
        }
}
