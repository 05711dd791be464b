/*
 * For each upstream set, emits whether it holds all required permissions.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.user.FazPermission

class PermissionsFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val permissions: Set<FazPermission>
) : FlowCollector<Set<FazPermission>> {

    override suspend fun emit(value: Set<FazPermission>) {
        // An empty permissions set makes containsAll true for every value, even an empty one.
        collector.emit(value.containsAll(permissions))
    }
}
