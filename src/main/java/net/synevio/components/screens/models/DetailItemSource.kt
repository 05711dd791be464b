/*
 * Detail-screen item that shows an article's source line, made of a localized label followed by
 * the source text.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.Article

class DetailItemSource(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean
) : DetailItemBase(article, darkTheme, articleBlocked) {

    override fun getLayoutId(): Int = R.layout.item_detail_source

    /**
     * Returns an empty string when source is null, empty or only whitespace; otherwise it returns
     * the label, one space, then the source.
     */
    fun getSource(context: Context): String {
        return if (article.source != null && !article.source.isNullOrBlank()) {
            context.getString(R.string.article_source) + " " + article.source
        } else {
            ""
        }
    }
}
