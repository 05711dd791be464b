/*
 * Exposes the user's login state as a Flow, picking the repository's snacks-specific check only
 * when forSnacks is true and the general check otherwise.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow

class IsLoggedInUseCase(
    private val userStateRepository: UserStateRepository,
) {
    operator fun invoke(forSnacks: Boolean = false): Flow<Boolean> {
        return if (forSnacks) userStateRepository.isLoggedInForSnacks() else userStateRepository.isLoggedIn()
    }
}
