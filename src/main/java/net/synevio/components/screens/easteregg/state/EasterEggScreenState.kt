/*
 * Models the easter egg screen as either a loading placeholder or a loaded snapshot of categories,
 * options, an optional log, an optional dialog and the ad request log.
 */
package net.synevio.components.screens.easteregg.state

import net.synevio.components.entities.common.AdRequestLogEntry
import net.synevio.components.logic.models.AlertDialogContent

sealed interface EasterEggScreenState {
    data object Loading : EasterEggScreenState

    data class Data(
        val categories: List<EasterEggCategory>,
        val options: List<EasterEggOption>,
        val showLog: Log?,
        val dialog: AlertDialogContent?,
        val adRequestsLog: List<AdRequestLogEntry>,
    ) : EasterEggScreenState
}
