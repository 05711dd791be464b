/*
 * Groups the article and page tracking values; either one may be absent and then stays null.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class AdobeData(
    @SerializedName("article")
    val article: AdobeArticle? = null,
    @SerializedName("page")
    val page: AdobePage? = null
)
