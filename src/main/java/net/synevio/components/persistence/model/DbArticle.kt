package net.synevio.components.persistence.model

import unnamed.ArticleType
import unnamed.ArticleVariant
import unnamed.NewsTopic

/**
 * Only id, type, title, requiredPermission, useWebView and variant are required; every other field
 * may be null. The two audio fields take different DbAudioInfo types, so text-to-speech and
 * podcast audio cannot be swapped.
 */
data class DbArticle(
    val id: String,
    val type: ArticleType,
    val title: String,
    val tag: String?,
    val introduction: String?,
    val requiredPermission: Int,
    val teaserIllustration: DbTeaserIllustration?,
    val publishedAt: Long?,
    val audioInfo: DbAudioInfo.TTS?,
    val url: String?,
    val newsTopic: NewsTopic?,
    val teaserBadge: DbTeaserBadge?,
    val readingTimeInSeconds: Int?,
    val authorLine: String?,
    val isCommentingEnabled: Boolean?,
    val summaryAvailable: Boolean?,
    val updatedAt: Long?,
    val department: String?,
    val footer: DbFooter?,
    val source: String?,
    val podcastAudioInfo: DbAudioInfo.Podcast?,
    val isGuestArticle: Boolean?,
    val isRegwallRelevant: Boolean?,
    val tokens: DbTokens?,
    val adData: DbAdData?,
    val trackingData: DbTrackingData?,
    val snacksOrigin: DbSnacksOrigin?,
    val useWebView: Boolean,
    val variant: ArticleVariant,
    val articleTopLogo: DbArticleTopLogo?
)
