/*
 * A recycler feed item for a purchase-compass teaser. It hands all grid placement (margins,
 * position in line and span) to a GridSupportingTeaserImpl that it owns. It exposes the image
 * guideline fraction as a StateFlow for the bound layout. A click is forwarded to teaserEvents
 * together with the item's url.
 */
package net.synevio.components.screens.models

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import net.synevio.components.BR
import net.synevio.components.R
import net.synevio.components.network.model.news.ApiPurchaseCompassItem
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.TeaserHelper

/**
 * Guideline fraction used when a small image is requested: 2f / 3f is about 0.667, against 1f for
 * a full-width image.
 */
private const val SMALL_IMAGE_PERCENTAGE = 2f / 3f

class TeaserItemPurchaseCompass(darkTheme: Boolean, val purchaseCompassItem: ApiPurchaseCompassItem, teaserEvents: TeaserEvents?)
    : FeedItemBase(darkTheme, teaserEvents), GridSupportingTeaser {

    private val gridSupportingTeaser = GridSupportingTeaserImpl()

    /**
     * Does nothing when the url is null or when teaserEvents is null, so a click never passes a
     * null url on.
     */
    fun onItemClicked() {
        purchaseCompassItem.url?.let { url ->
            teaserEvents?.onPurchaseCompassClick(url)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_purchase_compass
    }

    override fun getItemId(): Int = BR.item

    /**
     * Holds 1f until setUseSmallImage(true) sets it to SMALL_IMAGE_PERCENTAGE; calling it with
     * false sets it back to 1f.
     */
    private val _imageGuidelinePercent = MutableStateFlow(1f)
    val imageGuidelinePercent: StateFlow<Float> = _imageGuidelinePercent.asStateFlow()
    fun setUseSmallImage(useSmallImage: Boolean) {
        _imageGuidelinePercent.value = if (useSmallImage) SMALL_IMAGE_PERCENTAGE
        else 1f
    }

    /**
     * The margins are read from the delegate once, at construction. positionInLine and span
     * instead use accessors that go to the delegate on every access.
     */
    override val marginEnd = gridSupportingTeaser.marginEnd
    override val marginEndForActionIcon = gridSupportingTeaser.marginEndForActionIcon
    override val marginStart = gridSupportingTeaser.marginStart
    override val positionInLine get() = gridSupportingTeaser.positionInLine
    override fun setPositionInLine(position: TeaserHelper.ChildPositionSide?) {
        gridSupportingTeaser.setPositionInLine(position)
    }
    override var span: Int
        get() = gridSupportingTeaser.span
        set(value) {
            gridSupportingTeaser.span = value
        }
}
