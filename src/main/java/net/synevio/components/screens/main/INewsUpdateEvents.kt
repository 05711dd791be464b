package net.synevio.components.screens.main

import de.renvivex.mvplib.presenter.MVPEvents

/**
 * Events for newly loaded news: the count of updated articles and the badge count to show.
 */
interface INewsUpdateEvents : MVPEvents {
    fun onNewsUpdated(count: Int)
    fun onUpdateBadgeCount(count: Int)
}
