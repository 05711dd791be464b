/*
 * Holds one decoded news response. Every field is nullable and defaults to null, so JSON that
 * leaves a key out still decodes.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON keys "timestamp" and "articleIds" fill serverTimestamp and articlesToKeep.
 */
@Serializable
data class ApiNews(
    @SerialName("timestamp")
    val serverTimestamp: Long? = null,
    val articles: List<ApiArticle.Full>? = null,
    val ressorts: List<ApiRessort>? = null,
    val clob: String? = null,
    @SerialName("articleIds")
    val articlesToKeep: List<String>? = null,
    val updatedArticlesCount: Int? = null,
    val sliderItems: List<ApiNavigationSliderItem>? = null,
)
