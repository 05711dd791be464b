/*
 * One playlist row that holds a title, a tag, a duration and an observable selection flag, binds
 * to the same layout and variable as PlaylistAdapter, and sends taps to PlaylistEvents.
 */
package net.synevio.components.screens.audioplayer

import androidx.databinding.ObservableBoolean

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem

import net.synevio.components.BR
import net.synevio.components.R

/**
 * A new ObservableBoolean starts false, so a row is unselected unless the caller passes its own
 * flag.
 */
class PlaylistItem(val title: String, val tag: String, val duration: Long,
                   val selected: ObservableBoolean = ObservableBoolean()) : MVPEventRecyclerItem<PlaylistEvents>() {
    override fun getLayoutId() = R.layout.item_playlist

    override fun getItemId() = BR.item

    fun onClick() {
        events.onItemClick(this)
    }
}
