/*
 * Network connection types. Gson writes and reads each constant as its numeric string name; for
 * example, WIFI becomes "2".
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

enum class ConnectionType {
    @SerializedName("0")
    UNKNOWN,

    @SerializedName("1")
    ETHERNET,

    @SerializedName("2")
    WIFI,

    @SerializedName("3")
    UNKNOWN_GENERATION,

    @SerializedName("4")
    TWO_G,

    @SerializedName("5")
    THREE_G,

    @SerializedName("6")
    FOUR_G
}
