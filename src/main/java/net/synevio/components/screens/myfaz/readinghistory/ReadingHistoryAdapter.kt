/*
 * Shows ReadingHistoryItem rows through data binding. ListAdapter diffs each submitted list with
 * DiffUtilCallback and animates only the rows that changed. Each bound row gets the adapter's
 * lifecycle owner, so observable expressions in the item layout keep updating while that owner is
 * active.
 */
package net.synevio.components.screens.myfaz.readinghistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemReadingHistoryBinding
import net.synevio.components.screens.models.profile.ReadingHistoryItem

class ReadingHistoryAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<ReadingHistoryItem, ReadingHistoryAdapter.ViewHolder>(DiffUtilCallback) {

    class ViewHolder(val binding: ItemReadingHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemReadingHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        // Without a lifecycle owner, LiveData-backed expressions in the item layout would not
        // refresh after binding.
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<ReadingHistoryItem>() {
        /**
         * Row identity rests on the article id alone, so an entry whose title changed counts as
         * the same row updated, not a removal plus insert.
         */
        override fun areItemsTheSame(oldItem: ReadingHistoryItem, newItem: ReadingHistoryItem): Boolean {
            return oldItem.articleId == newItem.articleId
        }

        /**
         * The bookmark flag is compared by its current get() value rather than by the holder
         * object, so a changed flag marks the row for rebinding.
         */
        override fun areContentsTheSame(oldItem: ReadingHistoryItem, newItem: ReadingHistoryItem): Boolean {
            return oldItem.articleId == newItem.articleId &&
                    oldItem.title == newItem.title &&
                    oldItem.tag == newItem.tag &&
                    oldItem.image == newItem.image &&
                    oldItem.isFazPlus == newItem.isFazPlus &&
                    oldItem.isBookmarked.get() == newItem.isBookmarked.get()
        }
    }
}
