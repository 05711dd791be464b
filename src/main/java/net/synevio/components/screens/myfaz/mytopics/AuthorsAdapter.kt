/*
 * Shows author rows in a diffing list adapter and hands each follow button press back to the
 * caller through the toggle callback. Each row's view state comes from data binding to its
 * AuthorItem, observed with the given lifecycle owner.
 */
package net.synevio.components.screens.myfaz.mytopics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemMoreBottomSheetAuthorBinding

class AuthorsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val toggleSnacksFilter: (AuthorItem) -> Unit
) : ListAdapter<AuthorItem, AuthorsAdapter.ViewHolder>(DiffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreBottomSheetAuthorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        // Setting a lifecycle owner lets the binding observe the item's following flow and refresh
        // the button when it changes.
        holder.binding.lifecycleOwner = lifecycleOwner
        // The listener captures the item bound at this position, and a later rebind replaces it.
        holder.binding.followAuthorButton.setOnClickListener { toggleSnacksFilter(item) }
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<AuthorItem>() {
        override fun areItemsTheSame(oldItem: AuthorItem, newItem: AuthorItem): Boolean =
            oldItem.fazId == newItem.fazId

        /**
         * Data class equality compares the following flow by reference, so setting the flow's
         * value does not count as a content change; the bound view updates through the flow
         * instead.
         */
        override fun areContentsTheSame(oldItem: AuthorItem, newItem: AuthorItem): Boolean =
            oldItem == newItem
    }

    class ViewHolder(val binding: ItemMoreBottomSheetAuthorBinding) : RecyclerView.ViewHolder(binding.root)
}
