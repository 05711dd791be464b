/*
 * Wraps an optional session id, settable only through the constructor, for serialization.
 */
package net.synevio.components.network.model.sessionfplus

import kotlinx.serialization.Serializable

@Serializable
data class SessionRequest(
    private val sessionId: String? = null
)
