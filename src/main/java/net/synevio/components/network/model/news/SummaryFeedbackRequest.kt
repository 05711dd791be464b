/*
 * Serializable request pairing an article ID with an integer feedback type.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class SummaryFeedbackRequest(
    val articleId: String,
    val feedbackType: Int,
)
