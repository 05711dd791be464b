package net.synevio.components.screens.articledetail.events

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Contains events that should be notified about the changing Events
 */
interface IUserStatusEvents : MVPEvents {

    /**
     * FAZ User status was changed
     */
    fun onFazUserStatusChanged()

    /**
     * Separate from the status callback, so a refresh needs no status change.
     */
    fun onRefreshArticle()
}
