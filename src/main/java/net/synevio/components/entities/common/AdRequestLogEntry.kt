/*
 * Records one Ad Manager request together with its ad unit ID and a Long timestamp.
 */
package net.synevio.components.entities.common

import com.google.android.gms.ads.admanager.AdManagerAdRequest

data class AdRequestLogEntry(
    val timestamp: Long,
    val adUnitId: String,
    val adRequest: AdManagerAdRequest,
)
