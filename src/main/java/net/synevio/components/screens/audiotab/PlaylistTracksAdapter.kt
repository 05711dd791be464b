/*
 * Shows playlist tracks in a RecyclerView through a ListAdapter. Submitted lists are diffed by
 * DiffUtilCallback, each row inflates an ItemPlaylistDetailTrackBinding, and binding a row passes
 * the track and the adapter's lifecycle owner to the layout's data binding.
 */
package net.synevio.components.screens.audiotab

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

    class ViewHolder(val binding: ItemPlaylistDetailTrackBinding) :
        RecyclerView.ViewHolder(binding.root)

    object DiffUtilCallback : DiffUtil.ItemCallback<PlaylistDetailTrack>() {

        override fun areItemsTheSame(
            oldItem: PlaylistDetailTrack,
            newItem: PlaylistDetailTrack
        ): Boolean {
            // Identity is the article id alone, so two tracks with the same articleId are treated
            // as the same row even if other fields differ.
            return oldItem.articleId == newItem.articleId
        }

        override fun areContentsTheSame(
            oldItem: PlaylistDetailTrack,
            newItem: PlaylistDetailTrack
        ): Boolean {
            // Compares the values that the observable fields hold at the moment of diffing,
            // together with the plain fields. If the old and new lists share one item instance, a
            // change to its observables compares equal and is not reported as a content change.
            return oldItem.isBookmarked.get() == newItem.isBookmarked.get()
                    && oldItem.iconResource.get() == newItem.iconResource.get()
                    && oldItem.isLoadingBookmark.get() == newItem.isLoadingBookmark.get()
                    && oldItem.isSelected.get() == newItem.isSelected.get()
                    && oldItem.articleId == newItem.articleId
                    && oldItem.getText() == newItem.getText()
                    && oldItem.playlistItem == newItem.playlistItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(
            ItemPlaylistDetailTrackBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.item = item
        // With a lifecycle owner set, LiveData used in the row layout is observed and updates the
        // row while the owner is active.
        holder.binding.lifecycleOwner = lifecycleOwner
    }
}
