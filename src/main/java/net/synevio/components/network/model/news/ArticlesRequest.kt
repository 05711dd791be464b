/*
 * Serializable body carrying article ids; the private list still serializes under the articleIds
 * key.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

@Serializable
data class ArticlesRequest(private val articleIds: List<String>)
