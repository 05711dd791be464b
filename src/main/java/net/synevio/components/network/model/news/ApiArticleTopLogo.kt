/*
 * Maps the JSON string "wsj" to the single top-logo constant; TopLogo aliases it.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

typealias TopLogo = ApiArticleTopLogo

@Serializable
enum class ApiArticleTopLogo {
    @SerialName("wsj") WSJ,
}
