/*
 * A recycler item for a snacks teaser. It chooses between a compact widget layout and the
 * my-topics layout. Clicks are forwarded to the lambdas it is given. The image url and the
 * plus-icon flag are derived once from the teaser and the app config.
 */
package net.synevio.components.screens.models

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.network.model.snacks.ApiSnacksTeaser

class TeaserItemSnacks(
    val teaser: ApiSnacksTeaser,
    private val compactView: Boolean,
    darkTheme: Boolean,
    val openArticle: () -> Unit,
    val openContextMenu: (() -> Unit)?,
    @param:DrawableRes
    val fPlusIcon: Int = R.drawable.ic_fplus_black_on_grey_20dp,
) : MVPRecyclerItem() {

    override fun getLayoutId(): Int {
        // A compact view uses the widget layout; otherwise the my-topics layout is used.
        return if (compactView) {
            R.layout.item_teaser_snacks_widget
        } else {
            R.layout.item_teaser_my_topics
        }
    }

    override fun getItemId(): Int = BR.item

    fun onClick() {
        openArticle()
    }

    /**
     * A no-op when no context-menu callback was supplied.
     */
    fun onMoreClick() {
        openContextMenu?.invoke()
    }

    /**
     * Wraps the constructor flag in an ObservableBoolean for data binding; this property shadows
     * the darkTheme parameter.
     */
    val darkTheme = ObservableBoolean(darkTheme)

    /**
     * Tries the 16:9 url first. If there is none, it rewrites the raw image url's "article_teaser"
     * segment to "topmodul_xl". If there is no image at all, it yields an empty string.
     */
    val imageUrl = teaser.image?.getUrl(ApiImage.Ratio.SIXTEEN_BY_NINE, null)
        ?: teaser.image?.url?.replace("article_teaser", "topmodul_xl")
        ?: ""

    /**
     * Requires both the config flag and the PLUS access type; a null access type counts as false.
     */
    val showPlusIcon = BaseFazApp.instance.config.ui.showFPlusIcon && teaser.accessType == ApiArticleAccessType.PLUS
}
