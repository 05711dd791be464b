/*
 * Holds optional display and short texts plus an optional filter id and name.
 */
package net.synevio.components.persistence.model

data class DbSnacksOrigin(
    val displayText: String?,
    val shortText: String?,
    val filterId: Long?,
    val filterName: String?
)
