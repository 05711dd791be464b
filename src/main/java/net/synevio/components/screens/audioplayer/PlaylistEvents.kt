/*
 * Click callback that PlaylistItem.onClick calls, passing the tapped row itself.
 */
package net.synevio.components.screens.audioplayer

import de.renvivex.mvplib.presenter.MVPEvents

interface PlaylistEvents : MVPEvents {
    fun onItemClick(item: PlaylistItem)
}
