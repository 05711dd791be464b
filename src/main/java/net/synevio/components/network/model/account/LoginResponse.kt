/*
 * Response model whose three fields all default to null, so a reply missing any of these keys
 * still decodes and leaves that field null.
 */
package net.synevio.components.network.model.account

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.common.ApiPaymentData

@Serializable
data class LoginResponse(
    @SerialName("clobId")
    val clobId: String? = null,
    @SerialName("authToken")
    val authToken: String? = null,
    @SerialName("paymentData")
    val paymentData: ApiPaymentData? = null
)
