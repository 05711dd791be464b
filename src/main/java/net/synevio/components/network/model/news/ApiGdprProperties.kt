/*
 * Serializable model with two optional GDPR strings, each null when absent from the JSON.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiGdprProperties(
    val gdprSourceName: String? = null,
    val gdprCustomVendor: String? = null,
)
