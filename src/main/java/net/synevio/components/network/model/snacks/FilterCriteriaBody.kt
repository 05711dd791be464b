/*
 * Filter request fields, all nullable with null defaults; the tag property maps to the key
 * tagSearchText.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class FilterCriteriaBody(
    private val searchText: String? = null,
    private val groupIds: List<Int>? = null,
    @SerialName("tagSearchText") private val tag: String? = null,
)
