/*
 * Decodes a teaser's visualization kind from the string codes "0" through "4".
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiTeaserVisualization {
    /**
     * The serialized form is the code, not the constant name.
     */
    @SerialName("0")
    NONE,

    @SerialName("1")
    GALLERY,

    @SerialName("2")
    INTERACTIVE,

    @SerialName("3")
    VIDEO,

    @SerialName("4")
    AUDIO,
}
