/*
 * Maps link type strings in serialized data to enum constants through each constant's serial name.
 */
package net.synevio.components.network.model.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiLinkType {
    /**
     * Decoding matches these annotated strings, not the uppercase constant names, case-sensitively
     * by default.
     */
    @SerialName("Topic") TOPIC,
    @SerialName("Internal") INTERNAL,
    @SerialName("Ressort") RESSORT,
    @SerialName("DeepLink") DEEPLINK,
}
