/*
 * Maps the numeric string codes an ad type carries in JSON onto enum constants for
 * kotlinx.serialization. The codes decide the match, not the constant names or their declaration
 * order.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ApiAdType {
    @SerialName("0")
    IQ_AD_TILE_1,

    @SerialName("1")
    IQ_AD_TILE_3,

    @SerialName("2")
    IQ_AD_TILE_4,

    @SerialName("3")
    IQ_AD_TILE_8,

    /**
     * Codes 4 and 5 have no constant, so ordinal and code diverge from here: IQ_AD_TILE_99 has
     * ordinal 4 but code "6".
     */
    @SerialName("6")
    IQ_AD_TILE_99,

    @SerialName("7")
    IQ_AD_TILE_41,

    @SerialName("8")
    IQ_AD_TILE_42,

    @SerialName("9")
    IQ_AD_TILE_43,

    @SerialName("10")
    IQ_AD_TILE_5,

    @SerialName("11")
    IQ_AD_TILE_991,

    @SerialName("12")
    IQ_AD_TILE_51,

    @SerialName("13")
    IQ_AD_TILE_992,

    @SerialName("14")
    IQ_AD_TILE_52,

    @SerialName("15")
    IQ_AD_TILE_993,

    @SerialName("16")
    IQ_AD_TILE_53,

    @SerialName("17")
    IQ_AD_TILE_7,

    @SerialName("18")
    IQ_AD_TILE_FULL,
}
