/*
 * Wraps the filter groups listed under the JSON key items, null when that key is missing.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class FilterGroupResponse(@SerialName("items") val filterGroups: List<FilterGroup>? = null)
