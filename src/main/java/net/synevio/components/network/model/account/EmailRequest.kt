/*
 * Request body that writes the address under the JSON key email rather than emailAddress.
 */
package net.synevio.components.network.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class EmailRequest(
    @SerialName("email")
    val emailAddress: String
)
