/*
 * Turns a Play Billing subscription offer into an AdobePurchaseInformation record for tracking.
 * The extension takes the order id from the purchase and asks private helpers for a payment cycle
 * and four formatted prices, for pricing phase indices 0 to 3. Every phase lookup goes through
 * getPaymentPricePhaseById, so a missing phase yields UNKNOWN or "n/a" instead of failing.
 */
package net.synevio.components.persistence

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import java.text.DecimalFormat
import net.synevio.components.tracking.adobe.AdobePaymentCycle
import net.synevio.components.tracking.adobe.AdobePurchaseInformation

object Mapper {
    /**
     * Billing prices come in micros, so 12_990_000 divided by this gives 12.99.
     */
    private const val MICROS_TO_NORMAL = 1_000_000.0f
    private const val ISO_8601_YEARLY = "P1Y"
    private const val ISO_8601_MONTHLY = "P1M"


    fun ProductDetails.SubscriptionOfferDetails.toAdobePurchaseInformation(
        purchase: Purchase,
        productId: String,
        productName: String
    ): AdobePurchaseInformation {
        return AdobePurchaseInformation(
            productId,
            productName,
            purchase.orderId,
            getPaymentCycle(this),
            getAdobeFormattedPriceByPricingPhaseIndex(this, 0),
            getAdobeFormattedPriceByPricingPhaseIndex(this, 1),
            getAdobeFormattedPriceByPricingPhaseIndex(this, 2),
            getAdobeFormattedPriceByPricingPhaseIndex(this, 3)
        )
    }

    private fun getPaymentCycle(offerDetails: ProductDetails.SubscriptionOfferDetails): AdobePaymentCycle {
        // Only the first pricing phase decides the cycle, and without one the cycle is UNKNOWN.
        val offer0 = getPaymentPricePhaseById(offerDetails, 0) ?: return AdobePaymentCycle.UNKNOWN
        return when {
            // Non-recurring is checked before the period, so a one-time phase wins even with a P1M
            // period.
            offer0.recurrenceMode == ProductDetails.RecurrenceMode.NON_RECURRING -> AdobePaymentCycle.ONE_TIME
            offer0.billingPeriod == ISO_8601_MONTHLY -> AdobePaymentCycle.MONTHLY
            offer0.billingPeriod == ISO_8601_YEARLY -> AdobePaymentCycle.YEARLY
            else -> {
                AdobePaymentCycle.UNKNOWN
            }
        }
    }

    private fun getAdobeFormattedPriceByPricingPhaseIndex(
        offerDetails: ProductDetails.SubscriptionOfferDetails,
        index: Int
    ): String {
        // The division is done in Float, so 4_990_000 micros becomes 4.99.
        val priceDouble = getPaymentPricePhaseById(offerDetails, index)?.priceAmountMicros
            ?.let { it / MICROS_TO_NORMAL }
        return priceDouble
            ?.let {
                val df = DecimalFormat("0.00")
                // Exactly two decimals are kept and a locale comma becomes a dot, so 4,99 turns
                // into 4.99.
                df.format(it).replace(",", ".")
            } ?: "n/a"
    }

    private fun getPaymentPricePhaseById(
        offerDetails: ProductDetails.SubscriptionOfferDetails,
        index: Int
    ): ProductDetails.PricingPhase? {
        return offerDetails.pricingPhases.pricingPhaseList.getOrNull(index)
    }
}
