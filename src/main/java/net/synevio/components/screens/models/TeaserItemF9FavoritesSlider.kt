/*
 * Describes a horizontal favourites slider feed item. On construction it may put a favourites
 * group child in front of the existing children, and it names its layout resource. It also builds
 * a horizontal layout manager that aligns on a fixed set of view ids.
 */
package net.synevio.components.screens.models

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import net.synevio.components.R
import net.synevio.components.network.model.FeedItem
import net.synevio.components.util.views.AlignLayoutManager

class TeaserItemF9FavoritesSlider(darkTheme: Boolean, feedItem: FeedItem) : FeedItemBase(darkTheme, feedItem) {

    init {
        if (childItems.isNotEmpty()) {
            // The cast throws if the first child is not a FeedItemBase, so this item expects its
            // children to be FeedItemBase items.
            val firstChildItem = childItems[0] as FeedItemBase
            val favoritesGroupSliderChild = firstChildItem.feedItem.get()
            // Only add the favourites group if the first child's FeedItem
            // is not null and has feed items
            if (favoritesGroupSliderChild?.feedItems?.isNotEmpty() == true) {
                // Inserting at index 0 places the group ahead of every existing child. It is built
                // from an empty FeedItem, not from the child's data.
                childItems.add(0, TeaserItemF9FavoritesGroup(darkTheme, FeedItem()))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_teaser_f9_favorites_slider
    }

    fun getLayoutManager(context: Context): RecyclerView.LayoutManager {
        // Scrolls horizontally in normal order; the false flag means the layout is not reversed.
        val layoutManager = AlignLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Clearing first means only the ids listed below are used for alignment.
        layoutManager.alignIds.clear()
        layoutManager.alignIds.addAll(
            arrayOf(
                R.id.favoritesTitle,
                R.id.child0ImageContainer,
                R.id.child0First,
                R.id.child0Second,
                R.id.child1First,
                R.id.child1Second,
                R.id.child2First
            )
        )
        return layoutManager
    }
}
