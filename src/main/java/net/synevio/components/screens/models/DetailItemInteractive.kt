/*
 * Models an interactive content element in an article detail list. It exposes the element's image
 * ratio and opens the element's url in WebViewActivity together with the article.
 */
package net.synevio.components.screens.models

import android.app.Activity
import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement
import net.synevio.components.network.model.getImageRatio
import net.synevio.components.screens.webview.WebViewActivity

class DetailItemInteractive(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    override fun getLayoutId() = R.layout.item_detail_interactive

    val imageRatio = contentElement.image.getImageRatio()

    fun openInteractive(context: Context) {
        // Does nothing when element or its url is null. The context must be an Activity, because
        // the cast throws otherwise.
        element?.url?.let { WebViewActivity.showUrl(context as Activity, it, article) }
    }
}
