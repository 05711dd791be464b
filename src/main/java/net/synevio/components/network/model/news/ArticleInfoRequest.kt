/*
 * Gson-serialized request body pairing already held article ids with a map of consumed articles.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class ArticleInfoRequest(
    @SerializedName("articleIds")
    private val alreadyAvailableArticleIds : List<String>,

    @SerializedName("consumedArticles")
    private val articleHistory : Map<String, Long?>
)
