/*
 * Declares presenter event callbacks for picking a ressort, either by a RessortSelection object or
 * by its name.
 */
package net.synevio.components.screens.main

import de.renvivex.mvplib.presenter.MVPEvents

import net.synevio.components.logic.models.RessortSelection

interface IRessortSelectionEvents : MVPEvents {
    fun onRessortSelected(ressortSelection: RessortSelection)
    fun onRessortSelectedViaName(name: String)
}
