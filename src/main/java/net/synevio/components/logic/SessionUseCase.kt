/*
 * Gets a session from the data repository, either by creating or refreshing one or by closing one
 * and opening another, and maps the response to a SessionInfo. Any payment data in the response
 * goes to the payment-data use case first. Both methods return null when the repository returns no
 * response.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.first
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.network.mapper.toDomainModel

/**
 * Session management use case
 */
class SessionUseCase(
    private val updatePaymentDataUseCase: UpdatePaymentDataUseCase,
    private val dataRepository: DataRepository,
    private val userStateRepository: UserStateRepository,
) {

    /**
     * Create or refresh session
     */
    suspend fun createOrRefreshSession(): SessionInfo? {
        // Takes only the first value the stored paid-session-id flow emits, so this suspends until
        // it emits and then stops collecting.
        val sessionId = userStateRepository.getPaidSessionId().first()
        val sessionResponse = dataRepository.createOrRefreshSession(sessionId)
        // Payment data is handled before mapping and is skipped when the response or its
        // paymentData is null.
        sessionResponse?.paymentData?.let { updatePaymentDataUseCase.handlePaymentData(it) }
        return sessionResponse?.toDomainModel()
    }

    /**
     * Close current session and create new one
     */
    suspend fun closeAndCreateSession(sessionId: String): SessionInfo? {
        // The caller supplies the session id here, not the stored paid session id.
        val sessionResponse = dataRepository.closeAndCreateSession(sessionId)
        sessionResponse?.paymentData?.let { updatePaymentDataUseCase.handlePaymentData(it) }
        return sessionResponse?.toDomainModel()
    }
}
