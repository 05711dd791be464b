/*
 * Groups the image and text settings sent as the request's recommendation object.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

class Recommendation(
        @SerializedName("image") val image: Image,
        @SerializedName("text") val text: Text
)
