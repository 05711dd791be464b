package net.synevio.components.network.model

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.audio.AdAudio

/**
 * List of articles and ressorts
 *
 * The [articles] parameter describes all articles that have been updated for the given [serverTimestamp].
 *
 * [articlesToKeep] describes article ids; this parameter is optional.
 *
 * [updatedArticlesCount] describes the number of updated articles.
 */
data class NewsResponse(
    @SerializedName("timestamp") var serverTimestamp: Long = 0,
    @SerializedName("articles") var articles: List<Article> = arrayListOf(),
    @SerializedName("ressorts") var ressorts: List<Ressort> = arrayListOf(),
    @SerializedName("discover") var personalizedFeeds: List<Ressort>? = null,
    @SerializedName("profileData") var profileLoginWall: Ressort? = null,
    @SerializedName("clob") var clob: String? = null,
    @SerializedName("paymentData") var fazWebPaymentData: FazWebPaymentData? = null,
    @SerializedName("articleIds") var articlesToKeep: List<String>? = null,
    @SerializedName("updatedArticlesCount") var updatedArticlesCount: Int = 0,
    @SerializedName("isPaywallDisabled") var isPaywallDisabled: Boolean = false,
    @SerializedName("adAudio") var adAudio: AdAudio? = null
)
