package net.synevio.components.screens.audiotab

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Methods have empty defaults, so implementers override only the events they handle.
 */
interface AudioTabRefreshEvents : MVPEvents {

    /**
     * To be called if playlist tab selected
     */
    fun onPlaylistTabSelected() {
    }

}
