/*
 * Display type of an image, read from JSON as "0" or "1" and parcelled by constant name.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiImageDisplayType {
    @SerialName("0")
    DEFAULT,

    @SerialName("1")
    PORTRAIT,
}
