/*
 * Both fields default to null, so either may be missing from decoded input.
 */
package net.synevio.components.network.model.account

import kotlinx.serialization.Serializable

@Serializable
data class StateResponse(
    val message: String? = null,
    val status: Int? = null,
)
