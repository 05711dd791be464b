package net.synevio.components.persistence.model

/**
 * Column name prefixes. All but the image prefix are private, so only code in this file can use
 * them.
 */
private const val COLUMN_PREFIX_TEASER = "teaser_"
const val COLUMN_PREFIX_IMAGE = "image_"
private const val COLUMN_PREFIX_FOOTER = "footer_"
private const val COLUMN_PREFIX_AUDIO_INFO_PODCAST = "audioInfoPodcast_"
private const val COLUMN_PREFIX_AUDIO_INFO_TTS = "audioInfoTts_"
private const val COLUMN_PREFIX_TOKENS = "tokens_"
private const val COLUMN_PREFIX_SNACKS_ORIGIN = "snacksOrigin_"
private const val COLUMN_PREFIX_AD_DATA = "adData_"
private const val COLUMN_PREFIX_TRACKING_DATA = "trackingData_"

/**
 * These column names match the property names of DbArticleRelatedArticle.
 */
const val COLUMN_NAME_FULL_ARTICLE_ID = "fullArticleId"
const val COLUMN_NAME_RELATED_ARTICLE_ID = "relatedArticleId"

const val COLUMN_NAME_ID = "id"
const val COLUMN_NAME_ARTICLE_ID = "articleId"
const val COLUMN_NAME_AUTHOR_ID = "authorId"
const val COLUMN_NAME_NAME = "name"
