/*
 * Publishes a refreshed article and its related state on the detail view model once a list of full
 * articles arrives. The article comes from that list when its id matches the view model's article
 * id and it has content elements; otherwise it is loaded from the news repository. The article,
 * publish time, newsletter widgets, podcast start, ads and Taboola setup are then updated, and
 * follow states come last. Loading the followed ids runs concurrently and is awaited only for that
 * final step.
 */
package net.synevio.components.screens.articledetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.models.FollowState

private suspend fun CoroutineScope.onArticlesUpdated(
    viewModel: ArticleDetailViewModel,
    articles: List<Article.Full>,
) {
    // This starts first so the load overlaps the article lookup and any repository load.
    val fazIds = async { loadFazIds(viewModel) }
    val articleFromCache = articles.find { it.id == viewModel.articleId }?.takeIf {
        // Use article from cache, if it has content elements
        it.contentElements?.isNotEmpty() == true
    }

    // A cached article that is missing or has no content elements falls back to the repository;
    // either result gets the view model's fromSnacks flag copied onto it.
    val article: Article.Full? = (articleFromCache ?: viewModel.newsRepository.loadArticle(
        viewModel.articleId,
        true,
    ))?.copy(fromSnacks = viewModel.fromSnacks)
    viewModel._article.update { article }
    // Refreshing is cleared even when no article could be obtained.
    viewModel._refreshing.update { false }

    article?.let {
        viewModel._publishTime.update { _ ->
            viewModel.dateHelper.getPublishedDate(
                it.publishedAt,
                it.updatedAt,
            )
        }
        // Maps each widget name to the newsletter helper's result; if a name repeats, only one
        // entry is kept.
        val mapWidgets = it
            .contentElements
            ?.filterIsInstance<ContentElement.Widget>()
            ?.map { widget -> widget.widgetName }
            ?.associateWith { widgetName ->
                viewModel.adobeTargetHelper.callNewsletterWidget(
                    it, widgetName
                )
            } ?: emptyMap()

        viewModel._newsletterWidgets.update { mapWidgets }

        if (it.isPodcastArticle()) {
            viewModel.audioPlayerManager.setPodcastAudioInfo(null)
            viewModel._startPodcastArticle.update { _ -> it }
        }

        viewModel.prepareAds(it)
        val hideTaboola = it.adData?.hideTaboola == true
        // Each check is only evaluated if the previous one did not already rule Taboola out
        if (!hideTaboola &&
            !viewModel.userStateRepository.hasPermission(FazPermission.NO_ADS).first() &&
            !viewModel.easterEggRepository.areAdsDisabled().first()
        ) {
            val overriddenFazConfig = BaseFazApp.instance.config
            val isTaboolaEnabled = overriddenFazConfig.adsAndTracking.supportsTaboola
            if (isTaboolaEnabled) {
                viewModel.configureTaboola(it)
            }
        }
    }

    // Without an article, the follow states keep their previous value.
    if (article == null) return

    viewModel._followStates.update {
        val followedIds = fazIds.await()
        article.authors?.mapNotNull { author ->
            author.fazId
        }
            ?.associateWith {
                // For example, authors with fazIds a and b, with only b followed, give {a:
                // NOT_FOLLOWING, b: FOLLOWING}; authors without a fazId are left out.
                if (it in followedIds) {
                    FollowState.FOLLOWING
                } else FollowState.NOT_FOLLOWING
            } ?: emptyMap()
    }
}
