/*
 * Displays search result teasers in a RecyclerView through a ListAdapter that diffs submitted
 * lists by article id. Each row inflates its data-binding layout and receives its item. The
 * image's aspect ratio is then set by device class, and the row observes through the lifecycle
 * owner passed to the constructor.
 */
package net.synevio.components.screens.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemTeaserSearchBinding
import net.synevio.components.screens.models.TeaserItemSearch
import net.synevio.components.util.LayoutHelper

/**
 * Adapter for search results
 */
class SearchResultAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<TeaserItemSearch, SearchResultAdapter.ViewHolder>(DiffUtilCallback) {

    class ViewHolder(val binding: ItemTeaserSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeaserSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.imageViewTeaser.apply {
            // Safe cast: if the image view's parent is not a ConstraintLayout, the ratio step is
            // skipped.
            val params: ConstraintLayout.LayoutParams? = layoutParams as? ConstraintLayout.LayoutParams
            if (params != null) {
                // The "H," prefix sets the height from the width. A 320 px wide image becomes 180
                // px tall on tablets (16:9) and 320 px tall elsewhere (1:1).
                params.dimensionRatio = if (LayoutHelper.isTablet()) "H,16:9" else "H,1:1"
                // Assigning the params back requests a new layout, so the changed ratio takes
                // effect.
                layoutParams = params
            }
        }
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<TeaserItemSearch>() {
        override fun areItemsTheSame(oldItem: TeaserItemSearch, newItem: TeaserItemSearch): Boolean {
            return oldItem.article.id == newItem.article.id
        }

        override fun areContentsTheSame(oldItem: TeaserItemSearch, newItem: TeaserItemSearch): Boolean {
            // Always false, so every item matched by id is reported as changed and rebound on each
            // new list.
            return false
        }
    }
}
