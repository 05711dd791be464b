/*
 * Holds page metadata read by Gson.
 */
package net.synevio.components.network.model.adobe

import com.google.gson.annotations.SerializedName

/**
 * Property subressort maps key subressort1; section fields default to null, type and title to
 * empty strings.
 */
data class AdobePage(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("ressort")
    val ressort: String? = null,
    @SerializedName("subressort1")
    val subressort: String? = null,
    @SerializedName("subressort2")
    val subressort2: String? = null,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("title")
    val title: String = ""
)
