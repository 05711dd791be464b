/*
 * Declares the actions a main presenter offers for selecting ressort tabs by id or name, switching
 * parent ressorts, or showing one ressort.
 */
package net.synevio.components.screens.main

interface MainPresenterActions {
    fun onSelectRessortTab(ressortId: String)
    fun onSelectRessortTabByRessortName(ressortName: String)
    fun onSwitchParentRessortAndSelectRessortTab(parentRessortId: String, ressortId: String)
    fun onShowSingleRessort(ressortId: String)
}
