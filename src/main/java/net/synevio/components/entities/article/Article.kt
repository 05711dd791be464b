/*
 * Defines the article model as a shared Article interface, a Basic sub-interface adding header,
 * badge, reading time and comment data, and three data classes, Full, Normal and Snacks. Full and
 * Normal implement Basic while Snacks implements only Article, so code needing Basic fields must
 * check the type first. The getMediaBadge extension maps a Basic article to a MediaBadge: podcast
 * Full articles get a Podcast badge with a formatted duration, and every other article gets a
 * badge mapped from teaserBadge.
 */
package net.synevio.components.entities.article

import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.entities.user.FazPermission

/**
 * A podcast Full article takes priority over its teaserBadge, and playingArticleId and
 * togglePlayPause are used only in that branch.
 */
fun Article.Basic.getMediaBadge(
    playingArticleId: String?,
    togglePlayPause: () -> Unit,
): MediaBadge? {
    // The smart cast to Full makes podcastAudioInfo reachable, and isPodcastArticle already
    // guarantees it is non-null.
    if (this is Article.Full && isPodcastArticle) {
        // A missing lengthInSeconds becomes zero, so the label reads 00:00 instead of failing.
        val duration =
            (podcastAudioInfo?.lengthInSeconds ?: 0L).toDuration(DurationUnit.SECONDS)
        // toComponents splits the duration into total hours, minutes 0 to 59 and seconds 0 to 59,
        // and drops the nanoseconds. For example, 3725 seconds gives 1, 2 and 5, and 125 seconds
        // gives 0, 2 and 5.
        val label =
            duration.toComponents { hours, minutes, seconds, _ ->
                if (hours > 0) {
                    // Hours are padded to two digits but not capped, so 3725 seconds shows
                    // 01:02:05 and 90000 seconds shows 25:00:00.
                    String.format(
                        Locale.getDefault(),
                        "%02d:%02d:%02d",
                        hours,
                        minutes,
                        seconds,
                    )
                } else {
                    // Under one hour the hours field is left out, so 125 seconds shows 02:05.
                    String.format(
                        Locale.getDefault(),
                        "%02d:%02d",
                        minutes,
                        seconds,
                    )
                }
            }
        // The flag is true only when this article's id equals playingArticleId, and a null
        // playingArticleId never matches because id is non-null.
        return MediaBadge.Podcast(label, id == playingArticleId, togglePlayPause)
    }
    // This when has no else branch, so it must cover every TeaserBadge subtype, and adding a
    // subtype requires a new branch here. Only Gallery passes data on, its imageCount.
    return when (val badge = teaserBadge) {
        is TeaserBadge.Audio -> MediaBadge.Audio()
        is TeaserBadge.Gallery -> MediaBadge.Gallery(badge.imageCount)
        is TeaserBadge.Interactive -> MediaBadge.Interactive()
        is TeaserBadge.Video -> MediaBadge.Video()
        // An article with no teaser badge gets no media badge.
        null -> null
    }
}

/**
 * [Article] blueprint with all its [properties] used through the whole hierarchy.
 */
interface Article {
    val id: String
    /**
     * type drives isLiveBlog, typeIsRelevantForReadingTime and Full's podcast, video and gallery
     * checks.
     */
    val type: ArticleType
    val title: String
    val tag: String?
    val introduction: String?
    val requiredPermission: FazPermission?
    val teaserIllustration: TeaserIllustration?
    val authors: List<Author>?
    val publishedAt: Long?
    val audioInfo: AudioInfo.TTS?
    val url: String?
    val newsTopic: NewsTopic?

    /**
     * - [Full]: Full [Normal] articles.
     * - [Normal]: Normal Articles.
     * - [Snacks]: Not [Basic] at all.
     */
    interface Basic : Article {
        // Full and Normal have these fields but Snacks does not, and getMediaBadge reads
        // teaserBadge from here.
        val header: ContentElement?
        val teaserBadge: TeaserBadge?
        val readingTimeInSeconds: Int?
        val authorLine: String?
        val isCommentingEnabled: Boolean
        val latestUserComments: List<UserComment>?
        val summaryAvailable: Boolean
    }

    /**
     * True only for TICKAROO. It is declared on Article itself, so Snacks articles have it too.
     */
    val isLiveBlog
        get() = type == ArticleType.TICKAROO

    /**
     * True only for the TICKAROO and PODCAST types. It does not read readingTimeInSeconds, which
     * only Basic articles carry.
     */
    fun typeIsRelevantForReadingTime() = type == ArticleType.TICKAROO || type == ArticleType.PODCAST

    /**
     * A [Normal]-article enriched with more properties.
     */
    data class Full(
        override val id: String,
        override val type: ArticleType,
        override val title: String,
        override val tag: String?,
        override val introduction: String?,
        override val requiredPermission: FazPermission?,
        override val teaserIllustration: TeaserIllustration?,
        override val authors: List<Author>?,
        override val publishedAt: Long?,
        override val audioInfo: AudioInfo.TTS?,
        override val url: String?,
        override val newsTopic: NewsTopic?,
        override val header: ContentElement?,
        override val teaserBadge: TeaserBadge?,
        override val readingTimeInSeconds: Int?,
        override val authorLine: String?,
        override val isCommentingEnabled: Boolean,
        override val latestUserComments: List<UserComment>?,
        override val summaryAvailable: Boolean,
        val updatedAt: Long?,
        val department: String?,
        val contentElements: List<ContentElement>?,
        val footer: Footer?,
        val source: String?,
        val relatedArticles: List<Article.Normal>?,
        val podcastAudioInfo: AudioInfo.Podcast?,
        val isGuestArticle: Boolean,
        val isRegwallRelevant: Boolean,
        val tokens: Tokens?,
        val adData: AdData?,
        val trackingData: TrackingData?,
        val useWebView: Boolean,
        val fromSnacks: Boolean = false,
    ) : Article, Article.Basic {
        /**
         * Both conditions must hold, so a PODCAST-typed article without podcastAudioInfo falls
         * back to its teaserBadge in getMediaBadge.
         */
        val isPodcastArticle
            get() = podcastAudioInfo != null && type == ArticleType.PODCAST

        /**
         * Gallery articles count by type alone, and video articles follow the isVideoArticle
         * rules.
         */
        val isVideoOrGallery
            get() = isVideoArticle || type == ArticleType.GALLERY

        /**
         * The VIDEO type always counts. EXTERNAL_MULTIMEDIA counts only when the header is an
         * HtmlVideo or YoutubeVideo element, so any other header, or none, gives false.
         */
        val isVideoArticle
            get() = (type == ArticleType.EXTERNAL_MULTIMEDIA &&
                (header is ContentElement.HtmlVideo || header is ContentElement.YoutubeVideo)
            ) ||
                type == ArticleType.VIDEO
    }

    /**
     * A normal article.
     * Also used for the related articles of a [Full]-article.
     */
    data class Normal(
        override val id: String,
        override val type: ArticleType,
        override val title: String,
        override val tag: String?,
        override val introduction: String?,
        override val requiredPermission: FazPermission?,
        override val teaserIllustration: TeaserIllustration?,
        override val authors: List<Author>?,
        override val publishedAt: Long?,
        override val audioInfo: AudioInfo.TTS?,
        override val url: String?,
        override val newsTopic: NewsTopic?,
        override val header: ContentElement?,
        override val teaserBadge: TeaserBadge?,
        override val readingTimeInSeconds: Int?,
        override val authorLine: String?,
        override val isCommentingEnabled: Boolean,
        override val latestUserComments: List<UserComment>?,
        override val summaryAvailable: Boolean,
    ) : Article, Article.Basic

    /**
     * A Snacks article. Not [Basic] at all.
     */
    data class Snacks(
        override val id: String,
        override val type: ArticleType,
        override val title: String,
        override val tag: String?,
        override val introduction: String?,
        override val requiredPermission: FazPermission?,
        override val teaserIllustration: TeaserIllustration?,
        override val authors: List<Author>?,
        override val publishedAt: Long?,
        override val audioInfo: AudioInfo.TTS?,
        override val url: String?,
        override val newsTopic: NewsTopic?,
        val updatedAt: Long?,
        val origin: SnacksOrigin?,
    ) : Article
}
