/*
 * Shows removable filter cards in a RecyclerView, one data-bound card layout per
 * SnacksFilterRemoveItem. Binding gives each card its item and the adapter's lifecycle owner.
 * DiffUtilCallback matches entries by filterId and compares their contents by equality. For
 * example, an entry whose filterId stays the same but whose other data changes is rebound in
 * place, while a new filterId is animated in as an insert.
 */
package net.synevio.components.screens.snacksfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemSnacksRemoveCardBinding
import net.synevio.components.screens.models.snacks.SnacksFilterRemoveItem

class UnfollowableFiltersAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<SnacksFilterRemoveItem, UnfollowableFiltersAdapter.ViewHolder>(DiffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSnacksRemoveCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Lets LiveData used by the card layout update while the owner is active.
            lifecycleOwner = this@UnfollowableFiltersAdapter.lifecycleOwner
            this.item = item
        }
    }

    class ViewHolder(val binding: ItemSnacksRemoveCardBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<SnacksFilterRemoveItem>() {
        /**
         * filterId is the identity key; two entries sharing one filterId in a single list would
         * confuse the diff.
         */
        override fun areItemsTheSame(oldItem: SnacksFilterRemoveItem, newItem: SnacksFilterRemoveItem) =
            oldItem.filterId == newItem.filterId

        override fun areContentsTheSame(oldItem: SnacksFilterRemoveItem, newItem: SnacksFilterRemoveItem) =
            oldItem == newItem
    }
}
