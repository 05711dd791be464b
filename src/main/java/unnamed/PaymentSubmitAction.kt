/*
 * Hands the payment data and the store flag to the repository's account store to save.
 */
package unnamed

import net.synevio.components.network.model.common.ApiPaymentData

internal suspend fun paymentSubmitAction(
    paymentRepository: LoginHandler,
    paymentData: ApiPaymentData,
    shouldStore: Boolean
) {
    paymentRepository.accountStore.savePaymentData(paymentData, shouldStore)
}
