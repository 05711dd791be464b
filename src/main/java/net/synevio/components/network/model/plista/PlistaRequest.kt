/*
 * Request body sent by getRecommendations and built by PlistaHelper. Each property maps to its
 * snake_case JSON key.
 */
package net.synevio.components.network.model.plista

import com.google.gson.annotations.SerializedName

/**
 * consent is the only nullable property. With Gson's default settings, a null consent drops its
 * key from the JSON.
 */
class PlistaRequest(
        @SerializedName("object_id") val objectId: String,
        @SerializedName("app") val app: App,
        @SerializedName("public_key") val publicKey: String,
        @SerializedName("article_fallback") val articleFallback: Int,
        @SerializedName("widget_name") val widgetName: String,
        @SerializedName("gdpr") val gdpr: Int,
        @SerializedName("recommendation") val recommendation: Recommendation,
        @SerializedName("device") val device: Device,
        @SerializedName("article_count") val articleCount: Int,
        @SerializedName("max_ad_count") val maxAdCount: Int,
        @SerializedName("consent") val consent: String?
)
