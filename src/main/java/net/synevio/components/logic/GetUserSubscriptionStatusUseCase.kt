/*
 * Exposes a single user status stream built from two repository flows, re-emitting whenever either
 * flow emits once both have emitted.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

import net.synevio.components.logic.models.common.UserStatus

class GetUserSubscriptionStatusUseCase(private val userStateRepository: UserStateRepository) {
    operator fun invoke(): Flow<UserStatus> {
        return userStateRepository.hasFazPlusIapSubscription().combine(
            userStateRepository.getUserSubscriptionStatus(),
        ) { hasFPlusIapSubscription, userStatus ->
            when {
                // An active in-app subscription overrides whatever status the repository reports,
                // mapping to PLENIGO_SUBSCRIPTION.
                hasFPlusIapSubscription -> {
                    UserStatus.PLENIGO_SUBSCRIPTION
                }
                else -> userStatus
            }
        }
    }
}
