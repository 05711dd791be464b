/*
 * Holds three optional token strings, each read from a JSON key named differently from its
 * property, and null when absent.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

data class ArticleTokens(
    @SerializedName("inAppPurToken")
    val purToken: String? = null,

    @SerializedName("inAppPremiumToken")
    val premiumToken: String? = null,

    @SerializedName("plusShareToken")
    val shareToken: String? = null
)
