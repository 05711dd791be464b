/*
 * Cropping modes that kotlinx.serialization encodes as the strings "0" and "1".
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class CroppingType {
    @SerialName("0")
    DEFAULT,

    @SerialName("1")
    ROUNDED,
}
