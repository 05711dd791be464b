/*
 * Gson-filled login reply; each field stays null when its JSON key is absent, and the key
 * paymentData fills fazWebPaymentData.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

class LoginResponse {
    @SerializedName("authToken")
    var authToken: String? = null

    @SerializedName("clobId")
    var clobId: String? = null

    @SerializedName("paymentData")
    var fazWebPaymentData: FazWebPaymentData? = null
}
