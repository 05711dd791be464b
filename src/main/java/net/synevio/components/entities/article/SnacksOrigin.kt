package net.synevio.components.entities.article

/**
 * Describes the metadata for teasers in snacks stream.
 * */
data class SnacksOrigin(
    val displayText: String?,
    val shortText: String?,
    val filterId: Long?,
    val filterName: String?,
)
