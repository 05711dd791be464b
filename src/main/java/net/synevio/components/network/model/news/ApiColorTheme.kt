/*
 * Holds a theme's light and dark background colors, readable by kotlinx.serialization or Gson
 * under the same JSON keys.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be missing.
 */
@Serializable
data class ApiColorTheme(
    @SerialName("backgroundLight")
    @SerializedName(value = "backgroundLight")
    val backgroundColorLight: String? = null,
    @SerialName("backgroundDark")
    @SerializedName(value = "backgroundDark")
    val backgroundColorDark: String? = null,
)
