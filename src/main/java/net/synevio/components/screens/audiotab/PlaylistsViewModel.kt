/*
 * Base for playlist view models. onCreate registers the instance with the audio player manager as
 * a track-selected listener, and onCleared removes it again. Each onResume fetches widget HTML for
 * the name the subclass supplies. Subclasses report progress through setLoading.
 */
package net.synevio.components.screens.audiotab

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseViewModel
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.component.inject

abstract class PlaylistsViewModel : BaseViewModel(), PlaylistTrackSelectedListener {

    /**
     * Each subclass supplies this name, and it is sent again with every fetch on resume.
     */
    abstract val adobeTargetWidgetName: String

    protected val audioPlayerManager: AudioPlayerManager by inject()
    private val adobeTargetHelper: AdobeTargetHelper by inject()

    /**
     * Starts true, so the UI shows loading until a subclass calls setLoading(false).
     */
    private val _loading = MutableStateFlow(true)
    val loading = _loading.asStateFlow()

    /**
     * Stays null until the first fetch finishes, then holds whatever the latest fetch returned.
     */
    private val _adobeTargetHtml = MutableStateFlow<String?>(null)
    val adobeTargetHtml = _adobeTargetHtml.asStateFlow()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        audioPlayerManager.addPlaylistTrackSelectedListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Launched in viewModelScope, so a fetch still running is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            _adobeTargetHtml.update { adobeTargetHelper.callAudioTabWidget(adobeTargetWidgetName) }
        }
    }

    override fun onCleared() {
        // Without this, the manager would keep a reference to the cleared view model and keep
        // calling it.
        audioPlayerManager.removePlaylistTrackSelectedListener(this)
        super.onCleared()
    }

    protected fun setLoading(loading: Boolean) {
        _loading.update { loading }
    }
}
