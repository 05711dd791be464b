package net.synevio.components.screens.models

import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.TeaserEvents

abstract class TeaserItemBase(val article: Article, teaserEvents: TeaserEvents?) : FeedItemBase(teaserEvents) {

    /**
     * Computed once at construction, so a later config change does not update an existing item.
     */
    val showFazPlusIcon =
        BaseFazApp.instance.config.ui.showFPlusIcon && article.requiredPermission == FazPermission.READ_PAID_CONTENT
    val showPremiumLabel = article.requiredPermission == FazPermission.PREMIUM_BRIEFINGS

    /**
     * The width is truncated, not rounded, so 120.7f asks for 120. Returns null when the article
     * has no teaser illustration or image.
     */
    fun getImageUrl(width: Float): String? {
        return article.teaserIllustration
            ?.image
            ?.getUrl(
                Image.Ratio.ONE_BY_ONE,
                width.toInt(),
            )
    }

    /**
     * Clicks do nothing when teaserEvents is null.
     */
    open fun onItemClicked() {
        teaserEvents?.onTeaserClicked(this)
    }

    fun onContextMenuIconClick() {
        teaserEvents?.onContextMenuIconClicked(article.id)
    }
}
