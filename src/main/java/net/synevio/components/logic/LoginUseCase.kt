/*
 * Turns the login result stream into a stream of error keys: a failure gives its message or
 * GENERAL_ERROR, while loading and a completed login both give null. On success, handleLoginData
 * stores the auth token and clob id, hands over any payment data, and then runs the snacks queue
 * and filter sync only if the snacks login state is true.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.model.account.LoginResponse

class LoginUseCase(
    private val updatePaymentDataUseCase: UpdatePaymentDataUseCase,
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository,
    private val snacksDataRepository: SnacksDataRepository,
) {

    /**
     * Each login emission maps to exactly one value, so a null from this flow means either loading
     * or a completed login, never a failure.
     */
    operator fun invoke(nameOrEmail: String, password: String): Flow<String?> {
        return userStateRepository.login(nameOrEmail, password).map { result ->
            when (result) {
                is AppResult.Error -> {
                    result.message ?: GENERAL_ERROR
                }
                AppResult.Loading -> {
                    null
                }
                is AppResult.Success -> {
                    handleLoginData(result.data)
                }
            }
        }
    }

    // Returns an error key, or null when the login data was applied.
    private suspend fun handleLoginData(loginResponse: LoginResponse): String? {
        // A missing or blank token counts as failure even when the request succeeded, and nothing
        // is stored then.
        return if (loginResponse.authToken.isNullOrBlank()) {
            GENERAL_ERROR
        } else {
            userStateRepository.setAuthToken(loginResponse.authToken)
            trackingRepository.setClob(loginResponse.clobId)

            val paymentData = loginResponse.paymentData
            if (paymentData != null) {
                updatePaymentDataUseCase.handlePaymentData(
                    paymentData = paymentData,
                )
            }

            // handle all snacks things related to user login
            handleSnacks()

            null
        }
    }

    private suspend fun handleSnacks() {
        // Reads only the current value of the flow and does not keep collecting it.
        val isLoggedIn = userStateRepository.isLoggedInForSnacks().first()
        if (!isLoggedIn) return

        snacksDataRepository.processFilterQueues()
        snacksDataRepository.syncSnacksUserFilterForFazFilterObjectIds()
    }

    companion object {
        const val GENERAL_ERROR = "GENERAL_ERROR"
    }
}
