/*
 * An article teaser for a theme package. Whether the teaser text, the image, the image ratio and
 * the horizontal margin are used depends on the feed item's child position type and on the device
 * being a tablet and its orientation. imageRatio, getHorizontalMargin and showImage evaluate
 * LayoutHelper each time they are read, not once at construction.
 */
package net.synevio.components.screens.models

import android.content.Context

import net.synevio.components.R
import net.synevio.components.network.model.news.ApiArticleFull
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper

class TeaserItemThemePackage(article: ApiArticleFull, darkTheme: Boolean, feedItem: ApiFeedItem, teaserEvents: TeaserEvents?)
    : TeaserItemBase(article, darkTheme, teaserEvents, feedItem), GuestLabelSupportingTeaser {

    override fun getLayoutId(): Int = R.layout.item_teaser_theme_package

    /**
     * The dark plus icon is shown only on the light theme.
     */
    override val showDarkFPlusIcon: Boolean = !darkTheme
    override val showGuestLabel = article.flags?.isGuestArticle == true
    /**
     * On a tablet the text is always shown; on other devices only for START or SINGLE positions.
     */
    val showTeaserText = feedItem.childPositionType == TeaserHelper.ChildPositionType.START
            || feedItem.childPositionType == TeaserHelper.ChildPositionType.SINGLE || LayoutHelper.isTablet()

    val imageRatio: Float
        get() {
            // For example, a portrait tablet in the first tablet row gets 9f / 21f (about 0.4286);
            // every other case gets 9f / 16f.
            return if (LayoutHelper.isTablet() && !LayoutHelper.isTabletLandscape() && isFirstRowTablet) {
                9f / 21f
            } else {
                9f / 16f
            }
        }

    fun getHorizontalMargin(context: Context): Int {
        // Uses the same condition as imageRatio: spacing_60 for the first row on a portrait
        // tablet, spacing_14 otherwise.
        return if (LayoutHelper.isTablet() && !LayoutHelper.isTabletLandscape() && isFirstRowTablet) {
            context.resources.getDimensionPixelSize(R.dimen.spacing_60)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.spacing_14)
        }
    }

    val isFirstRowTablet: Boolean
        get() = feedItem?.childPositionType == TeaserHelper.ChildPositionType.FIRST_ROW_TABLET

    fun showImage(): Boolean {
        // Needs an image url that is not blank, and then either a tablet or a START or SINGLE
        // position.
        return !imageUrl.value.isNullOrBlank() && (LayoutHelper.isTablet() || feedItem?.childPositionType == TeaserHelper.ChildPositionType.START || feedItem?.childPositionType == TeaserHelper.ChildPositionType.SINGLE)
    }

}
