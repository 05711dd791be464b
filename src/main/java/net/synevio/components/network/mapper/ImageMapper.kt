/*
 * Maps an API image to a domain Image, keeping it only when it has a usable address, either in the
 * aspect-ratio URL set or in the single url field. The URL set collapses to null when every
 * variant is blank, and a missing display type falls back to DEFAULT.
 */
package net.synevio.components.network.mapper

import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.entities.article.ImageUrls
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.network.model.news.ApiImageDisplayType
import net.synevio.components.network.model.news.ApiImageUrls

fun ApiImage.toDomainModel(): Image? {
    val mappedUrls = urls?.toDomainModel()
    // If all variants are blank and url is "", the result is null; if the variants are blank but
    // url is set, you get an Image with urls null.
    if (mappedUrls == null && url.isNullOrBlank()) return null

    return Image(
        urls = mappedUrls,
        url = url,
        title = title,
        caption = caption,
        description = description,
        source = source,
        descriptionTitle = descriptionTitle,
        displayType = displayTypeImage.toDomainModel()
    )
}

/**
 * Blank variants are still copied as they are when at least one other variant is non-blank.
 */
private fun ApiImageUrls.toDomainModel(): ImageUrls? {
    if (originalAspectRatio.isNullOrBlank() &&
        twoByThree.isNullOrBlank() &&
        oneByOne.isNullOrBlank() &&
        sixteenByNine.isNullOrBlank() &&
        twentyOneByNine.isNullOrBlank()
    )
        return null

    return ImageUrls(
        originalAspectRatio = originalAspectRatio,
        twoByThree = twoByThree,
        oneByOne = oneByOne,
        sixteenByNine = sixteenByNine,
        twentyOneByNine = twentyOneByNine,
    )
}

/**
 * Because the receiver is nullable, a null display type maps to DEFAULT without a check at the
 * call site.
 */
private fun ApiImageDisplayType?.toDomainModel(): ImageDisplayType = when (this) {
    null -> ImageDisplayType.DEFAULT
    ApiImageDisplayType.DEFAULT -> ImageDisplayType.DEFAULT
    ApiImageDisplayType.PORTRAIT -> ImageDisplayType.PORTRAIT
}
