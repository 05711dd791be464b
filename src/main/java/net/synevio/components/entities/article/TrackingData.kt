/*
 * Bundles optional tracking strings with nested AdobeData, and every field may be null.
 */
package net.synevio.components.entities.article

import net.synevio.components.entities.common.AdobeData

data class TrackingData(
    val keyword: String?,
    val subressort: String?,
    val template: String?,
    val adobeData: AdobeData?
)
