/*
 * A no-argument callback that acts on one content element through the view model. Interactive
 * elements open their url, galleries open their images, and any other type is only logged.
 */
package net.synevio.components.screens.articledetail.components

import net.synevio.components.entities.article.ContentElement
import net.synevio.components.screens.articledetail.ArticleDetailViewModel
import net.synevio.components.util.LoggingHelper

private class ContentElementAction(
    val element: ContentElement,
    val viewModel: ArticleDetailViewModel,
) : Function0<Unit> {
    override fun invoke() {
        if (element is ContentElement.Interactive) {
            // A blank url is skipped, so nothing opens.
            element.url.takeUnless { it.isBlank() }?.apply(viewModel::openUrl)
        } else if (element is ContentElement.Gallery) {
            viewModel.openImages(element.images)
        } else {
            LoggingHelper.e("NativeContent", "contentElements: Unexpected type " + element::class.simpleName)
        }
    }
}
