/*
 * Shows audio chapter items in a RecyclerView by data-binding each row to its item and letting
 * ListAdapter diff submitted lists.
 */
package net.synevio.components.screens.audioplayer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemAudioChapterBinding
import net.synevio.components.screens.models.audio.ItemAudioChapter

class ChaptersAdapter(private val lifecycleOwner: LifecycleOwner) :
        ListAdapter<ItemAudioChapter, ChaptersAdapter.ViewHolder>(DiffUtilCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        // Giving the binding a lifecycle owner lets bound observable fields, such as the selection
        // flag, update the row without a rebind.
        holder.binding.lifecycleOwner = lifecycleOwner
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAudioChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemAudioChapterBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<ItemAudioChapter>() {

        /**
         * Chapters are matched by start time, so two chapters starting at the same time count as
         * the same row.
         */
        override fun areItemsTheSame(oldItem: ItemAudioChapter, newItem: ItemAudioChapter): Boolean = oldItem.startTime == newItem.startTime

        override fun areContentsTheSame(oldItem: ItemAudioChapter, newItem: ItemAudioChapter): Boolean {
            // The selection flag is compared by its value at diff time, so a chapter whose
            // selection changed between lists is redrawn.
            return oldItem.darkTheme == newItem.darkTheme &&
                oldItem.isSelected.get() == newItem.isSelected.get() &&
                oldItem.leftText == newItem.leftText &&
                oldItem.startTime == newItem.startTime &&
                oldItem.title == newItem.title
        }
    }
}
