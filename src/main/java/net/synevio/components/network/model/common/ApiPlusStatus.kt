/*
 * Gson maps the JSON values "2" to FREE and "4" to PLUS.
 */
package net.synevio.components.network.model.common

import com.google.gson.annotations.SerializedName

enum class ApiPlusStatus {
    @SerializedName("2")
    FREE,

    @SerializedName("4")
    PLUS
}
