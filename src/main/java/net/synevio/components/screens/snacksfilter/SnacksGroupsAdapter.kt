/*
 * Shows group text items in a RecyclerView with one data-bound row layout. Each bind passes the
 * row binding its item and the adapter's lifecycle owner. DiffUtilCallback lets submitted lists
 * update in place by treating rows with equal groupId as the same item.
 */
package net.synevio.components.screens.snacksfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemSnacksGroupTextBinding
import net.synevio.components.screens.models.snacks.GroupTextItem

class SnacksGroupsAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<GroupTextItem, SnacksGroupsAdapter.ViewHolder>(DiffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSnacksGroupTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Set on every bind because recycled holders may keep a binding from earlier use; this
            // keeps LiveData in the row tied to the given owner.
            lifecycleOwner = this@SnacksGroupsAdapter.lifecycleOwner
            this.item = item
        }
    }

    class ViewHolder(val binding: ItemSnacksGroupTextBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<GroupTextItem>() {
        override fun areItemsTheSame(oldItem: GroupTextItem, newItem: GroupTextItem) =
            oldItem.groupId == newItem.groupId

        /**
         * Uses the item's equals, so any changed field triggers a rebind of that row.
         */
        override fun areContentsTheSame(oldItem: GroupTextItem, newItem: GroupTextItem) =
            oldItem == newItem
    }
}
