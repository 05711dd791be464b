/*
 * Holds the podcast episode list for the audio player and starts playback when an episode is
 * tapped. Episodes are fetched for the manager's start episode id and wrapped as items whose click
 * callback leads to onEpisodeClick. That callback updates each item's selection flag and fetches
 * audio info, which goes to the manager before onAudioInfoLoaded runs. The view model registers as
 * a podcast listener on construction and unregisters in onCleared.
 */
package net.synevio.components.screens.audioplayer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.network.ApiDataSource
import net.synevio.components.screens.models.audio.ItemPodcastEpisode
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class AudioPlayerPodcastEpisodesViewModel(private val apiDataSource: ApiDataSource, private val audioPlayerManager: AudioPlayerManager, private val onAudioInfoLoaded: () -> Unit) :
    BaseViewModel(),
    PodcastEvents {

    private val _episodes = MutableStateFlow(listOf<ItemPodcastEpisode>())
    val episodes: StateFlow<List<ItemPodcastEpisode>> = _episodes.asStateFlow()

    init {
        audioPlayerManager.addPodcastListener(this)
    }

    /**
     * Runs on viewModelScope; when getPodcastAudioInfo returns null nothing plays and
     * onAudioInfoLoaded is not called, and thrown errors are logged and tracked by the handler.
     */
    private fun loadEpisode(episodeId: String) {
        val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this, "Error load episode", exception)
            LoggingHelper.trackException(exception)
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            apiDataSource.getPodcastAudioInfo(episodeId)?.let {
                audioPlayerManager.playPodcastEpisode(it)
                onAudioInfoLoaded()
            }
        }
    }

    private fun loadEpisodes() {
        // With no start episode id, nothing is fetched and the current list stays as it is.
        audioPlayerManager.podcastStartEpisodeId?.let { episodeId ->
            val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
                LoggingHelper.e(this, "loadEpisodes failed", exception)
                LoggingHelper.trackException(exception)
            }
            viewModelScope.launch(coroutineExceptionHandler) {

                val episodes = apiDataSource.getPodcastEpisodes(episodeId)
                // Clear the list first so observers see the reload
                _episodes.update { listOf() }
                // An empty result leaves the list empty, so the next onResume tries again.
                if (episodes.isNotEmpty()) {
                    _episodes.update {
                        episodes.map { ItemPodcastEpisode(it) { id -> onEpisodeClick(id) } }
                    }
                    // Runs after the new list is published so the flags are set on the items
                    // observers now hold.
                    setCurrentItemToSelected()
                }
            }
        }
    }

    private fun onEpisodeClick(episodeId: String) {
        // Marks the tapped item selected and clears the flag on every other item, so one click
        // gives a single highlighted row.
        episodes.value.forEach {
            if (it.episode.episodeId == episodeId) {
                it.isSelected.set(true)
                loadEpisode(it.episode.episodeId)
            } else {
                it.isSelected.set(false)
            }
        }
    }

    private fun setCurrentItemToSelected() {
        // Prefers the episode currently loaded in the player and falls back to the start episode;
        // it only sets flags, which is enough because the items were just created unselected.
        val currentEpisodeId = audioPlayerManager.podcastAudioInfo?.episodeId ?: audioPlayerManager.podcastStartEpisodeId
        episodes.value.forEach { episode ->
            if (currentEpisodeId == episode.episode.episodeId) {
                episode.isSelected.set(true)
            }
        }
    }

    /**
     * Chapter changes do not affect the episode list.
     */
    override fun onChapterChanged(chapterNumber: Int) {}

    override fun onCleared() {
        audioPlayerManager.removePodcastListener(this)
        super.onCleared()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Skips reloading when episodes already exist, so coming back to the screen keeps the list
        // and its selection.
        if (episodes.value.isEmpty()) {
            loadEpisodes()
        }
    }

    /**
     * Unlike onResume, this reloads even when the list is already filled.
     */
    override fun refresh() {
        loadEpisodes()
    }
}
