/*
 * Declares the serializable article models that JSON is decoded into with kotlinx.serialization. A
 * sealed interface holds the fields shared by two forms: Base, which carries only those fields,
 * and Full, which adds body content, ads, tracking and related articles. Every property is
 * nullable and defaults to null, so a key missing from the JSON decodes to null rather than
 * failing. Several properties read a JSON key that differs from the Kotlin name, so renaming a
 * property leaves the wire format unchanged, but editing a @SerialName value changes it.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.synevio.components.network.model.audio.ApiAudioInfo

@Serializable
sealed interface ApiArticle {
    val id: String?
    val title: String?
    val introduction: String?
    val type: ApiArticleType?
    val tag: String?
    val url: String?
    val newsTopic: ApiNewsTopic?
    val authors: ArrayList<ApiAuthor>?
    val authorLine: String?
    val teaser: ApiTeaser?
    val teaserVisualization: ApiTeaserVisualization?
    val teaserMediaInfo: ApiTeaserMediaInfo?
    val header: ApiHeader?
    val accessType: ApiArticleAccessType?
    val publishedAt: Long?
    val audioInfo: ApiAudioInfo.TTS?
    val isCommentingEnabled: Boolean?
    val commentPreview: ApiCommentPreview?
    val summaryAvailable: Boolean?
    val readingTimeInSeconds: Int?

    @Serializable
    data class Base(
        override val id: String? = null,
        override val title: String? = null,
        override val introduction: String? = null,
        @SerialName("articleType") override val type: ApiArticleType? = null,
        override val tag: String? = null,
        override val url: String? = null,
        @SerialName("premiumLabel") override val newsTopic: ApiNewsTopic? = null,
        override val authors: ArrayList<ApiAuthor>? = null,
        override val authorLine: String? = null,
        override val teaser: ApiTeaser? = null,
        override val teaserVisualization: ApiTeaserVisualization? = null,
        override val teaserMediaInfo: ApiTeaserMediaInfo? = null,
        override val header: ApiHeader? = null,
        override val accessType: ApiArticleAccessType? = null,
        @SerialName("published_at") override val publishedAt: Long? = null,
        override val audioInfo: ApiAudioInfo.TTS? = null,
        override val isCommentingEnabled: Boolean? = null,
        override val commentPreview: ApiCommentPreview? = null,
        @SerialName("isSummaryAvailable") override val summaryAvailable: Boolean? = null,
        override val readingTimeInSeconds: Int? = null,
    ) : ApiArticle

    /**
     * Full repeats every Base field with identical JSON keys and then adds detail-only ones;
     * related articles decode as Base, so they never carry their own content elements. useWebView
     * is the only var here, so it can be changed on a decoded instance without copying it.
     */
    @Serializable
    data class Full(
        override val id: String? = null,
        override val title: String? = null,
        override val introduction: String? = null,
        @SerialName("articleType") override val type: ApiArticleType? = null,
        override val tag: String? = null,
        override val url: String? = null,
        @SerialName("premiumLabel") override val newsTopic: ApiNewsTopic? = null,
        override val authors: ArrayList<ApiAuthor>? = null,
        override val authorLine: String? = null,
        override val teaser: ApiTeaser? = null,
        override val teaserVisualization: ApiTeaserVisualization? = null,
        override val teaserMediaInfo: ApiTeaserMediaInfo? = null,
        override val header: ApiHeader? = null,
        override val accessType: ApiArticleAccessType? = null,
        @SerialName("published_at") override val publishedAt: Long? = null,
        override val audioInfo: ApiAudioInfo.TTS? = null,
        override val isCommentingEnabled: Boolean? = null,
        override val commentPreview: ApiCommentPreview? = null,
        @SerialName("isSummaryAvailable") override val summaryAvailable: Boolean? = null,
        override val readingTimeInSeconds: Int? = null,
        @SerialName("updated_at") val updatedAt: Long? = null,
        val department: String? = null,
        val keywords: String? = null,
        val source: String? = null,
        @SerialName("content_elements") val contentElements: List<ApiContentElement>? = null,
        val footer: ApiFooter? = null,
        @SerialName("related_articles") val relatedArticles: ArrayList<Base>? = null,
        val trackItem: ApiTrackItem? = null,
        @SerialName("subDepartment") val subDepartmentRaw: String? = null,
        @SerialName("adIdentifier") val adIdentifier: String? = null,
        @SerialName("hidePlista") val isHideTaboola: Boolean? = null,
        val podcastAudioInfo: ApiAudioInfo.Podcast? = null,
        @SerialName("topAd") val topAdItem: ApiAdItem? = null,
        @SerialName("bottomAd") val bottomAdItem: ApiAdItem? = null,
        val isRegwallRelevant: Boolean? = null,
        @SerialName("articleTokens") val tokens: ApiArticleTokens? = null,
        val adobeData: ApiAdobeData? = null,
        val flags: ApiArticleFlags? = null,
        @SerialName("useWebview") var useWebView: Boolean? = null,
        @SerialName("articleHeader") val articleTopLogo: ApiArticleTopLogo? = null,
    ) : ApiArticle
}
