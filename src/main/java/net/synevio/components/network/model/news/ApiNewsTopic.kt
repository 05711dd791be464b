/*
 * Lists the news topics a response can name.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiNewsTopic {
    /**
     * Decoding matches these SerialName strings, not the constant names.
     */
    @SerialName("digitalwirtschaft")
    DIGITAL_ECONOMY,
    @SerialName("weltwirtschaft")
    WORLD_ECONOMY,
    @SerialName("einspruch")
    EINSPRUCH,
    @SerialName("finanzen")
    FINANZEN,
}
