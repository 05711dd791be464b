/*
 * Serializable body with a required offset and optional criteria; private properties are still
 * serialized.
 */
package net.synevio.components.network.model.snacks

import kotlinx.serialization.Serializable

@Serializable
data class SnackFilterBody(
    private val offset: Offset,
    private val criteria: FilterCriteriaBody? = null
)
