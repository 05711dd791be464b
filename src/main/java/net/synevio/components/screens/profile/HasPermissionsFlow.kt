/*
 * Maps each emitted permission set to true when it holds at least one permission, and to false
 * when it is empty.
 */
package net.synevio.components.screens.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.entities.user.FazPermission

internal val Flow<Set<FazPermission>>.hasPermissions: Flow<Boolean>
    get() = map { res ->
        res.isNotEmpty()
    }
