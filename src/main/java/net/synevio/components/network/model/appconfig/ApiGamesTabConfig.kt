/*
 * Holds the games tab address decoded from JSON key "Uri", null when absent.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiGamesTabConfig(
    @SerialName("Uri") val url: String? = null,
)
