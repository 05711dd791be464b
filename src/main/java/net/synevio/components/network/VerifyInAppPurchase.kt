/*
 * Asks the backend, through the uncached service, to verify a purchase token, which is sent in the
 * request's plenigoToken field, and returns the plenigo token only when an order is marked valid.
 * A successful response with no valid order, or with no orders, gives Success(null). A failing
 * status, a missing body or an IOException gives Error, so callers can tell a rejected purchase
 * from a failed call.
 */
package net.synevio.components.network

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.model.iap.VerifyIAPRequest
import net.synevio.components.util.LoggingHelper

/**
 * Verifies a successful in app purchase at the backend.
 *
 * @param purchaseToken InApp Purchase Token
 * @return plenigo token in success case, null if it failed
 */
internal suspend fun ApiDataSource.verifyInAppPurchaseBlock(purchaseToken: String):
        AppResult<String?> = withContext(Dispatchers.IO) {
    try {

        val verifyIAPRequest = VerifyIAPRequest(plenigoToken = purchaseToken)

        val response = getService(true).verifyPlaystorePurchase(verifyIAPRequest)

        if (response.isSuccessful && response.body() != null) {
            LoggingHelper.i(this@verifyInAppPurchaseBlock, "verifyInAppPurchase succeeded. Body = ${response.body()}")

            // valid must be exactly true, and null counts as not valid; orders whose flags are
            // false and null give no token.
            val hasActiveOrder = response.body()?.orders?.any { it.valid == true } == true
            val plenigoToken =
                if (hasActiveOrder) response.body()?.plenigoToken
                else null
            AppResult.Success(plenigoToken)
        } else {
            LoggingHelper.e(this@verifyInAppPurchaseBlock, "verifyInAppPurchase failed. Response = $response}")
            AppResult.Error()
        }
    } catch (e: IOException) {
        LoggingHelper.e(this@verifyInAppPurchaseBlock, "verifyInAppPurchase failed", e)
        LoggingHelper.trackException(e)
        AppResult.Error()
    }
}
