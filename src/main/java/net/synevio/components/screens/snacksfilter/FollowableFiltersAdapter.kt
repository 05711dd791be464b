/*
 * Shows addable filter cards in a RecyclerView, with a null entry in the submitted list drawn as a
 * loading row instead of a card. getItemViewType turns null into the loading type.
 * onCreateViewHolder inflates the matching layout for that type. onBindViewHolder gives only card
 * rows their item and lifecycle owner; loading rows need no data. DiffUtilCallback tells
 * ListAdapter which entries are the same filter across submitted lists.
 */
package net.synevio.components.screens.snacksfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemLoadingBinding
import net.synevio.components.databinding.ItemSnacksAddCardBinding
import net.synevio.components.screens.models.snacks.SnacksFilterAddItem

/**
 * View type for a null entry, usually a trailing placeholder while the next page loads.
 */
private const val VIEW_TYPE_LOADING = 0

private const val VIEW_TYPE_NORMAL = 1

/**
 * An adapter which can display different types of Objects
 */
class FollowableFiltersAdapter(private val lifecycleOwner: LifecycleOwner) :
    ListAdapter<SnacksFilterAddItem?, RecyclerView.ViewHolder>(DiffUtilCallback) {

    /**
     * A list such as [a, b, null] gives the types NORMAL, NORMAL, LOADING.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            null -> VIEW_TYPE_LOADING
            else -> VIEW_TYPE_NORMAL
        }
    }

    /**
     * Any view type other than the loading one falls through to a card, so only these two types
     * can be created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LOADING -> {
                val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderLoading(binding)
            }
            else -> {
                val binding = ItemSnacksAddCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderNormal(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is ViewHolderNormal -> {
                holder.binding.apply {
                    // Lets the card binding observe any LiveData it references, for as long as the
                    // owner's lifecycle lasts.
                    lifecycleOwner = this@FollowableFiltersAdapter.lifecycleOwner
                    this.item = item
                }
            }
            is ViewHolderLoading -> {}
        }
    }

    /**
     * Not sure, if it is possible to use the binding of the fragment as well
     *
     * Probably important to make sure the bindings are disposed
     */
    class ViewHolderNormal(val binding: ItemSnacksAddCardBinding) : RecyclerView.ViewHolder(binding.root)

    class ViewHolderLoading(val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Entries with the same filterId are one item, so a changed field redraws that row instead of
     * removing and inserting it.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<SnacksFilterAddItem>() {
        override fun areItemsTheSame(oldItem: SnacksFilterAddItem, newItem: SnacksFilterAddItem): Boolean =
            oldItem.filterId == newItem.filterId

        override fun areContentsTheSame(oldItem: SnacksFilterAddItem, newItem: SnacksFilterAddItem): Boolean =
            oldItem == newItem
    }
}
