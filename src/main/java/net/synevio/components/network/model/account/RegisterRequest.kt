/*
 * Carries the registration fields for kotlinx serialization.
 */
package net.synevio.components.network.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Two fields use different wire keys: emailAddress is sent as email, newsletterOptIn as
 * emailOptIn.
 */
@Serializable
data class RegisterRequest(
    val password: String,
    @SerialName("email")
    val emailAddress: String,
    @SerialName("emailOptIn")
    val newsletterOptIn: Boolean,
    @SerialName("privacyOptIn")
    val privacyOptIn: Boolean,
)
