/*
 * Callback that hands a url string to the view model's openUrl without checking it.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.screens.articledetail.ArticleDetailViewModel

private class UrlClickAction(val viewModel: ArticleDetailViewModel) : Function1<String, Unit> {
    override fun invoke(url: String): Unit = viewModel.openUrl(url)
}
