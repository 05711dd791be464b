/*
 * Event callback reporting the article id of a chosen playlist track.
 */
package net.synevio.components.screens.models.audio

import de.renvivex.mvplib.presenter.MVPEvents

interface PlaylistTrackSelectedListener : MVPEvents {
    fun playlistTrackSelected(selectedArticleId: String)
}
