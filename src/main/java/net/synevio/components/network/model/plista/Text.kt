/*
 * Integer title and description settings nested in Recommendation's text object.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

class Text(
        @SerializedName("title") val title: Int,
        @SerializedName("description") val description: Int
)
