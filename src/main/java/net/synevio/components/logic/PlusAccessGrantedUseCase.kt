/*
 * Returns the repository's Boolean access flow for one permission, always passing true as the
 * second argument.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow

import net.synevio.components.entities.user.FazPermission

class PlusAccessGrantedUseCase(private val userStateRepository: UserStateRepository) {

    operator fun invoke(requiredPermission: FazPermission): Flow<Boolean> =
        userStateRepository.isAccessGranted(requiredPermission, true)

}
