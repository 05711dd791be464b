/*
 * Runs one action for an article, chosen by variant. Variant 0 observes the article and passes
 * every update to the view model. Variants 1 and 2 call the updater with true or false. Any other
 * value shows a summary dialog, or dispatches a promo when the setting is off.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class ArticleOpenLambda(
    private val viewModel: ArticleCommentsViewModel,
    private val article: FullArticle,
    private val variant: Byte
) {
    suspend operator fun invoke() {
        when (variant.toInt()) {
            0 -> {
                // When loadById is set the article is observed by id; otherwise it is first
                // recorded in the history and then observed as an object.
                val articleFlow = if (viewModel.articleConfig.state.value.loadById) {
                    viewModel.articleByIdSource.observe(article.id)
                } else {
                    viewModel.articleHistory.record(article, true)
                    viewModel.articleSource.observe(article)
                }
                // collect suspends until the flow completes or the caller is cancelled, so invoke
                // does not return for variant 0 until then.
                articleFlow.collect { viewModel.onArticleUpdate(it) }
            }
            1 -> viewModel.articleUpdater.update(article, true)
            2 -> viewModel.articleUpdater.update(article, false)
            else -> {
                if (!viewModel.appSettings.state.value) {
                    viewModel.dispatchAction(FeatureWallPromo.SUMMARY, article)
                    return
                }
                // Cached text opens the dialog at once, skipping the repository load.
                val text = viewModel.articleCache[article.id]
                if (text != null) {
                    viewModel.navigationActions.showArticleDialog(article.id, article.tag, article.title, text)
                    return
                }
                // With collectLatest, a newer loaded value cancels the dialog block still running
                // for the previous one.
                viewModel.articleRepository.load(article.id).collectLatest { loaded ->
                    viewModel.navigationActions.showArticleDialog(article.id, article.tag, article.title, loaded)
                }
            }
        }
    }
}
