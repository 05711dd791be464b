/*
 * Pairs the article and page metadata parsed by Gson; either stays null if absent.
 */
package net.synevio.components.network.model.adobe

import com.google.gson.annotations.SerializedName

data class AdobeData(
    @SerializedName("article")
    val article: AdobeArticle? = null,
    @SerializedName("page")
    val page: AdobePage? = null
)
