/*
 * Shows playlist tracks in a RecyclerView through data binding. Lists passed to the adapter are
 * diffed with DiffUtilCallback: rows are matched by articleId and rebound only when their flags,
 * text or playlist item differ. Each bind hands the item and the lifecycle owner to the binding,
 * which the layout's expressions then use.
 */
package net.synevio.components.screens.playlistdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemPlaylistDetailTrackBinding
import net.synevio.components.screens.models.audio.PlaylistDetailTrack

class PlaylistTracksAdapter(val lifecycleOwner: LifecycleOwner) :
    ListAdapter<PlaylistDetailTrack, PlaylistTracksAdapter.ViewHolder>(DiffUtilCallback) {
    class ViewHolder(val binding: ItemPlaylistDetailTrackBinding) : RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<PlaylistDetailTrack>() {
        override fun areItemsTheSame(oldItem: PlaylistDetailTrack, newItem: PlaylistDetailTrack): Boolean {
            return oldItem.articleId == newItem.articleId
        }

        /**
         * Compares the values read by get() at diff time, so if the old and new lists share one
         * track object whose flags changed in place, both sides read the same value and the row is
         * not rebound.
         */
        override fun areContentsTheSame(oldItem: PlaylistDetailTrack, newItem: PlaylistDetailTrack): Boolean =
            oldItem.isBookmarked.get() == newItem.isBookmarked.get()
                && oldItem.iconResource.get() == newItem.iconResource.get()
                && oldItem.isLoadingBookmark.get() == newItem.isLoadingBookmark.get()
                && oldItem.isSelected.get() == newItem.isSelected.get()
                && oldItem.articleId == newItem.articleId
                && oldItem.getText() == newItem.getText()
                && oldItem.playlistItem == newItem.playlistItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent gives the row its layout params, while false leaves attaching the view to
        // the RecyclerView.
        val binding = ItemPlaylistDetailTrackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.binding.item = currentItem
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the row.
        holder.binding.lifecycleOwner = lifecycleOwner
    }
}
