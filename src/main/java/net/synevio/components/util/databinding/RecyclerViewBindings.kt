package net.synevio.components.util.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBindings {

    /**
     * Sets an ItemDecoration to a [RecyclerView]. It removes all existing ItemDecorations before adding the given one.
     *
     * @param recyclerView The RecyclerView that needs the ItemDecoration.
     * @param itemDecoration The ItemDecoration to be used.
     */
    @BindingAdapter("itemDecoration")
    @JvmStatic
    fun setItemDecoration(recyclerView: RecyclerView, itemDecoration: RecyclerView.ItemDecoration) {
        // Removing from the highest index down keeps the remaining indices valid. Afterwards only
        // the given decoration is attached.
        for (i in recyclerView.run { itemDecorationCount } - 1 downTo 0) {
            recyclerView.removeItemDecorationAt(i)
        }
        recyclerView.addItemDecoration(itemDecoration)
    }

    @BindingAdapter("layoutManager")
    @JvmStatic
    fun layoutManager(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
    }

    @BindingAdapter("scrollListener")
    @JvmStatic
    fun scrollListener(recyclerView: RecyclerView, scrollListener: RecyclerView.OnScrollListener) {
        // Ensures the same listener isn't added twice.
        recyclerView.removeOnScrollListener(scrollListener)
        // A different listener instance bound later is added alongside the earlier one, not in its
        // place.
        recyclerView.addOnScrollListener(scrollListener)
    }

}
