/*
 * Models the JSON reply about in-app purchases; every field defaults to null, so keys missing from
 * the reply decode as null.
 */
package net.synevio.components.network.model.iap

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IAPResponse(
        val hasOrders: Boolean? = null,
        val orders: List<Order> ? = null,
        val customerId: String? = null,
        @SerialName("token") val plenigoToken: String? = null,
) {
    /**
     * Order maps the JSON key appStoreProductId to productId.
     */
    @Serializable
    data class Order(
            val purchaseDate: Int? = null,
            val valid: Boolean? = null,
            @SerialName("appStoreProductId") val productId: String? = null
    )
}
