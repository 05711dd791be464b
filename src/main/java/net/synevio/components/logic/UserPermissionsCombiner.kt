/*
 * Merges two permission bitmasks with bitwise OR and passes the union to
 * FazPermission.fromBitmask.
 */
package net.synevio.components.logic

import net.synevio.components.entities.user.FazPermission

private suspend fun combineUserPermissions(permissions: Int, trialPeriodState: Int): Set<FazPermission> {
    return FazPermission.fromBitmask(permissions.or(trialPeriodState))
}
