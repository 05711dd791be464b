/*
 * Carries payment and login data decoded by kotlinx.serialization; each property defaults to null,
 * so keys missing from the JSON decode as null instead of failing.
 */
package net.synevio.components.network.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps JSON keys to other Kotlin names, e.g. the JSON key message fills webAboSkuName.
 */
@Serializable
data class ApiPaymentData(
    val status: String? = null,

    @SerialName("statusInfo")
    val userStatusInfo: String? = null,

    @SerialName("message")
    val webAboSkuName: String? = null,

    @SerialName("sku")
    val webAboSku: String? = null,

    val emailHash: String? = null,

    val ssoIdHash: String? = null,

    @SerialName("dataLayer")
    val loginLayer: String? = null,

    val userNameHash: String? = null,

    val isTokenValid: Boolean? = null,

    @SerialName("webCookie")
    val cookie: ApiCookie? = null,

    val userStatus: ApiUserStatus? = null,
    val loginName: String? = null,
    val permissions: Int? = null,
)
