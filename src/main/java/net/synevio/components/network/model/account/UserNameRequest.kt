/*
 * Serializable payload holding a single login string, sent under the key login.
 */
package net.synevio.components.network.model.account

import kotlinx.serialization.Serializable

@Serializable
data class UserNameRequest(
    val login: String,
)
