/*
 * Serializable list of episode summaries, empty rather than null when absent.
 */
package net.synevio.components.network.model.audio

import kotlinx.serialization.Serializable

@Serializable
data class PodcastEpisodesResponse(
    val episodeSummaries: List<EpisodeSummary> = emptyList()
)
