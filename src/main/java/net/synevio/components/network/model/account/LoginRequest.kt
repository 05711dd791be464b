/*
 * Login request body; both SerialName values match their property names, so the JSON keys are
 * login and password.
 */
package net.synevio.components.network.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LoginRequest(
    @SerialName("login")
    val login: String,
    @SerialName("password")
    val password: String
)
