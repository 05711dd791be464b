/*
 * Teaser model for a comment article: it derives a guest label, a comment count, an author caption
 * and an author image URL from the article. The count flow collects eagerly in the inherited
 * scope.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.NewsRepository
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.screens.TeaserEvents
import org.koin.core.component.inject

/**
 * Kommentar
 *
 */
class TeaserItemComment(
    article: ApiArticleFull,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?,
) : TeaserItemBase(
    article,
    darkTheme,
    teaserEvents,
    feedItem
), GuestLabelSupportingTeaser {

    override val showGuestLabel: Boolean = article.flags?.isGuestArticle == true

    private val appConfigRepository by inject<AppConfigRepository>()
    internal val newsRepository by inject<NewsRepository>()

    /**
     * Recomputed on each featureConfig emission, where a null config counts as disabled; starts as
     * null, so no count shows until the first lookup finishes.
     */
    val commentCount: StateFlow<String?> = appConfigRepository.featureConfig
        .map { it != null && it.commentsFeatureEnabled && article.isCommentingEnabled == true }
        .map { areCommentsEnabled ->
            if (areCommentsEnabled) {
                // Null when the lookup returns nothing or its own commentsEnabled isn't true;
                // otherwise a count of 12 becomes "12".
                newsRepository.getCommentInfoForArticle(article.id)
                    ?.takeIf {
                        it.commentsEnabled == true
                    }?.commentCount
                    ?.toString()
            } else {
                null
            }
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Null without authors or a first author name; otherwise the localized prefix, a newline, then
     * the name.
     */
    val commentByAuthor = article.authors?.firstOrNull()?.name?.run {
        BaseFazApp.instance.getString(R.string.article_comment_by_author) + "\n$this"
    }

    /**
     * Square crop of the first author's image; width is truncated, so 120.7f requests 120.
     */
    fun getAuthorImageUrl(width: Float): String? =
        article.authors?.getOrNull(0)?.image?.getUrl(ApiImage.Ratio.ONE_BY_ONE, width.toInt())

    override fun getLayoutId(): Int = R.layout.item_teaser_comment
}
