/*
 * Wraps a lambda as a `PlaylistTrackSelectedListener`, so that each selected track id is passed
 * straight to whatever function the caller supplied.
 */
package net.synevio.components.screens.audiotab

import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

@Deprecated("Use PlaylistDetailViewModel instead")
class PlaylistDetailPresenter(private val playlistTrackSelected: (String) -> Unit) :
    BasePresenter(),
    PlaylistTrackSelectedListener {

    override fun playlistTrackSelected(selectedArticleId: String) {
        playlistTrackSelected.invoke(selectedArticleId)
    }
}
