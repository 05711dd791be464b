/*
 * Callback that forwards a clicked image to the view model's openImage. It holds no other state.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.entities.article.Image
import net.synevio.components.screens.articledetail.ArticleDetailViewModel

private class ImageClickAction(val viewModel: ArticleDetailViewModel) : Function1<Image, Unit> {
    override fun invoke(it: Image): Unit = viewModel.openImage(it)
}
