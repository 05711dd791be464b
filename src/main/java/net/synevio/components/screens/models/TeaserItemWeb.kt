/*
 * Models a web teaser whose body is either inline HTML or a URL. Both are read once from the
 * teaser content during construction and exposed as read-only state flows, so at most one flow
 * ever holds a non-empty value.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleBase
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LoggingHelper

class TeaserItemWeb(
    article: ApiArticleBase,
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : TeaserItemBase(article, darkTheme, teaserEvents, feedItem) {

    /**
     * An empty string stands for "no HTML"; the same holds for the URL flow below.
     */
    private val _html = MutableStateFlow("")
    val html = _html.asStateFlow()

    private val _url = MutableStateFlow("")
    val url = _url.asStateFlow()

    /**
     * HTML wins when both are present; if neither is present, or the content itself is missing,
     * both flows stay empty and only a warning is logged.
     */
    init {
        article.teaser?.content?.let { content ->
            if (!content.html.isNullOrEmpty()) {
                _html.update {
                    content.html
                }
            } else if (!content.url.isNullOrEmpty()) {
                _url.update {
                    content.url
                }
            } else {
                LoggingHelper.w(this, "Article ${article.id} has no html and url attribute in content!")
            }
        } ?: run {
            LoggingHelper.w(this, "Article ${article.id} has no teaser content!")
        }
    }

    override fun getLayoutId(): Int {
        // THEME_PACKAGE_TEASER_HTML selects the theme package layout; any other teaser type, or a
        // null feedItem, falls back to the plain HTML layout.
        return feedItem?.teaserType.takeIf { it == ApiTeaserType.THEME_PACKAGE_TEASER_HTML }?.let {
            R.layout.item_teaser_theme_package_html
        } ?: R.layout.item_teaser_html
    }

}
