/*
 * Callback contract for taps on a recommendation row; PlistaItem.onItemClicked calls it with the
 * PlistaBaseItem it wraps.
 */
package net.synevio.components.screens.articledetail

import de.renvivex.mvplib.presenter.MVPEvents

import net.synevio.components.network.model.plista.PlistaBaseItem

interface IPlistaItemEvents : MVPEvents {
    fun onPlistaItemClicked(item: PlistaBaseItem)
}
