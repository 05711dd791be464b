/*
 * Describes a feed section whose child teasers are laid out in a grid that adapts to phone, tablet
 * portrait and tablet landscape. When child items arrive, updateChildItems lets the base class
 * store them and then tags each TeaserItemRessortModule child with an image style and a side in
 * its row. The span lookup, the item decoration and those tags all read the same childItems list
 * and the same LayoutHelper device checks, so they agree on which child fills a whole row. The
 * header title, plus icon and action button depend on the feed item type and the app config, and
 * the button emits a ressort selection through a private event emitter.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.renvivex.mvplib.presenter.MVPEventEmitter
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.models.RessortSelection
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class FeedItemSubSection(
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?
) : FeedItemBase(darkTheme, teaserEvents, feedItem, ApiTeaserType.RESSORT_MODULE), KoinComponent {
    override fun getLayoutId(): Int = R.layout.item_sub_section

    private val newsRepository: NewsRepository by inject()

    /**
     * Runs the base update first so that childItems already holds the new list when the image and
     * position flags are computed from it.
     */
    override suspend fun updateChildItems(items: List<ApiFeedItem>) {
        super.updateChildItems(items)
        updateChildren()
    }

    /**
     * Recomputes both layout flags from the current childItems and LayoutHelper state; neither
     * step reads the other's result.
     */
    fun updateChildren() {
        updateImages()
        updateChildPositions()
    }

    private fun updateImages() {
        childItems.forEachIndexed { index, base ->
            if (base is TeaserItemRessortModule) {
                // The wide first child matches the full-row span from spanSizeLookup: four
                // children in landscape, or three on a portrait tablet.
                val isPortraitLarge =
                    if (LayoutHelper.isTabletLandscape()) {
                        childItems.size == 4 && index == 0
                    } else {
                        LayoutHelper.isTablet() && childItems.size == 3 && index == 0
                    }
                // Only phones use small images, and never for the first child; e.g. three children
                // on a phone give index 0 a normal image and indexes 1 and 2 small ones.
                val hasSmallImage = !LayoutHelper.isTablet() && index > 0
                base.setUseSmallImage(hasSmallImage)
                base.setUseWideRatio(isPortraitLarge)
            }
        }
    }

    private fun updateChildPositions() {
        val length = childItems.size
        childItems.forEachIndexed { index, item ->
            if (item is TeaserItemRessortModule) {
                // Phones get null, which the item decoration treats as no side padding.
                item.setPositionInLine(
                    if (!LayoutHelper.isTablet()) {
                        null
                    } else if (!LayoutHelper.isTabletLandscape()) {
                        // Tablet portrait
                        getChildPositionsForTabletPortrait(length, index)
                    } else {
                        // Tablet landscape
                        getChildPositionsForTabletLandscape(length, index)
                    }
                )
            }
        }
    }

    /**
     * Two or three children put the last two side by side: with three, index 0 gets null because
     * it spans the full row, and indexes 1 and 2 get LEFT and RIGHT. Four children alternate LEFT,
     * RIGHT; any other count gives null to every child.
     */
    private fun getChildPositionsForTabletPortrait(
        length: Int,
        index: Int
    ): TeaserHelper.ChildPositionSide? =
        when (length) {
            in 2 until 4 -> {
                if (index == length - 2) {
                    TeaserHelper.ChildPositionSide.LEFT
                } else if (index == length - 1) {
                    TeaserHelper.ChildPositionSide.RIGHT
                } else {
                    null
                }
            }
            4 -> {
                if (index % 2 == 0) {
                    TeaserHelper.ChildPositionSide.LEFT
                } else {
                    TeaserHelper.ChildPositionSide.RIGHT
                }
            }
            else -> null
        }

    /**
     * Two children become LEFT and RIGHT. With three or four, the last three share a row as LEFT,
     * CENTER, RIGHT, so with four the first child gets null and fills its own row; other counts
     * give null throughout.
     */
    private fun getChildPositionsForTabletLandscape(length: Int, index: Int) =
        when (length) {
            2 -> {
                if (index == 0) {
                    TeaserHelper.ChildPositionSide.LEFT
                } else {
                    TeaserHelper.ChildPositionSide.RIGHT
                }
            }
            in 3 until 5 -> {
                if (index == length - 3) {
                    TeaserHelper.ChildPositionSide.LEFT
                } else if (index == length - 2) {
                    TeaserHelper.ChildPositionSide.CENTER
                } else if (index == length - 1) {
                    TeaserHelper.ChildPositionSide.RIGHT
                } else {
                    null
                }
            }
            else -> null
        }

    /**
     * Adds horizontal gaps based on the side each child was given in updateChildPositions, plus a
     * fixed bottom gap. Adapter positions are looked up in childItems, so the adapter must list
     * the children in the same order.
     */
    val itemDecoration: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                /*
                 * Ohne adapter geht hier nichts
                 */
                if (parent.adapter == null) {
                    return
                }
                // NO_POSITION or a position past the end of the list gives null from getOrNull, so
                // any child that is not a ressort module gets no offsets at all.
                val pos = parent.getChildAdapterPosition(view)
                val child = childItems.getOrNull(pos)
                if (child !is TeaserItemRessortModule) {
                    return
                }
                // Counts from the adapter rather than childItems; three or four items in landscape
                // switch the outer edges to the larger padding.
                val itemCount: Int? = parent.adapter?.itemCount
                val threeOrFourCols =
                    if (itemCount != null && itemCount in 3..4 && LayoutHelper.isTabletLandscape()
                    ) {
                        true
                    } else {
                        false
                    }
                val halfGap = BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.spacing_10)
                val paddingOuter = BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.spacing_15)
                // paddingOuterLarge is applied when we only have three or four items in landscape
                val paddingOuterLarge = BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.spacing_20)
                // LEFT pads only its right edge and RIGHT only its left edge, so the outer edges
                // stay flush with the list; CENTER puts a half gap on each side.
                when (child.positionInLine.value) {
                    TeaserHelper.ChildPositionSide.LEFT ->
                        outRect.right =
                            if (threeOrFourCols) paddingOuterLarge else paddingOuter
                    TeaserHelper.ChildPositionSide.CENTER -> {
                        outRect.left = halfGap
                        outRect.right = halfGap
                    }
                    TeaserHelper.ChildPositionSide.RIGHT ->
                        outRect.left =
                            if (threeOrFourCols) paddingOuterLarge else paddingOuter
                    null -> { }
                }
                outRect.bottom = BaseFazApp.instance.resources.getDimensionPixelSize(R.dimen.ressort_module_teaser_gap)
            }
        }

    /**
     * Open so that subclasses can force the button on; here only PLUS_WIDGET sections show it.
     */
    open val showButton: Boolean = feedItem.type == ApiFeedItemType.PLUS_WIDGET

    /**
     * Needs both the config flag and the PLUS_WIDGET type; when it is true, the title and content
     * description come from string resources instead of the feed item's display name.
     */
    val showPlusIcon: Boolean =
        BaseFazApp.instance.config.ui.showFPlusIcon &&
            feedItem.type == ApiFeedItemType.PLUS_WIDGET

    fun getTitle(context: Context): String =
        if (showPlusIcon) {
            context.getString(R.string.feed_section_faz_plus)
        } else {
            // Falls back to an empty string when there is no display name.
            feedItem?.displayName ?: ""
        }

    fun getTitleContentDescription(context: Context): String =
        if (showPlusIcon) {
            context.getString(R.string.feed_section_faz_plus_cd)
        } else {
            feedItem?.displayName ?: ""
        }

    /**
     * One instance is shared by every layout manager returned from getLayoutManager. With the span
     * index cache on, GridLayoutManager reuses computed span indices until that cache is
     * invalidated.
     */
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {
            init {
                isSpanIndexCacheEnabled = true
            }
            // Spans are fractions of the resource span count. In landscape the first child gets
            // the full row when there are one or four children, each child gets half for two, and
            // a third otherwise. Tablet portrait gives the full row to the first child of an odd
            // count and halves elsewhere, and phones show one child per row. E.g. three children
            // on a portrait tablet get full, half, half.
            override fun getSpanSize(position: Int): Int {
                val fourColumns = BaseFazApp.instance.resources.getInteger(R.integer.feed_ressort_module_span_count)
                return if (LayoutHelper.isTabletLandscape()) {
                    if ((childItems.size == 1 || childItems.size == 4) && position == 0) {
                        fourColumns
                    } else if (childItems.size == 2) {
                        fourColumns / 2
                    } else {
                        fourColumns / 3
                    }
                } else {
                    if (LayoutHelper.isTablet()) {
                        if (childItems.size % 2 == 1 && position == 0) {
                            fourColumns
                        } else {
                            fourColumns / 2
                        }
                    } else {
                        fourColumns
                    }
                }
            }
        }

    open fun onActionButtonClicked(context: Context) {
        // Looks up the target ressort by its exact display name; if none matches, the click does
        // nothing.
        newsRepository.allSelectableRessorts.firstOrNull { it.ressortName == "Das Beste aus FAZ+" }?.id?.let {
            mEventEmitter.events.onRessortSelected(
                RessortSelection(RessortSelection.ID.Specified(it), RessortSelection.ID.Unspecified, true)
            )
        }
    }

    open fun getButtonLabel(context: Context) = context.getString(R.string.feed_fplus_module_button)

    /**
     * The column count must come from the same resource that spanSizeLookup reads, so that a
     * full-row span exactly fills one row.
     */
    fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        val fourColumns = context.resources.getInteger(R.integer.feed_ressort_module_span_count)
        return GridLayoutManager(context, fourColumns).apply {
            spanSizeLookup = this@FeedItemSubSection.spanSizeLookup
        }
    }

    /**
     * EventEmitter for subscribing to SubSection actions.
     */
    private val mEventEmitter = object : MVPEventEmitter<SubSectionEvents>() {}

}
