package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

/**
 * Either color may be missing from the JSON, so both are nullable.
 */
data class ApiColorTheme(
    @SerializedName(value = "backgroundLight")
    val backgroundColorLight: String?,
    @SerializedName(value = "backgroundDark")
    val backgroundColorDark: String?,
)
