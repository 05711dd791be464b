/*
 * Turns a trial-period flow into a Boolean access flow. Each collect collects the source once and
 * wraps the downstream collector, so every state becomes an access flag using the stored
 * repository and permission.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.models.TrialPeriodState

class UserStateRepositoryIsAccessGrantedFlow(
    private val source: Flow<TrialPeriodState>,
    private val repository: UserStateRepository,
    private val requiredPermission: FazPermission?,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UserStateRepositoryIsAccessGrantedCollector(collector, repository, requiredPermission))
    }
}
