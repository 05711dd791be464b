/*
 * Lists user states, each read by Gson from a numeric string and carrying the same number as
 * persistentValue.
 */
package net.synevio.components.network.model.paywall

import com.google.gson.annotations.SerializedName

enum class UserStatus(val persistentValue: Int) {
    @SerializedName("0")
    LOGGED_OUT(persistentValue = 0),
    @SerializedName("1")
    NO_ABO(persistentValue = 1),
    @SerializedName("2")
    DIGITAL_ABO(persistentValue = 2),
    @SerializedName("3")
    PLENIGO_ABO(persistentValue = 3)
}
