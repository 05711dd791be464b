/*
 * Groups optional keyword, subressort and template strings with optional adobe data.
 */
package net.synevio.components.persistence.model

data class DbTrackingData(
    val keyword: String?,
    val subressort: String?,
    val template: String?,
    val adobeData: DbAdobeData?
)
