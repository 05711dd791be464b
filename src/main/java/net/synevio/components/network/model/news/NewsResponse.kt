/*
 * Holds one news payload as Gson reads it from JSON: a server timestamp, full articles, ressort
 * lists, paywall values, the ids of articles to keep, an updated-articles count and an audio ad.
 * The JSON key for each property comes from its @SerializedName. Renaming a property therefore
 * leaves the mapping unchanged, while editing an annotation value changes which key is read.
 */
package net.synevio.components.network.model.news

import com.google.gson.annotations.SerializedName

import net.synevio.components.network.model.audio.ApiAudioAd
import net.synevio.components.network.model.common.ApiPaymentData

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can use. A key missing from the JSON keeps its default, such as 0, false, an empty list or null.
 * A key sent as JSON null still sets even a non-null-typed property to null.
 */
data class NewsResponse(
        @SerializedName(value = "timestamp")
        var serverTimestamp: Long = 0,

        //-------------------------------------- Articles --------------------------------------

        @SerializedName(value = "articles")
        var articles: List<ApiArticleFull> = ArrayList(),

        //------------------------------------- Ressorts --------------------------------------

        /**
         * List of ressorts
         */
        @SerializedName(value = "ressorts")
        var ressorts: List<ApiRessort> = ArrayList(),

        /**
         * Personalized feed ressorts
         */
        @SerializedName(value = "discover")
        var personalizedFeeds: List<ApiRessort>? = null,

        /**
         * Profile login wall ressort
         */
        @SerializedName(value = "profileData")
        var profileLoginWall: ApiRessort? = null,

        //----------------------------------------- Paywall ----------------------------------------

        /**
         * CLOB value
         */
        @SerializedName(value = "clob")
        var clob: String? = null,

        /**
         * payment data
         */
        @SerializedName(value = "paymentData")
        var paymentData: ApiPaymentData? = null,

        //-------------------------------------- Operations --------------------------------------

        /**
         * List of ids of articles to keep
         */
        @SerializedName(value = "articleIds")
        var articlesToKeep: List<String>? = null,

        /** number of updated articles */
        @SerializedName(value = "updatedArticlesCount")
        var updatedArticlesCount: Int = 0,

        @SerializedName(value = "isPaywallDisabled")
        var isPaywallDisabled: Boolean = false,

        @SerializedName(value = "adAudio")
        var adAudio: ApiAudioAd? = null) {
}
