/*
 * Models one Kauf-Kompass teaser inside the grid module, with grid-position support delegated to
 * GridSupportingTeaserImpl. Clicks forward the item's url to the teaser events. The image
 * guideline is exposed as a read-only flow that setUseSmallImage switches between full width and a
 * smaller fraction.
 */
package net.synevio.components.screens.models

import androidx.annotation.LayoutRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiKaufkompassItem
import net.synevio.components.screens.TeaserEvents

class TeaserItemKaufKompass(
    isDarkTheme: Boolean,
    val kaufKompassItem: ApiKaufkompassItem,
    teaserEvents: TeaserEvents?
) :
    FeedItemBase(isDarkTheme, teaserEvents, null),
    GridSupportingTeaser by GridSupportingTeaserImpl() {

    val imageRatio = 0.5625f

    /**
     * Starts at 1f, so the image spans the full width until setUseSmallImage(true) is called.
     */
    private val _imageGuidelinePercent = MutableStateFlow(1f)
    val imageGuidelinePercent = _imageGuidelinePercent.asStateFlow()

    fun onItemClicked() {
        teaserEvents?.onKaufkompassClick(kaufKompassItem.url)
    }

    fun setUseSmallImage(useSmallImage: Boolean) {
        _imageGuidelinePercent.update {
            if (useSmallImage) SMALL_IMAGE_PERCENTAGE else 1f
        }
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.item_teaser_kaufkompass

    override fun getItemId() = BR.item
}

/**
 * Evaluates to about 0.667, so a small image takes two thirds of the width.
 */
private const val SMALL_IMAGE_PERCENTAGE = 2f / 3f
