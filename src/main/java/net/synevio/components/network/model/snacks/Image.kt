/*
 * Holds an image's URL, read from the JSON key imgUrl, and its cropping type; missing keys fall
 * back to defaults.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Image(
    @SerialName("imgUrl") val imageUrl: String? = null,
    val croppingType: CroppingType = CroppingType.DEFAULT
)
