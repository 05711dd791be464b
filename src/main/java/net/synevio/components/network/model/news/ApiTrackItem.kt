/*
 * Serializable pair of an optional tracking keyword and template; missing fields decode as null.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ApiTrackItem(
    val keyword: String? = null,
    val template: String? = null,
)
