/*
 * Groups nullable URL strings for one image, one field per aspect ratio.
 */
package net.synevio.components.persistence.model

data class DbImageUrls(
    val originalAspectRatio: String?,
    val twoByThree: String?,
    val oneByOne: String?,
    val sixteenByNine: String?,
    val twentyOneByNine: String?,
    val twentyByNine: String?
)
