/*
 * Converts network article models (snacks teasers, base and full articles, content elements,
 * comments, ads and tracking) into domain entities, and turns a few domain audio and image types
 * back into API models. Top-level article conversions need both an id and a title. Nested helpers
 * return null when their input holds nothing usable, and callers filter lists with mapNotNull, so
 * one bad author, comment or element is skipped without losing the article. Enum mappings are
 * `when` expressions with no else branch, so any new API constant must be mapped here before the
 * code compiles.
 */
package net.synevio.components.network.mapper

import net.synevio.components.entities.article.AdData
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.entities.article.Author
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Footer
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.entities.article.SnacksOrigin
import net.synevio.components.entities.article.TeaserBadge
import net.synevio.components.entities.article.TeaserIllustration
import net.synevio.components.entities.article.Tokens
import net.synevio.components.entities.article.TrackingData
import net.synevio.components.entities.article.UserComment
import net.synevio.components.entities.common.NewsTopic
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.network.model.audio.ApiAudioInfo
import net.synevio.components.network.model.news.ApiArticle
import net.synevio.components.network.model.news.ApiArticleAccessType
import net.synevio.components.network.model.news.ApiArticleTokens
import net.synevio.components.network.model.news.ApiArticleType
import net.synevio.components.network.model.news.ApiAuthor
import net.synevio.components.network.model.news.ApiContentElement
import net.synevio.components.network.model.news.ApiContentType
import net.synevio.components.network.model.news.ApiFooter
import net.synevio.components.network.model.news.ApiImage
import net.synevio.components.network.model.news.ApiImageDisplayType
import net.synevio.components.network.model.news.ApiImageUrls
import net.synevio.components.network.model.news.ApiNewestTopComment
import net.synevio.components.network.model.news.ApiNewsTopic
import net.synevio.components.network.model.news.ApiTeaser
import net.synevio.components.network.model.news.ApiTeaserMediaInfo
import net.synevio.components.network.model.news.ApiTeaserVisualization
import net.synevio.components.network.model.snacks.ApiSnacksTeaser

/**
 * Returns null unless both id and title are present. A missing first publish timestamp becomes 0L
 * rather than null. The single authorName becomes a one-element author list with its other fields
 * null. A TeaserIllustration is always created, even when there is no image. The snack's title is
 * handed to the audio conversion.
 */
fun ApiSnacksTeaser.toDomainModel(): Article.Snacks? =
    id?.let { id ->
        title?.let { title ->
            Article.Snacks(
                id = id,
                type = articleType.toDomainModel(),
                title = title,
                tag = tag,
                introduction = introduction,
                requiredPermission = accessType.toDomainModel(),
                teaserIllustration = TeaserIllustration(image?.toDomainModel(), null, null),
                authors = authorName?.let { listOf(Author(it, null, null, null)) },
                publishedAt = firstPublishTimestamp ?: 0L,
                audioInfo = audioInfo?.toDomainModel(title),
                url = url,
                newsTopic = newsTopic?.toDomainModel(),
                updatedAt = lastPublishTimestamp,
                origin = origin?.toDomainModel(),
            )
        }
    }

/**
 * Arguments are positional, so their order must match the parameter order of SnacksOrigin's
 * constructor.
 */
private fun ApiSnacksTeaser.Origin.toDomainModel() =
    SnacksOrigin(displayText, shortText, filterId, filterName)

/**
 * Conversion for [ApiArticle.Base] to [Article.Normal].
 *
 * @return Returns an [Article.Normal] instance, or null if either [ApiArticle.Base.id] or [ApiArticle.Base.title] is null.
 */
fun ApiArticle.Base.toDomainModel(): Article.Normal? =
    id?.let { articleId ->
        title?.let { articleTitle ->
            Article.Normal(
                id = articleId,
                type = type.toDomainModel(),
                title = articleTitle,
                tag = tag,
                introduction = introduction,
                requiredPermission = accessType.toDomainModel(),
                teaserIllustration = teaser?.toDomainModel(),
                authors = authors?.mapNotNull { it.toDomainModel() },
                publishedAt = publishedAt,
                audioInfo = audioInfo?.toDomainModel(),
                url = url,
                newsTopic = newsTopic?.toDomainModel(),
                header = header?.content?.toDomainModel(),
                teaserBadge = teaserVisualization?.toDomainModel(teaserMediaInfo),
                readingTimeInSeconds = readingTimeInSeconds,
                authorLine = authorLine,
                summaryAvailable = summaryAvailable ?: false,
                isCommentingEnabled = isCommentingEnabled ?: false,
                latestUserComments = commentPreview?.newestTopComments?.mapNotNull { it.toDomainModel() },
            )
        }
    }

/**
 * Conversion for [ApiArticle.Full] to [Article.Full].
 *
 * @return Returns an [Article.Full] instance, or null if either [ApiArticle.Full.id] or [ApiArticle.Full.title] is null.
 */
fun ApiArticle.Full.toDomainModel(): Article.Full? =
    id?.let { articleId ->
        title?.let { articleTitle ->
            Article.Full(
                id = articleId,
                type = type.toDomainModel(),
                title = articleTitle,
                tag = tag,
                introduction = introduction,
                requiredPermission = accessType.toDomainModel(),
                teaserIllustration = teaser?.toDomainModel(),
                authors = authors?.mapNotNull { it.toDomainModel() },
                publishedAt = publishedAt,
                audioInfo = audioInfo?.toDomainModel(),
                url = url,
                newsTopic = newsTopic?.toDomainModel(),
                header = header?.content?.toDomainModel(),
                teaserBadge = teaserVisualization?.toDomainModel(teaserMediaInfo),
                readingTimeInSeconds = readingTimeInSeconds,
                authorLine = authorLine,
                summaryAvailable = summaryAvailable ?: false,
                isCommentingEnabled = isCommentingEnabled ?: false,
                latestUserComments = commentPreview?.newestTopComments?.mapNotNull { it.toDomainModel() },
                updatedAt = updatedAt,
                department = department,
                contentElements = contentElements?.mapNotNull { it.toDomainModel() },
                footer = footer?.toDomainModel(),
                source = source,
                relatedArticles = relatedArticles?.mapNotNull { it.toDomainModel() },
                podcastAudioInfo = podcastAudioInfo?.toDomainModel(),
                isGuestArticle = flags?.isGuestArticle ?: false,
                isRegwallRelevant = isRegwallRelevant ?: false,
                tokens = tokens?.toDomainModel(),
                adData = createAdData(this),
                trackingData = createTrackingData(this),
                useWebView = useWebView ?: false,
            )
        }
    }

/**
 * Conversion for nullable [ApiArticleAccessType] to [FazPermission].
 */
fun ApiArticleAccessType?.toDomainModel() = when (this) {
    // A missing access type is treated like FREE: no permission is required to read the article.
    null, ApiArticleAccessType.FREE -> null
    ApiArticleAccessType.PLUS -> FazPermission.READ_PAID_CONTENT
    ApiArticleAccessType.PREMIUM -> FazPermission.PREMIUM_BRIEFINGS
}

/**
 * Returns null only when all three tokens are null or blank. Once any one token has content, all
 * three are kept exactly as received, including blank ones.
 */
private fun ApiArticleTokens.toDomainModel(): Tokens? {
    if (purToken.isNullOrBlank() && premiumToken.isNullOrBlank() && shareToken.isNullOrBlank()) return null

    return Tokens(purToken, premiumToken, shareToken)
}

/**
 * A missing article type falls back to DEFAULT rather than INVALID.
 */
private fun ApiArticleType?.toDomainModel(): ArticleType = when (this) {
    null, ApiArticleType.DEFAULT -> ArticleType.DEFAULT
    ApiArticleType.INVALID -> ArticleType.INVALID
    ApiArticleType.COMMENTARY -> ArticleType.COMMENTARY
    ApiArticleType.GALLERY -> ArticleType.GALLERY
    ApiArticleType.VIDEO -> ArticleType.VIDEO
    ApiArticleType.STORYTELLING -> ArticleType.STORYTELLING
    ApiArticleType.INTERACTIVE -> ArticleType.INTERACTIVE
    ApiArticleType.SCRIBBLE -> ArticleType.SCRIBBLE
    ApiArticleType.EXTERNAL_MULTIMEDIA -> ArticleType.EXTERNAL_MULTIMEDIA
    ApiArticleType.PODCAST -> ArticleType.PODCAST
    ApiArticleType.TICKAROO -> ArticleType.TICKAROO
}

/**
 * Only GALLERY uses the media info, and its image count stays null when that info is absent. NONE
 * yields no badge at all.
 */
private fun ApiTeaserVisualization.toDomainModel(teaserMediaInfo: ApiTeaserMediaInfo?): TeaserBadge? =
    when (this) {
        ApiTeaserVisualization.GALLERY -> TeaserBadge.Gallery(teaserMediaInfo?.imageCount)
        ApiTeaserVisualization.INTERACTIVE -> TeaserBadge.Interactive
        ApiTeaserVisualization.VIDEO -> TeaserBadge.Video
        ApiTeaserVisualization.AUDIO -> TeaserBadge.Audio
        ApiTeaserVisualization.NONE -> null
    }

/**
 * Returns null when title, text and footnote are all null or blank. Otherwise all three are copied
 * as received, so a blank field can sit beside a filled one.
 */
private fun ApiFooter.toDomainModel(): Footer? =
    if (title.isNullOrBlank() && text.isNullOrBlank() && footnote.isNullOrBlank()) {
        null
    } else {
        Footer(title, text, footnote)
    }

/**
 * Returns null unless there is a mapped image, non-blank HTML or a non-blank script URL. For
 * example, an image-less teaser with only content.url set still produces an illustration.
 */
private fun ApiTeaser.toDomainModel(): TeaserIllustration? {
    val teaserImage = image?.toDomainModel()
    val teaserHtml = content?.html
    val teaserJs = content?.url

    return if (teaserImage == null && teaserHtml.isNullOrBlank() && teaserJs.isNullOrBlank()) {
        null
    } else {
        TeaserIllustration(teaserImage, teaserHtml, teaserJs)
    }
}

/**
 * Authors without a name return null, and the article mappers drop them through mapNotNull.
 */
private fun ApiAuthor.toDomainModel(): Author? =
    name?.let {
        Author(
            name = it,
            portrayal = portrayal,
            image = image?.toDomainModel(),
            fazId = fazId,
        )
    }

/**
 * Every constant maps one to one. FINANZEN is the only one whose domain name differs.
 */
private fun ApiNewsTopic.toDomainModel(): NewsTopic =
    when (this) {
        ApiNewsTopic.DIGITAL_ECONOMY -> NewsTopic.DIGITAL_ECONOMY
        ApiNewsTopic.WORLD_ECONOMY -> NewsTopic.WORLD_ECONOMY
        ApiNewsTopic.EINSPRUCH -> NewsTopic.EINSPRUCH
        ApiNewsTopic.FINANZEN -> NewsTopic.FINANCES
    }

/**
 * Any null result here removes the element from Article.Full.contentElements, because the caller
 * uses mapNotNull. A missing hideWhenBlocked flag means the element stays visible.
 */
private fun ApiContentElement.toDomainModel(): ContentElement? {
    val hideWhenBlocked = this.hideWhenBlocked ?: false

    // Elements with no type are dropped.
    return when (type) {
        null -> null
        // TICKER shares the plain HTML representation. Either type is dropped when it has no html.
        ApiContentType.HTML, ApiContentType.TICKER -> html?.let {
            ContentElement.Html(hideWhenBlocked, gdprProperties?.gdprSourceName, it)
        }
        ApiContentType.RELATED -> ContentElement.RelatedArticles(hideWhenBlocked)
        // A missing images list drops the whole gallery. An empty list still yields a gallery with
        // no images. Individual images whose conversion gives null are filtered out.
        ApiContentType.GALLERY -> images?.let { images ->
            ContentElement.Gallery(
                hideWhenBlocked = hideWhenBlocked,
                images = images.mapNotNull { it.toDomainModel() },
                tag = tag,
                title = title,
            )
        }
        // Dropped when the image is missing or its conversion gives null.
        ApiContentType.IMAGE -> image?.toDomainModel()?.let { ContentElement.ImageElement(hideWhenBlocked, it) }
        // Paywall and Twitter markers carry no data and ignore hideWhenBlocked.
        ApiContentType.PAYWALL -> ContentElement.Paywall
        ApiContentType.TWITTER -> ContentElement.Twitter
        // Needs both an iframe URL and a mapped image. If either is missing, the element is
        // dropped.
        ApiContentType.INTERACTIVE, ApiContentType.SCRIBBLE ->
            url?.let { iFrameUrl ->
                image?.toDomainModel()?.let { player ->
                    ContentElement.Interactive(
                        hideWhenBlocked = hideWhenBlocked,
                        image = player,
                        tag = tag,
                        title = title,
                        url = iFrameUrl,
                    )
                }
            }
        // Handles all three video types the same way and picks the representation by available
        // data, not by type. For example, an HTML_VIDEO with a non-blank videoId and an image
        // becomes YoutubeVideo. Without either of those it falls back to its html, and with
        // neither it is dropped.
        ApiContentType.HTML_VIDEO, ApiContentType.EXTERNAL_VIDEO, ApiContentType.YOUTUBE_VIDEO -> {
            val videoImage = image?.toDomainModel()

            // These values are copied into locals so the null checks below smart-cast them to
            // non-null types for the constructors.
            val videoId = videoData?.videoId
            val html = html
            when {
                // A videoId without an image does not qualify here, so it falls through to the
                // html check.
                !videoId.isNullOrBlank() && videoImage != null -> {
                    ContentElement.YoutubeVideo(
                        hideWhenBlocked = hideWhenBlocked,
                        gdprVendorName = gdprProperties?.gdprSourceName,
                        videoId = videoId,
                        image = videoImage,
                        tag = tag,
                        title = title,
                        source = source,
                        videoTrackingId = videoTrackingId,
                        videoTrackingTitle = videoTrackingTitle,
                    )
                }
                !html.isNullOrBlank() -> {
                    ContentElement.HtmlVideo(hideWhenBlocked, gdprProperties?.gdprSourceName, html)
                }
                else -> null
            }
        }
        // A widget without a name is dropped.
        ApiContentType.NEWSLETTER_WIDGET -> {
            widgetName?.let { ContentElement.NewsletterWidget(hideWhenBlocked, it) }
        }
        // TEXT produces a separate element type from HTML, even though both read the same html
        // field.
        ApiContentType.TEXT -> html?.let { ContentElement.Text(hideWhenBlocked, it) }
        // Advertising takes only the mapped ad item, so hideWhenBlocked is not passed on. It is
        // dropped when the ad item is missing or its conversion gives null.
        ApiContentType.ADVERTISING -> adItem?.toDomainModel()?.let { ContentElement.Advertising(it) }
    }
}

/**
 * A comment needs author name, text and creation time, or it is dropped. Missing reaction counts
 * become 0.
 */
private fun ApiNewestTopComment.toDomainModel(): UserComment? =
    authorName?.let { name ->
        text?.let { text ->
            createdAt?.let { createdAt ->
                UserComment(
                    authorName = name,
                    createdAt = createdAt,
                    text = text,
                    likeCount = likeCount ?: 0,
                    dislikeCount = dislikeCount ?: 0,
                    loveCount = loveCount ?: 0,
                )
            }
        }
    }

/**
 * Bundles the ad-related fields. It returns null only when every one of them is absent. Note that
 * isHideTaboola is checked against null, not false: an article whose only ad field is an explicit
 * false still gets an AdData, with hideTaboola false and everything else null.
 */
private fun createAdData(article: ApiArticle.Full): AdData? {
    val adIdentifier = article.adIdentifier
    val keywords = article.keywords
    val topAdItem = article.topAdItem?.toDomainModel()
    val bottomAdItem = article.bottomAdItem?.toDomainModel()
    val shouldHideTaboola = article.isHideTaboola

    // String fields count as absent when blank, while the ad items count as absent only when their
    // conversion returned null.
    if (adIdentifier.isNullOrBlank()
        && keywords.isNullOrBlank()
        && topAdItem == null
        && bottomAdItem == null
        && shouldHideTaboola == null
    ) {
        return null
    }

    return AdData(
        adIdentifier = adIdentifier,
        keywords = keywords,
        topAdItem = topAdItem,
        bottomAdItem = bottomAdItem,
        hideTaboola = shouldHideTaboola ?: false,
    )
}

/**
 * Bundles the tracking fields in the same way. It returns null only when the keyword,
 * sub-department and template are all blank and adobeData is null.
 */
private fun createTrackingData(article: ApiArticle.Full): TrackingData? {
    val trackingKeyword = article.trackItem?.keyword
    val trackingSubDepartment = article.subDepartmentRaw
    val trackingTemplate = article.trackItem?.template
    val adobeData = article.adobeData

    if (trackingKeyword.isNullOrBlank()
        && trackingSubDepartment.isNullOrBlank()
        && trackingTemplate.isNullOrBlank()
        && adobeData == null
    ) {
        return null
    }

    // Fields are read again from the article rather than from the locals, but they hold the same
    // values. Blank strings are passed through unchanged when another field caused the object to
    // be built.
    return TrackingData(
        keyword = article.trackItem?.keyword,
        subressort = article.subDepartmentRaw,
        template = article.trackItem?.template,
        adobeData = article.adobeData?.toDomainModel(),
    )
}

/**
 * The domain title is sent back as the title.
 */
fun AudioInfo.TTS.toApiModel() = ApiAudioInfo.TTS(
    fullUrl = url,
    fullLengthSeconds = lengthInSeconds,
    title = title,
    teaserUrl = teaserUrl,
    teaserLengthSeconds = teaserLengthInSeconds,
)

/**
 * The summary is sent as is.
 */
fun AudioInfo.Podcast.toApiModel() = ApiAudioInfo.Podcast(
    fullUrl = url,
    fullLengthSeconds = lengthInSeconds,
    title = title,
    episodeId = episodeId,
    podcastId = podcastId,
    summary = summary,
)

/**
 * ApiImageUrls is always created, so a domain image with null urls produces an urls object whose
 * five aspect-ratio fields are all null, rather than a null urls.
 */
fun Image.toApiModel(): ApiImage =
    ApiImage(
        urls = ApiImageUrls(
            originalAspectRatio = urls?.originalAspectRatio,
            twoByThree = urls?.twoByThree,
            oneByOne = urls?.oneByOne,
            sixteenByNine = urls?.sixteenByNine,
            twentyOneByNine = urls?.twentyOneByNine,
        ),
        url = url,
        title = title,
        caption = caption,
        description = description,
        source = source,
        descriptionTitle = descriptionTitle,
        displayTypeImage = when (displayType) {
            // The two display types map one to one. Adding an ImageDisplayType constant requires a
            // branch here, because this `when` has no else.
            ImageDisplayType.DEFAULT -> ApiImageDisplayType.DEFAULT
            ImageDisplayType.PORTRAIT -> ApiImageDisplayType.PORTRAIT
        },
    )
