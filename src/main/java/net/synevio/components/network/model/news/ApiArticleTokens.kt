/*
 * Holds four optional article token strings decoded with kotlinx.serialization.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ApiArticleTokens(
    @SerialName("inAppPurToken")val purToken: String? = null,
    @SerialName("inAppPremiumToken")val premiumToken: String? = null,
    @SerialName("inAppPremiumAdFreeToken")val premiumAdFreeToken: String? = null,
    @SerialName("plusShareToken")val shareToken: String? = null
)
