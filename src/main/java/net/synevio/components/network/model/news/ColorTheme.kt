/*
 * Holds an optional background color string for each of light and dark mode.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class ColorTheme(
    @SerializedName("backgroundLight")
    val backgroundColorLight: String? = null,

    @SerializedName("backgroundDark")
    val backgroundColorDark: String? = null
)
