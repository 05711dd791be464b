/*
 * Serializable request carrying a map of string keys to nullable Longs and a session length
 * defaulting to zero.
 */
package net.synevio.components.network.model.profile

import kotlinx.serialization.Serializable

@Serializable
data class SessionInfoRequest(
    private val consumedArticles: Map<String, Long?>,
    private val sessionLength: Long = 0
)
