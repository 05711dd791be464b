/*
 * A single shared emitter that broadcasts playlist track selections to registered
 * PlaylistTrackSelectedListener instances.
 */
package net.synevio.components.util.audioplayer

import de.renvivex.mvplib.presenter.MVPEventEmitter
import net.synevio.components.screens.models.audio.PlaylistTrackSelectedListener

object EventEmitterPlaylistTracks : MVPEventEmitter<PlaylistTrackSelectedListener>()
