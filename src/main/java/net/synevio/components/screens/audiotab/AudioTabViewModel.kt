/*
 * Drives the audio tab screen. It remembers the selected sub tab, sends screen tracking when the
 * tab opens and whenever the sub tab changes, and exposes three boolean StateFlows for the UI to
 * observe. refreshContent pulses the flow that belongs to the selected sub tab. onPause raises
 * removeAudioPlayer when nothing is sounding, and the UI must clear it again through
 * resetRemoveAudioPlayer.
 */
package net.synevio.components.screens.audiotab

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.synevio.components.base.BaseViewModel
import net.synevio.components.entities.common.AdobeData
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import net.synevio.components.util.audioplayer.EventEmitterPlaylistTracks

class AudioTabViewModel(
    localyticsHelper: LocalyticsHelper,
    private val adobeTrackingHelper: AdobeTrackingHelper,
    private val audioPlayerManager: AudioPlayerManager
) : BaseViewModel() {

    private val _removeAudioPlayer = MutableStateFlow(false)
    val removeAudioPlayer: StateFlow<Boolean> = _removeAudioPlayer.asStateFlow()

    /**
     * Starts as TTS to match the tracking sent in init. Only onPageSelected changes it, and
     * refreshContent reads it to choose which flow to pulse.
     */
    private var selectedSubTab: AudioSubTab = AudioSubTab.TTS

    private val _refreshPlaylists = MutableStateFlow(false)
    val refreshPlaylists: StateFlow<Boolean> = _refreshPlaylists.asStateFlow()

    private val _refreshPodcasts = MutableStateFlow(false)
    val refreshPodcasts: StateFlow<Boolean> = _refreshPodcasts.asStateFlow()

    init {
        adobeTrackingHelper.trackStateForPlaylistTab()
        localyticsHelper.trackEvent("Playlist_overview_open")
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        adobeTrackingHelper.setLastRessortTrackingData(
            AdobeData(null, AdobeData.Page("Anhören Tab", null, null, null, "sonstige", "Anhören Tab"))
        )
        // Re-announces the current article on every resume so listeners can mark the playing
        // track; with no article it sends an empty string.
        EventEmitterPlaylistTracks.events.playlistTrackSelected(
            audioPlayerManager.currentArticleId.orEmpty()
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // The flag is raised only when neither playback nor a jingle is active, so leaving the tab
        // never removes a player that is still producing sound.
        if (audioPlayerManager.isPlaying.get().not() && audioPlayerManager.isJingleActive.not()) {
            _removeAudioPlayer.value = true
        }
    }

    fun refreshContent() {
        when (selectedSubTab) {
            AudioSubTab.TTS -> {
                // Going true then straight back to false leaves the flow resting at false, so the
                // next refresh is a real change that StateFlow will emit again.
                _refreshPlaylists.value = true
                _refreshPlaylists.value = false
            }
            AudioSubTab.PODCASTS -> {
                _refreshPodcasts.value = true
                _refreshPodcasts.value = false
            }
        }
        // Runs after either sub tab has been pulsed.
        audioPlayerManager.setCanShowMaxiPlayer()
    }

    fun onPageSelected(audioSubTab: AudioSubTab) {
        selectedSubTab = audioSubTab

        when (audioSubTab) {
            AudioSubTab.TTS -> {
                adobeTrackingHelper.trackStateForPlaylistTab()
                localyticsHelper.trackEvent("Playlist_overview_open")
            }
            AudioSubTab.PODCASTS -> {
                adobeTrackingHelper.trackStateForPodcastTab()
                localyticsHelper.trackEvent("Podcast_overview_open")
            }
        }
    }

    /**
     * StateFlow skips values equal to the current one, so the flag has to go back to false before
     * a later onPause can signal removal again.
     */
    fun resetRemoveAudioPlayer() {
        _removeAudioPlayer.value = false
    }
}
