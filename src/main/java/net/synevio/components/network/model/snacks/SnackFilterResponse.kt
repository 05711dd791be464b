/*
 * Wraps the snack filters read from the JSON "items" key, which is null when that key is absent.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SnackFilterResponse(
    @SerialName("items")
    val snacksFilters: List<SnackFilter>? = null
)
