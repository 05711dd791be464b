/*
 * Builds a bundle of top teasers and advertising shown in a nested RecyclerView with its own
 * ListAdapter. At construction, a coroutine in the base scope fills teaserItems, inserts ads
 * through updateAdPosition, takes the header image URL from the first teaser and submits a copy of
 * the list. The six-column grid span lookup and the item decoration both skip ads, count only the
 * non-ad items and work out each item's index among them, so they must be given the same list; ads
 * always take a full row. The adapter picks one of three bindings per item type and diffs items by
 * class and feed item id.
 */
package net.synevio.components.screens.models

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.databinding.ItemTeaserAdBinding
import net.synevio.components.databinding.ItemTeaserTopBinding
import net.synevio.components.databinding.ItemTeaserTopCompanionBinding
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.components.network.model.news.ApiRessort
import net.synevio.components.screens.TeaserEvents
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.TeaserHelper
import org.koin.core.component.KoinComponent

private const val TWO_COLUMNS: Int = 2
private const val THREE_COLUMNS: Int = 3
private const val FOUR_COLUMNS: Int = 4
private const val SIX_COLUMNS: Int = 6

class FeedItemTeaserBundle(
    darkTheme: Boolean,
    feedItem: ApiFeedItem,
    teaserEvents: TeaserEvents?,
    ressort: ApiRessort?
) : FeedItemBase(darkTheme, teaserEvents, feedItem), KoinComponent {

    val adapter = TeaserBundleAdapter()
    /**
     * Shared, mutable order of rows: span sizes and offsets index into it by adapter position, so
     * it has to match what was last submitted to the adapter.
     */
    val teaserItems: MutableList<FeedItemBase> = mutableListOf()

    /**
     * Header image URL, set in init from the first TeaserItemBase row, or null when there is none.
     */
    private val _imageUrl = MutableStateFlow<String?>(null)
    val imageUrl: StateFlow<String?> = _imageUrl.asStateFlow()

    /**
     * Image aspect value: 3/7 on tablets, 9/16 on phones.
     */
    val imageRatio = if (LayoutHelper.isTablet()) 3f / 7f else 9f / 16f

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Set before any early return, so every row, ads included, gets the bottom gap.
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.spacing_20)

            val layoutManager = parent.layoutManager

            if (layoutManager is GridLayoutManager) {
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION) return
                // Ads keep only the bottom gap, since their span is always the full row.
                if (teaserItems.getOrNull(position) is TeaserItemAd) return
                val itemSize =
                    teaserItems.count { it !is TeaserItemAd }
                // Index among the non-ad items: e.g. [top, ad, companion, companion] gives
                // position 2 an index of 1 and an itemSize of 3.
                val indexOfItem =
                    position - teaserItems.subList(0, position).count { it is TeaserItemAd }

                applyItemOffsetsInGridLayout(view.context, outRect, itemSize, indexOfItem)
            } else {
                applyItemOffsetsInLinearLayout(view.context, outRect)
            }
        }

        // Single column: each row gets the default margin on both sides.
        private fun applyItemOffsetsInLinearLayout(context: Context, outRect: Rect) {
            val spacingDimen =
                context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin)

            outRect.right = spacingDimen
            outRect.left = spacingDimen
        }

        private fun applyItemOffsetsInGridLayout(
            context: Context,
            outRect: Rect,
            itemSize: Int,
            indexOfItem: Int
        ) {
            val childPositionSide: TeaserHelper.ChildPositionSide? =
                if (LayoutHelper.isTabletLandscape()) {
                    getChildPositionForTabletLandscape(itemSize, indexOfItem)
                } else {
                    getChildPositionForTabletPortrait(itemSize, indexOfItem)
                }

            val spacingDimen =
                context.resources.getDimensionPixelSize(R.dimen.teaser_default_horizontal_margin)

            val spacingExtraDimen =
                context.resources.getDimensionPixelSize(R.dimen.top_teaser_extra_margin)

            val spacingSmallDimen = context.resources.getDimensionPixelSize(R.dimen.spacing_15)

            // The outer edge of a row gets the default margin and inner edges the smaller spacing;
            // null marks a full-width item, which is inset further by the extra top-teaser margin
            // on both sides.
            when (childPositionSide) {
                TeaserHelper.ChildPositionSide.LEFT -> {
                    outRect.left = spacingDimen
                    outRect.right = spacingSmallDimen
                }
                TeaserHelper.ChildPositionSide.CENTER -> {
                    outRect.left = spacingSmallDimen
                    outRect.right = spacingSmallDimen
                }
                TeaserHelper.ChildPositionSide.RIGHT -> {
                    outRect.left = spacingSmallDimen
                    outRect.right = spacingDimen
                }
                null -> {
                    outRect.left = spacingDimen + spacingExtraDimen
                    outRect.right = spacingDimen + spacingExtraDimen
                }
            }
        }

        // The first item always fills a row. With an odd count (3 or 5) the rest pair up as LEFT,
        // RIGHT, LEFT, RIGHT; with an even count index 1 is also full width (null), and indexes 2
        // and 3 form LEFT, RIGHT. Indexes above 4 get null.
        private fun getChildPositionForTabletPortrait(
            itemSize: Int,
            position: Int
        ): TeaserHelper.ChildPositionSide? =
            when (position) {
                0 -> null
                1 -> {
                    if (abs(itemSize) % 2 == 0) null else TeaserHelper.ChildPositionSide.LEFT
                }
                2 -> {
                    if (abs(itemSize) % 2 == 0) TeaserHelper.ChildPositionSide.LEFT else TeaserHelper.ChildPositionSide.RIGHT
                }
                3 -> {
                    if (abs(itemSize) % 2 == 0) TeaserHelper.ChildPositionSide.RIGHT else TeaserHelper.ChildPositionSide.LEFT
                }
                4 -> TeaserHelper.ChildPositionSide.RIGHT
                else -> null
            }

        // E.g. with five items, indexes 0 (LEFT) and 1 (RIGHT) share the first row, then 2, 3 and
        // 4 become LEFT, CENTER, RIGHT; with three items, index 0 is full width, then 1 is LEFT
        // and 2 is RIGHT; two items are LEFT, RIGHT.
        private fun getChildPositionForTabletLandscape(
            itemSize: Int,
            position: Int
        ): TeaserHelper.ChildPositionSide? =
            when (position) {
                0 -> if (itemSize in 3..4) {
                    null
                } else {
                    TeaserHelper.ChildPositionSide.LEFT
                }
                1 -> if (itemSize in 3..4) {
                    TeaserHelper.ChildPositionSide.LEFT
                } else {
                    TeaserHelper.ChildPositionSide.RIGHT
                }
                2 -> when (itemSize) {
                    5 -> TeaserHelper.ChildPositionSide.LEFT
                    4 -> TeaserHelper.ChildPositionSide.CENTER
                    3 -> TeaserHelper.ChildPositionSide.RIGHT
                    else -> null
                }
                3 -> {
                    if (itemSize == 4) {
                        TeaserHelper.ChildPositionSide.LEFT
                    } else {
                        TeaserHelper.ChildPositionSide.CENTER
                    }
                }
                4 -> TeaserHelper.ChildPositionSide.RIGHT
                else -> null
            }
    }

    init {
        // teaserItems and the adapter are filled only when this coroutine runs, so until then the
        // bundle has no rows.
        scope.launch {
            // Article children get no row: the rows take the network model ApiArticleFull, while
            // NewsRepository gives entities (Article.Full) and no mapper leads back; this RecyclerView
            // feed is not on the program's path (its feed is the Compose RessortPagerScreen).
            // Advertising children are added by updateAdPosition, which reads feedItem.childItems.
            val newItems = emptyList<FeedItemBase>()

            teaserItems.addAll(newItems)

            updateAdPosition(feedItem, darkTheme, ressort)

            // Takes the current URL of the first TeaserItemBase row after ads are inserted; with
            // no such row the header URL stays null.
            _imageUrl.update { teaserItems.filterIsInstance<TeaserItemBase>().firstOrNull()?.imageUrl?.value }

            adapter.submitList(teaserItems.toList())
        }
    }

    override fun getLayoutId() = R.layout.item_teaser_bundle

    /**
     * Existing ads are removed first, so repeated calls re-place them instead of stacking them.
     */
    fun updateAdPosition(feedItem: ApiFeedItem, darkTheme: Boolean, ressort: ApiRessort?) {
        teaserItems.removeIf { it is TeaserItemAd }

        // Landscape with two or five items puts ads at index 2, after the first row of 4+2 spans;
        // otherwise ads go to index 1, right after the first teaser, which fills a row of its own.
        val indexToShow =
            if (LayoutHelper.isTabletLandscape() && teaserItems.size in setOf(2, 5)) 2 else 1

        feedItem.childItems.orEmpty().filter { it.type == ApiFeedItemType.ADVERTISING }.forEach {
            val ad = TeaserHelper.createFeedItem(it, darkTheme, teaserEvents, ressort)
            if (ad != null) {
                // minOf keeps the index valid for short lists, e.g. no teasers gives index 0.
                // Several ads all go to the same index, so each new one lands ahead of the ones
                // added before it.
                teaserItems.add(minOf(indexToShow, teaserItems.size), ad)
            }
        }

        // A copy is submitted because ListAdapter ignores a list that is the same instance as its
        // current one, and later changes to teaserItems would otherwise alter the adapter's list
        // directly.
        adapter.submitList(teaserItems.toList())
    }

    /**
     * Returns a GridLayoutManager, which is itself a LinearLayoutManager, when the boolean
     * resource enables the grid, so the item decoration's grid branch applies only then.
     */
    fun getLayoutManager(context: Context): LinearLayoutManager {
        return if (context.resources.getBoolean(R.bool.top_teaser_bundle_grid_layout)) {
            GridLayoutManager(context, 6, RecyclerView.VERTICAL, false).apply {
                // The landscape flag is fixed when the layout manager is created, so following an
                // orientation change needs a new manager.
                spanSizeLookup = getSpanSizeLookupForGridLayout(
                    tabletLandscape = LayoutHelper.isTabletLandscape()
                )
            }
        } else {
            LinearLayoutManager(context)
        }
    }

    private fun getSpanSizeLookupForGridLayout(tabletLandscape: Boolean): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            init {
                isSpanIndexCacheEnabled = true
            }

            /**
             * Spans are out of six per row, and ads and single items take all six. Two items:
             * landscape 4+2, portrait one per row. Three: 6, then 3+3. Four: landscape 6 then
             * 2+2+2, portrait 6, 6, 3+3. Five: landscape 4+2 then 2+2+2, portrait 6 then 3+3, 3+3.
             * More than five: six each.
             */
            override fun getSpanSize(position: Int): Int {
                if (teaserItems[position] is TeaserItemAd) {
                    return 6
                }

                val amountOfChildren = teaserItems.count { it !is TeaserItemAd }
                // Same ad-skipping index as in itemDecoration, so span sizes and offsets refer to
                // the same item.
                val indexOfItem =
                    position - teaserItems.subList(0, position).count { it is TeaserItemAd }

                return when (amountOfChildren) {
                    1 -> 6
                    2 -> getSpanSizeFor2Items(indexOfItem)
                    3 -> getSpanSizeFor3Items(indexOfItem)
                    4 -> getSpanSizeFor4Items(indexOfItem)
                    5 -> getSpanSizeFor5Items(indexOfItem)
                    else -> 6
                }
            }

            private fun getSpanSizeFor2Items(position: Int): Int {
                return if (tabletLandscape) {
                    if (position == 0) 4 else 2
                } else {
                    6
                }
            }

            private fun getSpanSizeFor3Items(position: Int): Int {
                return if (position == 0) 6 else 3
            }

            private fun getSpanSizeFor4Items(position: Int): Int {
                return if (tabletLandscape) {
                    if (position == 0) 6 else 2
                } else {
                    if (position < 2) 6 else 3
                }
            }

            private fun getSpanSizeFor5Items(position: Int): Int {
                return if (tabletLandscape) {
                    if (position == 0) 4 else 2
                } else {
                    if (position == 0) 6 else 3
                }
            }
        }
    }

    /**
     * ListAdapter computes its diffs on a background thread by default and keeps its own list,
     * separate from teaserItems.
     */
    class TeaserBundleAdapter :
        ListAdapter<FeedItemBase, RecyclerView.ViewHolder>(DiffUtilCallback) {

        companion object {
            private const val VIEW_TYPE_TOP = 1
            private const val VIEW_TYPE_COMPANION = 2
            private const val VIEW_TYPE_AD = 3
        }

        object DiffUtilCallback : DiffUtil.ItemCallback<FeedItemBase>() {
            override fun areItemsTheSame(
                oldItem: FeedItemBase,
                newItem: FeedItemBase
            ): Boolean {
                // Identity is the class plus the feed item id, so items of different classes are
                // never treated as the same row, even with equal ids.
                return (oldItem::class.java == newItem::class.java) && oldItem.feedItem?.id == newItem.feedItem?.id
            }

            override fun areContentsTheSame(
                oldItem: FeedItemBase,
                newItem: FeedItemBase
            ): Boolean {
                // Each type compares the fields its layout shows; rows of differing types never
                // match, and any other type always reports a change.
                return when {
                    (oldItem is TeaserItemTop) && (newItem is TeaserItemTop) -> {
                        (oldItem.feedItem == newItem.feedItem
                                && oldItem.imageRatio == newItem.imageRatio
                                && oldItem.imageUrl.value == newItem.imageUrl.value)
                    }
                    oldItem is TeaserItemTopCompanion && newItem is TeaserItemTopCompanion -> {
                        oldItem.feedItem == newItem.feedItem
                                && oldItem.showTeaserText() == newItem.showTeaserText()
                                && oldItem.applyMargin == newItem.applyMargin
                    }
                    oldItem is TeaserItemAd && newItem is TeaserItemAd -> {
                        oldItem.feedItem == newItem.feedItem &&
                                oldItem.showHideOption.get() == newItem.showHideOption.get()
                    }
                    else -> false
                }
            }
        }

        class ViewHolderTop(
            val binding: ItemTeaserTopBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class ViewHolderCompanion(
            val binding: ItemTeaserTopCompanionBinding
        ) : RecyclerView.ViewHolder(binding.root)

        class ViewHolderAd(
            val binding: ItemTeaserAdBinding
        ) : RecyclerView.ViewHolder(binding.root)

        /**
         * Unknown item types fall back to the default view type, which onCreateViewHolder rejects
         * with an exception.
         */
        override fun getItemViewType(position: Int): Int {
            return when (getItem(position)) {
                is TeaserItemTop -> VIEW_TYPE_TOP
                is TeaserItemTopCompanion -> VIEW_TYPE_COMPANION
                is TeaserItemAd -> VIEW_TYPE_AD
                else -> super.getItemViewType(position)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return when (viewType) {
                VIEW_TYPE_TOP -> ViewHolderTop(
                    ItemTeaserTopBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                VIEW_TYPE_COMPANION -> ViewHolderCompanion(
                    ItemTeaserTopCompanionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                VIEW_TYPE_AD -> ViewHolderAd(
                    ItemTeaserAdBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
                else -> throw UnsupportedOperationException("Unsupported view type $viewType")
            }
        }

        /**
         * The holder casts rely on getItemViewType mapping each item class to its own holder;
         * items of other classes are not bound.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)

            when (item) {
                is TeaserItemTop -> {
                    (holder as ViewHolderTop).binding.item = item
                }
                is TeaserItemTopCompanion -> {
                    (holder as ViewHolderCompanion).binding.item = item
                }
                is TeaserItemAd -> {
                    (holder as ViewHolderAd).binding.item = item
                }
            }
        }
    }
}
