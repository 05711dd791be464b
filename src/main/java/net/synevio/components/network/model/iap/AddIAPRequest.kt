/*
 * Serializable request body that holds a list of purchase receipts under the JSON key receiptData.
 */
package net.synevio.components.network.model.iap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddIAPRequest(@SerialName("receiptData") val receiptData: List<IAPReceiptData>) {

    /**
     * Each SerialName fixes the JSON key, so renaming a Kotlin property leaves the wire format
     * unchanged.
     */
    @Serializable
    data class IAPReceiptData(
        @SerialName("productId") val productId: String,
        @SerialName("subscription") val subscription: Boolean,
        @SerialName("purchaseToken") val purchaseToken: String
    )
}
