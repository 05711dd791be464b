/*
 * Gson request body pairing known article ids with a map of consumed article ids to Long values.
 */
package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

data class ArticleInfoBody(
        @field:SerializedName("articleIds")
        private val alreadyAvailableArticleIds: List<String>,
        @field:SerializedName("consumedArticles")
        private val articleHistory: Map<String, Long>)
