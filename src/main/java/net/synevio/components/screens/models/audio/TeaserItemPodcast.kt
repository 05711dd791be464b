/*
 * Supplies the podcast teaser's layout, a full-screen flag that starts true, a tracking source
 * label and a bindable image aspect ratio to TeaserItemBase. The ratio is set once at
 * construction. It stays 1 for square teasers or when the teaser has no image.
 */
package net.synevio.components.screens.models.audio

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat

import net.synevio.components.R
import net.synevio.components.network.model.ABaseArticle
import net.synevio.components.network.model.FeedItem
import net.synevio.components.network.model.TeaserType
import net.synevio.components.screens.models.TeaserItemBase

class TeaserItemPodcast(article: ABaseArticle, darkTheme: Boolean, feedItem: FeedItem) : TeaserItemBase(article, darkTheme, feedItem) {

    override fun getLayoutId(): Int = R.layout.item_teaser_podcast

    private val isFullScreen = ObservableBoolean(true)

    override fun isFullScreen(): ObservableBoolean = isFullScreen

    override var localyticsTrackingSource: String = "Teaser"

    val imageRatio = ObservableFloat(1f)


    init {
        // Square teasers keep the default 1:1 ratio
        if (feedItem.teaserType != TeaserType.DEFAULT_SQUARE) {
            // The ratio is height over width, so a 400x800 image gives 0.5.
            article.teaser
                    ?.image
                    ?.let { image ->
                        imageRatio.set(image.height.toFloat() / image.width)
                    }
        }
    }


}
