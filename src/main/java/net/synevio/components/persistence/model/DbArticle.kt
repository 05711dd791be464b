/*
 * Defines the stored form of an article as a data class, plus string constants for column names
 * and column prefixes. The class only holds values, and as a data class it gets field-by-field
 * equality, hashing and copy. Nested parts such as the teaser illustration, footer, audio, tokens,
 * ad data and tracking data are each held as their own nullable Db type.
 */
package net.synevio.components.persistence.model

import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.ArticleVariant
import net.synevio.components.entities.common.NewsTopic

/**
 * Only id, type, title, requiredPermission, useWebView and variant are non-null. Every other field
 * may be absent, so readers must handle null.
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

private const val COLUMN_PREFIX_TEASER = "teaser_"
/**
 * Unlike the other prefixes, this one is public, so code outside this file can use it.
 */
const val COLUMN_PREFIX_IMAGE = "image_"
private const val COLUMN_PREFIX_FOOTER = "footer_"
private const val COLUMN_PREFIX_AUDIO_INFO_PODCAST = "audioInfoPodcast_"
private const val COLUMN_PREFIX_AUDIO_INFO_TTS = "audioInfoTts_"
private const val COLUMN_PREFIX_TOKENS = "tokens_"
private const val COLUMN_PREFIX_SNACKS_ORIGIN = "snacksOrigin_"
private const val COLUMN_PREFIX_AD_DATA = "adData_"
private const val COLUMN_PREFIX_TRACKING_DATA = "trackingData_"

const val COLUMN_NAME_FULL_ARTICLE_ID = "fullArticleId"
const val COLUMN_NAME_RELATED_ARTICLE_ID = "relatedArticleId"

const val COLUMN_NAME_ID = "id"
const val COLUMN_NAME_ARTICLE_ID = "articleId"
const val COLUMN_NAME_AUTHOR_ID = "authorId"
const val COLUMN_NAME_NAME = "name"
