package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

/**
 * Teaser
 */
@Serializable
data class ApiTeaser(
    val image: ApiImage? = null,
    val content: ApiContentElement? = null,
    val displayTypeImage: ApiImageDisplayType? = null,
)
