/*
 * Builds the list of UI feed items for a ressort screen by combining at least eleven source flows
 * and mapping each feed item of the current ressort to a UI item through toUiFeedItem extensions.
 * Each combined emission rebuilds the whole list from the latest value of every source, read by
 * position, so the order of the flows array is a contract with whoever builds it. The view model
 * supplies the teaser bundle ranges and is passed to the error logger; unsupported or unmatched
 * feed item types are dropped.
 */
package net.synevio.components.screens.ressorts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import com.google.gson.JsonElement
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.common.AdType
import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.network.model.snacks.SnackFilter
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.screens.models.AdInfo
import net.synevio.components.screens.ressorts.extension.toUiFeedItem
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.util.LoggingHelper

internal class RessortUiItemsFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: RessortViewModel
) : Flow<List<UiFeedItem>> {

    /**
     * combine emits only after every source flow has emitted at least once, and then recomputes
     * the full list whenever any one of them emits.
     */
    override suspend fun collect(collector: FlowCollector<List<UiFeedItem>>) {
        // The values arrive in the order of the source flows
        combine<Any?, List<UiFeedItem>>(*flows) { r ->
            val isLastVisibleItemOnScreen = r[0] as Boolean
            // The array must hold at least eleven flows, or r[10] throws; a non-Boolean at index 0
            // or 9 throws ClassCastException, while the generic Set and Map casts check only the
            // outer type, so wrong element types fail later, where they are used.
            val ressort = r[1] as Ressort?
            val articleIds = r[2] as Set<Article.Full>
            val adInfos = r[3] as Map<AdType, AdInfo?>
            val commentaries = r[4] as Map<String, Int>
            // topItems reads index 6 and snacksContent index 5, so the snacks content flow must
            // sit before the top items flow in the array.
            val topItems = r[6] as Map<String, List<SnackFilter>>
            val snacksContent = r[5] as Map<JsonElement, List<Article.Snacks>>
            val dislikedSnacksImpressionIds = r[7] as Set<Int>
            val adobeTargetOffers = r[8] as Map<String, String>
            // When this is false, every NewArticlesWidget maps to null and is left out of the
            // list.
            val isTeasersConvertedToTeaserBundles = r[9] as Boolean
            val calbedexMeItemInsets = r[10] as Map<Int, List<String?>>

            // Without a ressort or without any loaded articles, the screen gets an empty list
            // instead of items with unresolved articles.
            if (ressort == null || articleIds.isEmpty()) {
                return@combine emptyList()
            }

            // Computed once per combined emission, before mapping, because each Teaser item needs
            // the ranges derived from the whole feed.
            val teaserBundleRanges = viewModel.calculateTeaserBundleRanges(ressort.feedItems)

            // index is the item's position in ressort.feedItems, counted before null results are
            // dropped, so an item at feed position 5 keeps index 5 even if earlier items were
            // removed.
            ressort.feedItems.mapIndexedNotNull { index, feedItem ->
                when (feedItem) {
                    is FeedItem.Ad -> feedItem.toUiFeedItem(adInfos[feedItem.adItem.type])
                    is FeedItem.AdobeTargetWidget -> feedItem.toUiFeedItem(index, adobeTargetOffers)
                    is FeedItem.ArticlesWidget -> feedItem.toUiFeedItem(index, articleIds)
                    is FeedItem.CommentaryWidget -> feedItem.toUiFeedItem(index, articleIds, commentaries)
                    is FeedItem.InsetWidget -> feedItem.toUiFeedItem(index, articleIds, calbedexMeItemInsets)
                    is FeedItem.NewArticlesWidget -> if (isTeasersConvertedToTeaserBundles) feedItem.toUiFeedItem(
                        index,
                        articleIds
                    ) else null
                    is FeedItem.PlusWidget -> feedItem.toUiFeedItem(articleIds)
                    is FeedItem.PremiumRessortModule -> feedItem.toUiFeedItem(articleIds)
                    is FeedItem.PremiumWidget -> feedItem.toUiFeedItem(
                        index,
                        articleIds,
                        adobeTargetOffers[feedItem.adobeTargetWidgetName]
                    )
                    is FeedItem.PurchaseCompass -> feedItem.toUiFeedItem(index)
                    is FeedItem.RessortIntroduction -> feedItem.toUiFeedItem(index)
                    is FeedItem.RessortWidget -> feedItem.toUiFeedItem(articleIds)
                    is FeedItem.SnacksContentWidget -> feedItem.toUiFeedItem(
                        index,
                        snacksContent,
                        topItems,
                        dislikedSnacksImpressionIds,
                        isLastVisibleItemOnScreen
                    )
                    is FeedItem.SnacksFilterWidget -> feedItem.toUiFeedItem(
                        index,
                        feedItem.displayName,
                        topItems,
                        dislikedSnacksImpressionIds
                    )
                    is FeedItem.CalbedexMeWidget -> feedItem.toUiFeedItem()
                    is FeedItem.Teaser -> feedItem.toUiFeedItem(
                        index,
                        articleIds,
                        teaserBundleRanges,
                        ressort.feedItems
                    )
                    is FeedItem.ThemePackage -> feedItem.toUiFeedItem(index, articleIds)
                    is FeedItem.TopWidget -> feedItem.toUiFeedItem(index, articleIds, adInfos)
                    is FeedItem.VideoWidget -> feedItem.toUiFeedItem(index, articleIds)
                    is FeedItem.SnacksDynamicWidget,
                    is FeedItem.PurchaseCompassItem -> {
                        // simpleName is null for anonymous classes, which would make the message
                        // start with "null"; the error is logged again on every recomputation.
                        val feedItemTypeName = feedItem::class.simpleName
                        LoggingHelper.e(viewModel, "$feedItemTypeName is not supported as (top-level) feed item")
                        null
                    }
                    // FeedItem is not sealed: any other type is left out of the list.
                    else -> null
                }
            }
        }.collect(collector)
    }
}
