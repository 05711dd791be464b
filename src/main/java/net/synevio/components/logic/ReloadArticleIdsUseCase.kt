/*
 * Rebuilds a section's ordered article id set from the first ressort returned by a refresh, after
 * clearing the audio playlists. When the user is logged in for snacks, the first snacks widget's
 * dynamic content is loaded, and those articles are fetched and saved. Their ids are then spliced
 * into the ressort's ids at the widget's position. Returns null when the refresh yields no
 * ressort.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.first
import net.synevio.components.logic.models.GetArticlesSource
import net.synevio.components.network.model.news.FeedItem
import net.synevio.components.network.model.news.FeedItemType
import net.synevio.components.util.audioplayer.AudioPlayerManager

class ReloadArticleIdsUseCase(
    private val userStateRepository: UserStateRepository,
    private val newsRepository: NewsRepository,
    private val snacksDataRepository: SnacksDataRepository,
    private val audioRepository: AudioRepository,
    private val audioPlayerManager: AudioPlayerManager,
) {

    suspend operator fun invoke(ressortId: String): Set<String>? {
        audioRepository.clearPlaylists(false, audioPlayerManager)
        val ressort = newsRepository.refreshRessorts(ressortId)?.firstOrNull()
        ressort ?: return null
        var snacksWidget: IndexedValue<FeedItem>? = null
        ressort.feedItems?.let {
            if (userStateRepository.isLoggedInForSnacks().first()) {
                // The index is taken within the filtered list of articles and widgets, so it
                // counts only the articles that come before the first widget and ignores other
                // feed item types.
                snacksWidget = it.filter{ item -> item.type == FeedItemType.ARTICLE || item.type == FeedItemType.SNACKS_DYNAMIC_WIDGET }.withIndex()
                    .firstOrNull{ item -> item.value.type == FeedItemType.SNACKS_DYNAMIC_WIDGET }
            }
        }
        val snacksWidgetItem = snacksWidget?.value
        val snacksWidgetIndex = snacksWidget?.index
        val dynamicContentRequestData = snacksWidgetItem?.dynamicContentRequestData
        val snacksArticleIds = if (snacksWidgetItem == null || dynamicContentRequestData == null) {
            emptyList()
        } else {
            // Content entries with a null id are dropped, and a null response becomes an empty
            // list, which leaves the ids unspliced.
            snacksDataRepository.loadSnacksDynamicContent(dynamicContentRequestData)?.mapNotNull { content ->
                content.id
            }.orEmpty()
        }
        if (snacksArticleIds.isNotEmpty()) {
            val snacksArticles = newsRepository.loadArticles(snacksArticleIds, GetArticlesSource.NEWS).first()
            snacksArticles?.let { newsRepository.saveArticles(it) }
        }
        // Snacks article ids are inserted at the position of the snacks widget
        return ressort.articleIds.let {
            if (snacksWidgetIndex != null && snacksArticleIds.isNotEmpty()) {
                // With ids [a, b, c], index 1 and snacks ids [x, y], the result is [a, x, y, b,
                // c].
                val articleIds = it.take(snacksWidgetIndex).toMutableList()
                articleIds.addAll(snacksArticleIds)
                // An index past the end gives an empty tail, so the snacks ids are simply
                // appended.
                it.takeLast((it.size - snacksWidgetIndex).coerceAtLeast(0)).let { takeLast ->
                    articleIds.addAll(takeLast)
                }
                // toSet keeps the first occurrence of a repeated id, in insertion order.
                articleIds.toSet()
            } else {
                it.toSet()
            }
        }
    }
}
