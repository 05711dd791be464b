/*
 * Bundles a purchase's product, optional order id, cycle and up to four unit prices, of which only
 * the first is required.
 */
package net.synevio.components.tracking.adobe

data class AdobePurchaseInformation(
    val productId: String,
    val productName: String,
    val orderId: String?,
    val paymentCycle: AdobePaymentCycle,
    val firstUnitPrice: String,
    val secondUnitPrice: String?,
    val thirdUnitPrice: String?,
    val fourthUnitPrice: String?,
)
