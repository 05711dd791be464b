/*
 * Defines two serializable news request payloads behind one interface. Both send the article ids
 * already held and a consumed-articles map under identical JSON keys. The dynamic variant can also
 * name requested content sections.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

sealed interface NewsRequestBody {
    val alreadyAvailableArticleIds: List<String>
    val articleHistory: Map<String, Long>

    @Serializable
    data class Default(
        @SerialName("articleIds")
        override val alreadyAvailableArticleIds: List<String>,

        @SerialName("consumedArticles")
        override val articleHistory: Map<String, Long>,
    ) : NewsRequestBody

    /**
     * The private requestedRessorts field is still encoded as "requestedContent". It has no
     * default, so callers must pass a list or null.
     */
    @Serializable
    data class Dynamic(
        @SerialName("articleIds")
        override val alreadyAvailableArticleIds: List<String>,

        @SerialName("consumedArticles")
        override val articleHistory: Map<String, Long>,

        @SerialName("requestedContent")
        private val requestedRessorts: List<Ressort>?
    ) : NewsRequestBody {
        @Serializable
        data class Ressort(val id: String)
    }
}
