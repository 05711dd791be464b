/*
 * Describes one image; every field may be null except displayType.
 */
package net.synevio.components.persistence.model

import androidx.room.Embedded
import net.synevio.components.entities.article.ImageDisplayType

/**
 * When embedded in DbContentElement, the urls columns get the combined prefix image_urls_.
 */
data class DbImage(
    @Embedded(prefix = "urls_")
    val urls: DbImageUrls?,
    val url: String?,
    val title: String?,
    val caption: String?,
    val description: String?,
    val source: String?,
    val descriptionTitle: String?,
    val displayType: ImageDisplayType
)
