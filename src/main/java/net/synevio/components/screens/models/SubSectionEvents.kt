package net.synevio.components.screens.models

import de.renvivex.mvplib.presenter.MVPEvents
import net.synevio.components.logic.models.RessortSelection

/**
 * Events of a sub section row; the default bodies do nothing.
 */
interface SubSectionEvents : MVPEvents {

    fun onRessortSelected(ressortSelection: RessortSelection) {
    }
}
