/*
 * Models a JSON news update reply for kotlinx serialization.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys take the defaults; two properties map renamed JSON keys.
 */
@Serializable
data class NewsUpdateResponse(
    val forceUpdate: Boolean = false,
    @SerialName("updateInterval")
    val updateIntervalInSeconds: Long = 0,
    @SerialName("updatedArticles")
    val updatesAvailableCount: Int = 0
)
