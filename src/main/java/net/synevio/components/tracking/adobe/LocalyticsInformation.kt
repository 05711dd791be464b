/*
 * Holds four identifiers, any of which may be null.
 */
package net.synevio.components.tracking.adobe

data class LocalyticsInformation(
    val deviceUuid: String?,
    val advertisingId: String?,
    val uuid: String?,
    val customerId: String?
)
