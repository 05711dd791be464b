/*
 * Maps numeric-string JSON values to article types through serial names rather than constant
 * names; ArticleType aliases the enum.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

typealias ArticleType = ApiArticleType
@Serializable
enum class  ApiArticleType {
    @SerialName("-1")
    INVALID,

    @SerialName("0")
    DEFAULT,

    @SerialName("1")
    COMMENTARY,

    @SerialName("2")
    GALLERY,

    @SerialName("3")
    VIDEO,

    /**
     * No constant uses "4", so that value matches none.
     */
    @SerialName("5")
    STORYTELLING,

    @SerialName("6")
    INTERACTIVE,

    @SerialName("7")
    SCRIBBLE,

    @SerialName("8")
    EXTERNAL_MULTIMEDIA,

    @SerialName("9")
    PODCAST,

    @SerialName("10")
    TICKAROO,
    ;
}
