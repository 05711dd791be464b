package net.synevio.components.screens.audiotab

import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

/**
 * Use [PlaylistsViewModel] instead
 */
@Deprecated("Use PlaylistsViewModel instead")
class PlaylistsPresenter(
    private val updateAudioState: () -> Unit
) : BasePresenter(), PlaylistTrackSelectedListener {
    /**
     * The selected id is ignored; any selection triggers a full audio state
     * refresh.
     */
    override fun playlistTrackSelected(selectedArticleId: String) {
        updateAudioState()
    }
}
