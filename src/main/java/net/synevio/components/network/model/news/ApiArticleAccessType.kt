/*
 * Maps the string codes "0", "1" and "2" to article access levels when serializing.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiArticleAccessType {

    @SerialName("0")
    FREE,
    @SerialName("1")
    PLUS,
    @SerialName("2")
    PREMIUM,
}
