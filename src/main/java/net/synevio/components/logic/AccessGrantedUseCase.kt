/*
 * Exposes, as an invocable use case, the user state repository's flow saying whether access is
 * granted for an optional permission.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import net.synevio.components.entities.user.FazPermission

class AccessGrantedUseCase(
    private val userStateRepository: UserStateRepository,
) {
    operator fun invoke(requiredPermission: FazPermission?): Flow<Boolean> {
        return userStateRepository.isAccessGranted(requiredPermission)
    }
}
