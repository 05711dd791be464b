/*
 * Decodes feature switches from an app configuration JSON object, with each JSON key bound by its
 * SerialName to a nullable Boolean property of a different name.
 */
package net.synevio.components.network.model.appconfig

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null rather than
 * false, which keeps "unset" distinct from "off".
 */
@Serializable
data class ApiFeatureConfig(
    @SerialName("CommentsFeature") val commentsFeatureEnabled: Boolean? = null,
    @SerialName("HideAdsFeature") val showHideOptionForAllAds: Boolean? = null,
    @SerialName("HideIqadtile1Feature") val showHideOptionOnIqadTile1: Boolean? = null,
    @SerialName("HideIqadtile3Feature") val showHideOptionOnIqadTile3: Boolean? = null,
    @SerialName("HideIqadtile4Feature") val showHideOptionOnIqadTile4: Boolean? = null,
    @SerialName("HideIqadtile8Feature") val showHideOptionOnIqadTile8: Boolean? = null,
    @SerialName("HideIqadtile99Feature") val showHideOptionOnIqadTile99: Boolean? = null,
    @SerialName("AiArticleSummary") val articleSummaryEnabled: Boolean? = null,
)
