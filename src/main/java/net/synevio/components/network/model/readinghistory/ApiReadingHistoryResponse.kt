/*
 * Models the reading-history JSON response for kotlinx.serialization as an optional list of items.
 * Every field defaults to null, so missing keys decode to null instead of failing.
 */
package net.synevio.components.network.model.readinghistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiImage

@Serializable
data class ApiReadingHistoryResponse(
    val articles: List<ApiReadingHistoryItem>? = null,
) {

    @Serializable
    data class ApiReadingHistoryItem(
        val id: String? = null,
        val title: String? = null,
        @SerialName("keyword")
        val tag: String? = null,
        val image: ApiImage? = null,
        val accessType: ApiArticleAccessType? = null,
    )
}
