/*
 * Turns a stream of permission sets into a Boolean stream telling whether each set holds every
 * required permission.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.entities.user.FazPermission

class PermissionsFlow(
    private val upstream: Flow<Set<FazPermission>>,
    private val permissions: Set<FazPermission>
) : Flow<Boolean> {

    /**
     * Each collection starts a new upstream collection with its own collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PermissionsFlowCollector(collector, permissions))
    }
}
