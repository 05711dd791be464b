/*
 * Pairs each payment cycle with a fixed German label in value, with UNKNOWN falling back to "n/a".
 */
package net.synevio.components.tracking.adobe

enum class AdobePaymentCycle(val value: String) {
    ONE_TIME("einmalig"),
    MONTHLY("monatlich"),
    YEARLY("jährlich"),
    UNKNOWN("n/a")
}
