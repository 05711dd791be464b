/*
 * Presenter that forwards playlist track selections to the audio-state callback it receives from
 * RessortFragment.
 */
package net.synevio.components.screens.teasers

import net.synevio.components.base.BasePresenter
import net.synevio.components.screens.models.audio.PlayListTrackEvents

@Deprecated("Use RessortViewModel instead")
class RessortPresenter(private val updateAudioState: () -> Unit) :
    BasePresenter(), PlayListTrackEvents {

    /**
     * The selected article id is ignored; every selection triggers the same update.
     */
    override fun playlistTrackSelected(selectedArticleID: String?) = updateAudioState.invoke()

}
