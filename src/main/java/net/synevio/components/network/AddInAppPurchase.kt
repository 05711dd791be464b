package net.synevio.components.network

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import net.synevio.components.logic.models.AppResult
import net.synevio.components.network.model.iap.AddIAPRequest
import net.synevio.components.util.LoggingHelper

/**
 * Adds a successful in app purchase to the backend.
 *
 * @param productId product ID from plenigo backend
 * @param purchaseToken InApp Purchase Token
 * @return plenigo token, if added successfully, null if it failed
 */
internal suspend fun ApiDataSource.addInAppPurchaseBlock(productId: String, purchaseToken: String):
        AppResult<String?> = withContext(Dispatchers.IO) {
    try {

        val addIAPRequest = AddIAPRequest(
            listOf(
                AddIAPRequest.IAPReceiptData(
                    productId = productId,
                    subscription = true,
                    purchaseToken = purchaseToken
                )
            )
        )

        val response = getService(false).addPlaystorePurchase(addIAPRequest)

        // A 2xx status alone is not enough, because an empty body also counts as failure. Success
        // can still carry a null token if the body has none.
        if (response.isSuccessful && response.body() != null) {
            LoggingHelper.i(this@addInAppPurchaseBlock, "addIAPPurchase succeeded. Body = ${response.body()}")

            AppResult.Success(response.body()?.plenigoToken)
        } else {
            LoggingHelper.e(this@addInAppPurchaseBlock, "addIAPPurchase failed. Response = $response")
            AppResult.Error()
        }
    } catch (e: IOException) {
        // Only I/O failures become Error here. Any other exception, cancellation included, reaches
        // the caller.
        LoggingHelper.e(this@addInAppPurchaseBlock, "addIAPPurchase failed", e)
        LoggingHelper.trackException(e)
        AppResult.Error()
    }
}
