/*
 * Decodes one suggestion; typeDisplay reads the JSON key "localization", and absent keys become
 * null.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Suggestion(
    val term: String? = null,
    val type: String? = null,
    @SerialName("localization")
    val typeDisplay: String? = null,
)
