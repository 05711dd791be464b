/*
 * Gson-mapped state of a web payment and login account. Every field except cookie has a private
 * setter, and plusStatus is wholly private, so outside code can only read these values. Gson still
 * fills them by writing fields through reflection. plusStatus is exposed only through the
 * isFazPlusUser check.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.paywall.UserStatus

class FazWebPaymentData {

    /**
     * Instance of [ApiCookie]
     */
    @SerializedName("webCookie")
    var cookie: ApiCookie? = null

    @SerializedName("emailHash")
    var emailHash: String? = null
        private set

    @SerializedName("isTokenValid")
    var isTokenValid: Boolean? = null
        private set

    /**
     * Filled from the "dataLayer" key, despite the property name.
     */
    @SerializedName("dataLayer")
    var loginLayer: String? = null
        private set

    @SerializedName("plusStatus")
    private var plusStatus: PlusStatus? = null

    @SerializedName("purAccess")
    var purAccess: Boolean? = null
        private set

    @SerializedName("ssoIdHash")
    var ssoIdHash: String? = null
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("userNameHash")
    var userNameHash: String? = null
        private set

    /**
     * Contains the current user status.
     */
    @SerializedName("userStatus")
    var userStatus: UserStatus? = null
        private set

    @SerializedName("statusInfo")
    var userStatusInfo: String? = null
        private set

    @SerializedName("buttonText")
    var userStatusUpgradeButtonLabel: String? = null
        private set

    @SerializedName("buttonUrl")
    var userStatusUpgradeButtonUrl: String? = null
        private set

    @SerializedName("sku")
    var webAboSku: String? = null
        private set

    /**
     * The sku's name comes from the "message" key.
     */
    @SerializedName("message")
    var webAboSkuName: String? = null
        private set

    /**
     * False when plusStatus is null or holds any value other than PLUS.
     */
    val isFazPlusUser: Boolean
        get() = plusStatus == PlusStatus.PLUS

}
