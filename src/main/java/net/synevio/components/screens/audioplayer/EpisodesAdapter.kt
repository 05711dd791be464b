/*
 * Shows podcast episode items in a RecyclerView, each row bound through the
 * ItemAudioEpisodeBinding data-binding layout. Lists submitted to the ListAdapter are diffed with
 * DiffUtilCallback, and every bound row gets the lifecycle owner passed to the constructor.
 */
package net.synevio.components.screens.audioplayer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import net.synevio.components.databinding.ItemAudioEpisodeBinding
import net.synevio.components.screens.models.audio.ItemPodcastEpisode

/**
 * Adapter for the list of podcast episodes
 */
class EpisodesAdapter(private val lifecyleOwner: LifecycleOwner) : ListAdapter<ItemPodcastEpisode, EpisodesAdapter.ViewHolder>(DiffUtilCallback) {

    object DiffUtilCallback : DiffUtil.ItemCallback<ItemPodcastEpisode>() {
        /**
         * Rows are matched by episodeId, so an episode whose other fields change is updated in
         * place rather than removed and reinserted.
         */
        override fun areItemsTheSame(
            oldItem: ItemPodcastEpisode,
            newItem: ItemPodcastEpisode
        ) = oldItem.episode.episodeId == newItem.episode.episodeId

        /**
         * Selection is compared by the observables' current values, so a change in isSelected
         * alone still counts as changed content and rebinds the row.
         */
        override fun areContentsTheSame(
            oldItem: ItemPodcastEpisode,
            newItem: ItemPodcastEpisode
        ) = oldItem.episode == newItem.episode && oldItem.isSelected.get() == newItem.isSelected.get()
    }

    class ViewHolder(val binding: ItemAudioEpisodeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        val binding = ItemAudioEpisodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemPodcastEpisode = getItem(position)
        holder.binding.item = itemPodcastEpisode
        // Set on every bind so the layout can observe lifecycle-aware data in the item.
        holder.binding.lifecycleOwner = lifecyleOwner
    }
}
