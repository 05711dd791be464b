/*
 * Shows MenuEntry rows in a RecyclerView through data binding and passes each tapped entry to
 * onClick. Binding a holder sets its item, its lifecycle owner and a new click listener, and list
 * updates are diffed with DiffUtilCallback.
 */
package net.synevio.components.screens.moresheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemMoreBottomSheetBinding

class MoreBottomSheetAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onClick: (item: MenuEntry) -> Unit
) : ListAdapter<MenuEntry, MoreBottomSheetAdapter.ViewHolder>(
    DiffUtilCallback
) {

    class ViewHolder(val binding: ItemMoreBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemMoreBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        holder.binding.lifecycleOwner = lifecycleOwner
        // The listener is replaced on every bind, so a recycled holder reports the entry it shows
        // now.
        holder.binding.root.setOnClickListener {
            onClick(item)
        }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<MenuEntry>() {
        /**
         * Identity and contents both use data-class equality, so an entry with any changed field
         * counts as removed and re-added, not as changed.
         */
        override fun areItemsTheSame(oldItem: MenuEntry, newItem: MenuEntry) = oldItem == newItem
        override fun areContentsTheSame(oldItem: MenuEntry, newItem: MenuEntry) = oldItem == newItem
    }
}
