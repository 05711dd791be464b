/*
 * For each upstream set, emits whether it contains the permission, one Boolean per set.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.user.FazPermission

class PermissionFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val permission: FazPermission
) : FlowCollector<Set<FazPermission>> {

    override suspend fun emit(value: Set<FazPermission>) {
        // An empty set emits false, and equal results are emitted again rather than skipped.
        collector.emit(value.contains(permission))
    }
}
