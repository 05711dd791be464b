/*
 * Detail list item exposing an article footer's title, text and footnote as HTML-rendered spans
 * for the footer layout. Each getter parses again on every access and trims the string first. It
 * returns null when the footer is missing or the field is missing or blank.
 */
package net.synevio.components.screens.models

import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.Spanned
import androidx.annotation.LayoutRes
import net.synevio.components.R
import net.synevio.components.network.model.Article

class DetailItemArticleFooter(article: Article,
                              darkTheme: Boolean,
                              articleBlocked: Boolean)
    : DetailItemBase(article, darkTheme, articleBlocked) {

    @get:LayoutRes
    override fun getLayoutId(): Int = R.layout.item_detail_article_footer

    val title: Spanned?
    get() = article.footer?.title?.takeIf { it.isNotBlank() }?.let {
        // From API level N the legacy mode flag is passed explicitly; older releases only offer
        // the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it.trim(), FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(it.trim())
        }
    }

    val text: Spanned?
    get() = article.footer?.text?.takeIf { it.isNotBlank() }?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it.trim(), FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(it.trim())
        }
    }

        val note: Spanned?
    get() = article.footer?.footnote?.takeIf { it.isNotBlank() }?.let {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(it.trim(), FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(it.trim())
        }
    }
}
