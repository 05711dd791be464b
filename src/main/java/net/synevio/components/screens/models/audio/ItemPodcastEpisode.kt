/*
 * Holds one podcast episode row with a selection flag that starts false, and a plus icon shown
 * only when the config switch is on and the episode is flagged as a plus article.
 */
package net.synevio.components.screens.models.audio

import androidx.databinding.ObservableBoolean

import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.audio.EpisodeSummary

class ItemPodcastEpisode(val episode: EpisodeSummary, val onClick: (id: String) -> Unit) {

    val isSelected = ObservableBoolean(false)

    val showPlusIcon: Boolean = BaseFazApp.instance.config.ui.showFPlusIcon &&
            episode.fazPlusArticle == true

    fun onItemClick() {
        // Episodes without an id ignore clicks.
        episode.episodeId?.let { onClick.invoke(it) }
    }
}
