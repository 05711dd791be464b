/*
 * Detail item showing a gallery teaser, sized from its first image and opening the full gallery
 * through a callback from the caller.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.network.model.getImageRatio

class DetailItemGallery(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement,
    private val openAsGalleryArticle: () -> Unit
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    /**
     * Passes null when there are no images, avoiding an index error.
     */
    val imageRatio = getImageRatio(contentElement.images.getOrNull(index = 0))

    override fun getLayoutId(): Int {
        return R.layout.item_detail_gallery
    }

    fun openGallery() {
        openAsGalleryArticle.invoke()
    }
}
