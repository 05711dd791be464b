/*
 * Declares an MVPEvents contract with one callback for refreshing ressorts.
 */
package net.synevio.components.screens.ressorts

import de.renvivex.mvplib.presenter.MVPEvents

interface IRefreshRessortEvent : MVPEvents {
    fun onRefreshRessorts()
}
