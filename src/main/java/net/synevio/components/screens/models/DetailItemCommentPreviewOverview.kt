/*
 * Detail item listing the newest top comments of a content element as child rows, with a link that
 * hands off to a caller-supplied action for showing all comments.
 */
package net.synevio.components.screens.models

import androidx.databinding.ObservableArrayList
import net.synevio.components.R
import net.synevio.components.network.model.Article
import net.synevio.components.network.model.ContentElement

class DetailItemCommentPreviewOverview(
    article: Article,
    darkTheme: Boolean,
    articleBlocked: Boolean,
    contentElement: ContentElement,
    private val showAllCommentsForArticle: () -> Unit
) : DetailItemBase(article, darkTheme, articleBlocked, contentElement) {

    override fun getLayoutId(): Int {
        return R.layout.item_detail_comment_preview_overview
    }

    /**
     * Built at construction; stays empty when the element has no comment preview or no newest
     * comments.
     */
    var overviewComments = ObservableArrayList<DetailItemCommentOverview>().also {
        contentElement.commentPreview?.newestTopComments?.forEach { newestTopComment ->
            it.add(DetailItemCommentOverview(newestTopComment))
        }
    }

    fun navigateToWebView() {
        this.showAllCommentsForArticle.invoke()
    }
}
