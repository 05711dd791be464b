/*
 * Cold Flow of Adobe Target HTML maps: each collect re-collects the ressort flow through a new
 * RessortViewModelAdobeTargetCollector, which emits one map per ressort.
 */
package net.synevio.components.screens.ressorts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.LoadAdobeTargetWidgetsUseCase

class RessortViewModelAdobeTargetFlow(
    private val flow: Flow<Ressort?>,
    private val loadAdobeTargetWidgetsUseCase: LoadAdobeTargetWidgetsUseCase
) : Flow<Map<String, String?>> {
    override suspend fun collect(collector: FlowCollector<Map<String, String?>>) =
        flow.collect(RessortViewModelAdobeTargetCollector(collector, loadAdobeTargetWidgetsUseCase))
}
