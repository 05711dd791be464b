/*
 * Shows playlist teasers in a RecyclerView. Each row inflates its own binding, takes its item from
 * the list and gets the adapter's lifecycle owner. The diff callback matches rows by playlistID
 * and always rebinds rows that match.
 */
package net.synevio.components.screens.audiotab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemTeaserPlaylistBinding
import net.synevio.components.screens.models.audio.TeaserItemPlaylist

class PlaylistsAdapter(
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<TeaserItemPlaylist, PlaylistsAdapter.ViewHolder>(DiffUtilCallback) {

    class ViewHolder(val binding: ItemTeaserPlaylistBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTeaserPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.setItem(item)
        // Data binding needs a lifecycle owner before the layout's expressions can observe
        // LiveData and update the row by themselves.
        holder.binding.setLifecycleOwner(lifecycleOwner)
    }

    object DiffUtilCallback : DiffUtil.ItemCallback<TeaserItemPlaylist>() {

        /**
         * Rows with the same playlistID count as the same entry, so DiffUtil moves or rebinds them
         * instead of removing and reinserting them.
         */
        override fun areItemsTheSame(oldItem: TeaserItemPlaylist, newItem: TeaserItemPlaylist) = oldItem.playlistID == newItem.playlistID

        // Contents are always treated as changed, so matching items get rebound
        override fun areContentsTheSame(oldItem: TeaserItemPlaylist, newItem: TeaserItemPlaylist) = false
    }
}
