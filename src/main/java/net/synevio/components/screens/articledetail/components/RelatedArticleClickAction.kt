/*
 * Callback that passes a related article's id string to the view model's onRelatedArticleClick.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.screens.articledetail.ArticleDetailViewModel

private class RelatedArticleClickAction(val viewModel: ArticleDetailViewModel) : Function1<String, Unit> {
    override fun invoke(id: String): Unit = viewModel.onRelatedArticleClick(id)
}
