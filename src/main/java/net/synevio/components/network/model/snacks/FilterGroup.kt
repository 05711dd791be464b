/*
 * One filter group; groupId is read from the JSON key id, and every field may be null.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class FilterGroup(
    @SerialName("id") val groupId: Int? = null,
    val title: String? = null,
    val displayName: String? = null,
)
