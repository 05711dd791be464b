/*
 * Maps each trial-period state to an access flag and forwards it to the wrapped collector. A
 * permission check reads only the first value of the repository's permission flow and suspends
 * until that value arrives. An expired trial with no required permission checks READ_PAID_CONTENT.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.models.TrialPeriodState

class UserStateRepositoryIsAccessGrantedCollector(
    private val collector: FlowCollector<Boolean>,
    private val repository: UserStateRepository,
    private val requiredPermission: FazPermission?,
) : FlowCollector<TrialPeriodState> {

    override suspend fun emit(value: TrialPeriodState) {
        val hasAccess = when (value) {
            // no trial period involved: only the required permission counts, if any
            is TrialPeriodState.Irrelevant -> requiredPermission?.let { repository.hasPermission(it).first() } ?: true
            // trial period
            is TrialPeriodState.Active -> true
            // expired trial period
            is TrialPeriodState.Expired -> repository.hasPermission(requiredPermission ?: FazPermission.READ_PAID_CONTENT).first()
        }
        // Exactly one flag goes downstream for each upstream state, in the same order.
        collector.emit(hasAccess)
    }
}
