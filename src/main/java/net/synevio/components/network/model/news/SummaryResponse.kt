/*
 * Holds summary text; decoding fails if the JSON lacks summaryText.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class SummaryResponse(
    val summaryText: String,
)
