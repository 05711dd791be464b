/*
 * Carries a Gson-mapped payment and account status response, whose nullable fields stay null when
 * the JSON omits them; the plus status is exposed only through a derived boolean.
 */
package net.synevio.components.network.model.common

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys map to differently named properties, such as "message" to webAboSkuName and
 * "dataLayer" to loginLayer.
 */
data class PaymentData(
	@SerializedName("status")
	val status: String? = null,
	@SerializedName("plusStatus")
	private val plusStatus: PlusStatus? = null,
	@SerializedName("statusInfo")
	val userStatusInfo: String? = null,
	@SerializedName("message")
	val webAboSkuName: String? = null,
	@SerializedName("sku")
	val webAboSku: String? = null,
	@SerializedName("emailHash")
	val emailHash: String? = null,
	@SerializedName("ssoIdHash")
	val ssoIdHash: String? = null,
	@SerializedName("dataLayer")
	val loginLayer: String? = null,
	@SerializedName("userNameHash")
	val userNameHash: String? = null,
	@SerializedName("isTokenValid")
	val isTokenValid: Boolean? = null,
	@SerializedName("webCookie")
	var cookie: ApiCookie? = null,
	@SerializedName("purAccess")
	val purAccess: Boolean? = null,
	@SerializedName("userStatus")
	val userStatus: ApiUserStatus? = null,
	@SerializedName("loginName")
	val loginName: String? = null
) {

    /**
     * False when plusStatus is null or holds any value other than PLUS.
     */
    val isFazPlusUser: Boolean
        get() = plusStatus == PlusStatus.PLUS
}
