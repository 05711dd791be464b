/*
 * Decodes the numeric user status codes "0" to "6" into named states.
 */
package net.synevio.components.network.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiUserStatus {
    /**
     * Entries match by SerialName, not by Kotlin name, so renaming one leaves decoding unchanged.
     */
    @SerialName("0")
    LOGGED_OUT,

    @SerialName("1")
    NO_SUBSCRIPTION,

    @SerialName("2")
    DIGITAL_SUBSCRIPTION,

    @SerialName("3")
    PLENIGO_SUBSCRIPTION,

    @SerialName("4")
    DER_TAG_SUBSCRIPTION,

    @SerialName("5")
    GAMES_SUBSCRIPTION,

    @SerialName("6")
    FAZ_PLUS_IAP_SUBSCRIPTION,
}
