/*
 * Models the rows of the my-topics feed: an article teaser with precomputed display values and
 * click callbacks, or a piece of HTML. Teaser derives its image url, badges and author once, at
 * construction.
 */
package net.synevio.components.screens.myfaz.mytopics

import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.user.FazPermission

sealed interface MyTopicsFeedItem {

    class Teaser(
        val teaser: Article.Snacks,
        val openArticle: () -> Unit,
        val openContextMenu: (() -> Unit)?,
    ) : MyTopicsFeedItem {

        /**
         * Becomes an empty string when there is no illustration, image or url, so the binding
         * never receives null.
         */
        val imageUrl = teaser.teaserIllustration?.image?.let { image ->
            image.getUrl(Image.Ratio.SIXTEEN_BY_NINE, null)
        }.orEmpty()

        /**
         * Needs both the config flag and paid-content permission; read once, so a later config
         * change leaves existing items unchanged.
         */
        val showPlusIcon = BaseFazApp.instance.config.ui.showFPlusIcon && teaser.requiredPermission == FazPermission.READ_PAID_CONTENT

        val showPremiumLabel = teaser.requiredPermission == FazPermission.PREMIUM_BRIEFINGS

        val authorName = teaser.authors?.firstOrNull()?.name

        fun onClick() {
            openArticle()
        }

        fun onMoreClick() {
            // Does nothing when no menu callback was given.
            openContextMenu?.invoke()
        }
    }

    class AdobeTarget(val html: String) : MyTopicsFeedItem
}
