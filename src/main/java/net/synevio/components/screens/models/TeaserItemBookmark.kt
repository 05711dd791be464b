/*
 * Wraps a bookmarked article as a teaser row. It builds the ApiArticleBase that the base class
 * needs from the bookmark's id, title, introduction and tag. A bookmark whose required permission
 * is READ_PAID_CONTENT counts as a plus article. Clicks go to the two callbacks supplied by the
 * owner.
 */
package net.synevio.components.screens.models

import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.network.model.news.ApiArticleBase

class TeaserItemBookmark(
    val bookmark: Article.Basic,
    darkTheme: Boolean,
    private val onRemoveBookmark: (articleId: String) -> Unit,
    private val onItemClicked: (TeaserItemBase) -> Unit
): TeaserItemBase(
    ApiArticleBase(
        bookmark.id, bookmark.title, bookmark.introduction, tag = bookmark.tag,
        isFazPlusArticle = bookmark.requiredPermission == FazPermission.READ_PAID_CONTENT
    ),
    darkTheme
) {

    override fun getLayoutId(): Int = R.layout.item_teaser_bookmark

    /**
     * The square image is requested at the width truncated to an Int, so 120.7 becomes 120.
     */
    override fun getImageUrl(width: Float): String? =
        bookmark.teaserIllustration?.image?.getUrl(Image.Ratio.ONE_BY_ONE, width.toInt())

    fun onBookmarkClicked() {
        onRemoveBookmark(article.id)
    }

    /**
     * The call passes an argument, so it resolves to the constructor callback rather than this
     * no-argument override and does not recurse.
     */
    override fun onItemClicked() {
        onItemClicked(this)
    }
}
