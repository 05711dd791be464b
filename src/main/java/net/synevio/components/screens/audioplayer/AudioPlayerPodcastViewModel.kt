/*
 * Keeps the podcast episode list for the audio player screen and marks the episode the player is
 * on as selected. At construction the view model registers itself with the player manager as a
 * podcast listener, and it unregisters in onCleared, so the manager's episode changes arrive
 * through onEpisodeChanged. Episodes are fetched for the manager's start episode id on the first
 * resume or on refresh. Clicking an item selects it, then fetches its audio info and hands that to
 * the manager to play.
 */
package net.synevio.components.screens.audioplayer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.logic.AudioRepository
import net.synevio.components.screens.models.audio.ItemPodcastEpisode
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager

class AudioPlayerPodcastViewModel(
    private val audioRepository: AudioRepository,
    private val audioPlayerManager: AudioPlayerManager
) : BaseViewModel(), PodcastEvents {

    private val _episodes = MutableStateFlow<List<ItemPodcastEpisode>>(emptyList())
    val episodes: StateFlow<List<ItemPodcastEpisode>> = _episodes.asStateFlow()

    /** Emits true each time the episodes screen has loaded an episode's audio info (its chapters). */
    private val _onAudioInfoLoaded = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * With replay 1, a collector that subscribes after an emission still receives the last true.
     */
    val onAudioInfoLoaded: SharedFlow<Boolean> = _onAudioInfoLoaded

    fun onAudioInfoLoaded() {
        _onAudioInfoLoaded.tryEmit(true)
    }

    init {
        audioPlayerManager.addPodcastListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Loads only while the list is empty, so coming back to the screen does not refetch;
        // refresh always reloads.
        if (episodes.value.isEmpty()) {
            loadEpisodes()
        }
    }

    override fun refresh() {
        loadEpisodes()
    }

    override fun onEpisodeChanged(episodeId: String) {
        setSelectedEpisode(episodeId)
    }

    /**
     * Sets the matching item true and every other item false, calling onSelected once per match.
     * With items A, B and C, selecting B gives false, true, false and calls onSelected(B).
     */
    private fun setSelectedEpisode(
        episodeId: String,
        onSelected: ((episodeId: String) -> Unit)? = null
    ) {
        episodes.value.forEach {
            if (it.episode.episodeId == episodeId) {
                it.isSelected.set(true)
                onSelected?.invoke(it.episode.episodeId)
            } else {
                it.isSelected.set(false)
            }
        }
    }

    private fun setCurrentItemToSelected() {
        val episodeId =
            audioPlayerManager.podcastAudioInfo?.episodeId
                ?: audioPlayerManager.podcastStartEpisodeId

        // Unlike setSelectedEpisode, this only sets flags to true and never clears other items.
        episodes.value.forEach {
            if (episodeId == it.episode.episodeId) it.isSelected.set(true)
        }
    }

    private fun loadEpisodes() {
        val episodeId = audioPlayerManager.podcastStartEpisodeId

        // With no start episode id nothing loads and the list stays empty, so every resume tries
        // again.
        episodeId?.let {
            viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
                LoggingHelper.e(this@AudioPlayerPodcastViewModel, "loadEpisodes failed", exception)
                LoggingHelper.trackException(exception)
            }) {
                // Refetches if the list was changed concurrently while loading
                _episodes.update {
                    audioRepository.getPodcastEpisodes(episodeId).map {
                        // Each item's click callback routes to onEpisodeClick with that item's id.
                        ItemPodcastEpisode(it) { episodeId ->
                            onEpisodeClick(episodeId)
                        }
                    }
                }
                // Runs after the new items are in place, so the selection applies to them.
                setCurrentItemToSelected()
            }
        }
    }

    private fun loadEpisode(episodeId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            LoggingHelper.e(this@AudioPlayerPodcastViewModel, "loadEpisode failed", exception)
            LoggingHelper.trackException(exception)
        }) {
            val audioInfo: AudioInfo.Podcast? = audioRepository.getPodcastAudioInfo(episodeId)
            // A null result plays nothing, although onEpisodeClick has already moved the
            // selection.
            audioInfo?.let { audioPlayerManager.playPodcastEpisode(it) }
        }
    }

    private fun onEpisodeClick(episodeId: String) {
        setSelectedEpisode(episodeId, this::loadEpisode)
    }

    override fun onCleared() {
        audioPlayerManager.removePodcastListener(this)
        super.onCleared()
    }
}
