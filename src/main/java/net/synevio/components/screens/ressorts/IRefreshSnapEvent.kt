/*
 * Declares an MVP event that asks for the snap position to be refreshed.
 */
package net.synevio.components.screens.ressorts

import de.renvivex.mvplib.presenter.MVPEvents

interface IRefreshSnapEvent : MVPEvents {
    fun onRefreshSnapPosition()
}
