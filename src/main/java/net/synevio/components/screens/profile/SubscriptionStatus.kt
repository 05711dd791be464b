package net.synevio.components.screens.profile

/**
 * Returns the status text if any of the flags is set, otherwise null.
 */
internal fun subscriptionStatus(
    status: String,
    paidContent: Boolean,
    revokedDate: Boolean,
    expirationDate: Boolean
): String? {
    // Any one true flag keeps status. When all three are false, the result is null.
    return if (paidContent || (revokedDate || expirationDate)) {
        status
    } else null
}
