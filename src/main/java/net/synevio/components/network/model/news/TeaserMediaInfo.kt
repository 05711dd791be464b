/*
 * Gson-mapped teaser media info whose image count defaults to null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class TeaserMediaInfo(
    @SerializedName("imageCount")
    val imageCount: Int? = null
)
