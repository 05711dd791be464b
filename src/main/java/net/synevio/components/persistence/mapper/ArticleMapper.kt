/*
 * Converts articles between the stored row models and the domain Article variants, in both
 * directions. Reading dispatches on the stored variant to build Snacks, Normal or Full. The source
 * is either a bare DbArticle row, which leaves every relation-backed field null, or a
 * DbArticleWithRelations, which also fills authors, header, content elements, comments and related
 * articles. Writing goes the other way: each variant builds one DbArticle row plus its relation
 * lists, sets the fields it lacks to null, and stamps its variant so the read side can pick the
 * matching builder. Content elements and user comments get their list index as an order on write,
 * and the read side sorts by that order; the header is written with order -1.
 */
package net.synevio.components.persistence.mapper

import net.synevio.components.entities.article.AdData
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Article.Full
import net.synevio.components.entities.article.Article.Normal
import net.synevio.components.entities.article.Article.Snacks
import net.synevio.components.entities.article.ArticleVariant
import net.synevio.components.entities.article.AudioInfo
import net.synevio.components.entities.article.Author
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Footer
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageUrls
import net.synevio.components.entities.article.SnacksOrigin
import net.synevio.components.entities.article.TeaserBadge
import net.synevio.components.entities.article.TeaserIllustration
import net.synevio.components.entities.article.Tokens
import net.synevio.components.entities.article.TrackingData
import net.synevio.components.entities.article.UserComment
import net.synevio.components.entities.common.AdItem
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.persistence.model.DbAdData
import net.synevio.components.persistence.model.DbAdItem
import net.synevio.components.persistence.model.DbArticle
import net.synevio.components.persistence.model.DbArticleWithRelations
import net.synevio.components.persistence.model.DbAudioInfo
import net.synevio.components.persistence.model.DbAuthor
import net.synevio.components.persistence.model.DbContentElement
import net.synevio.components.persistence.model.DbContentType
import net.synevio.components.persistence.model.DbFooter
import net.synevio.components.persistence.model.DbImage
import net.synevio.components.persistence.model.DbImageUrls
import net.synevio.components.persistence.model.DbSnacksOrigin
import net.synevio.components.persistence.model.DbTeaserBadge
import net.synevio.components.persistence.model.DbTeaserBadgeType
import net.synevio.components.persistence.model.DbTeaserIllustration
import net.synevio.components.persistence.model.DbTokens
import net.synevio.components.persistence.model.DbTrackingData
import net.synevio.components.persistence.model.DbUserComment

//region DbModel -> DomainModel
fun DbArticle.toDomainModel(): Article = when (variant) {
    // The when covers every ArticleVariant with no else branch, so adding a variant stops
    // compilation here until a builder is added. A bare row has no relations, so each builder
    // below leaves authors and every other relation-backed field null.
    ArticleVariant.SNACKS -> toSnacksDomainModel()
    ArticleVariant.NORMAL -> toNormalDomainModel()
    ArticleVariant.FULL -> toFullDomainModel()
}

/**
 * The stored permission bitmask is decoded through FazPermission.fromBitmask, and only the first
 * permission it yields is kept. If the bitmask decodes to several permissions, the rest are
 * dropped from the domain model.
 */
private fun DbArticle.toSnacksDomainModel(): Snacks {
    return Snacks(
        id = id,
        type = type,
        title = title,
        tag = tag,
        introduction = introduction,
        requiredPermission = FazPermission.fromBitmask(requiredPermission).firstOrNull(),
        teaserIllustration = teaserIllustration?.toDomainModel(),
        authors = null,
        publishedAt = publishedAt,
        audioInfo = audioInfo?.toDomainModel(),
        url = url,
        newsTopic = newsTopic,
        updatedAt = updatedAt,
        origin = snacksOrigin?.toDomainModel()
    )
}

/**
 * The nullable flags in the row (commenting enabled, summary available) read as false when absent.
 * After mapping, a stored null and a stored false therefore look the same.
 */
private fun DbArticle.toNormalDomainModel(): Normal {
    return Normal(
        id = id,
        type = type,
        title = title,
        tag = tag,
        introduction = introduction,
        requiredPermission = FazPermission.fromBitmask(requiredPermission).firstOrNull(),
        teaserIllustration = teaserIllustration?.toDomainModel(),
        authors = null,
        publishedAt = publishedAt,
        audioInfo = audioInfo?.toDomainModel(),
        url = url,
        newsTopic = newsTopic,
        header = null,
        teaserBadge = teaserBadge?.toDomainModel(),
        readingTimeInSeconds = readingTimeInSeconds,
        authorLine = authorLine,
        isCommentingEnabled = isCommentingEnabled ?: false,
        latestUserComments = null,
        summaryAvailable = summaryAvailable ?: false
    )
}

/**
 * Scalar and embedded fields are copied from the row. Header, content elements, related articles,
 * authors and latest comments need the relation lists, so they stay null. The guest and regwall
 * flags default to false like the other nullable flags, while useWebView is copied as is.
 */
private fun DbArticle.toFullDomainModel(): Full {
    return Full(
        id = id,
        type = type,
        title = title,
        tag = tag,
        introduction = introduction,
        requiredPermission = FazPermission.fromBitmask(requiredPermission).firstOrNull(),
        teaserIllustration = teaserIllustration?.toDomainModel(),
        authors = null,
        publishedAt = publishedAt,
        audioInfo = audioInfo?.toDomainModel(),
        url = url,
        newsTopic = newsTopic,
        header = null,
        teaserBadge = teaserBadge?.toDomainModel(),
        readingTimeInSeconds = readingTimeInSeconds,
        authorLine = authorLine,
        isCommentingEnabled = isCommentingEnabled ?: false,
        latestUserComments = null,
        summaryAvailable = summaryAvailable ?: false,
        updatedAt = updatedAt,
        department = department,
        contentElements = null,
        footer = footer?.toDomainModel(),
        source = source,
        relatedArticles = null,
        podcastAudioInfo = podcastAudioInfo?.toDomainModel(),
        isGuestArticle = isGuestArticle ?: false,
        isRegwallRelevant = isRegwallRelevant ?: false,
        tokens = tokens?.toDomainModel(),
        adData = adData?.toDomainModel(),
        trackingData = trackingData?.toDomainModel(),
        useWebView = useWebView
    )
}

/**
 * Same dispatch as for the bare row, but on the embedded article's variant. The builders below
 * take scalars from article and lists from the relation fields. Each list is mapped only when
 * present, so a null list stays null rather than becoming empty.
 */
fun DbArticleWithRelations.toDomainModel(): Article {
    return when (article.variant) {
        ArticleVariant.SNACKS -> toSnacksDomainModel()
        ArticleVariant.NORMAL -> toNormalDomainModel()
        ArticleVariant.FULL -> toFullDomainModel()
    }
}

/**
 * Snacks carries authors but no header or comments, so any content elements and user comments
 * loaded with the row are ignored here.
 */
private fun DbArticleWithRelations.toSnacksDomainModel(): Snacks {
    return Snacks(
        id = article.id,
        type = article.type,
        title = article.title,
        tag = article.tag,
        introduction = article.introduction,
        requiredPermission = FazPermission.fromBitmask(article.requiredPermission).firstOrNull(),
        teaserIllustration = article.teaserIllustration?.toDomainModel(),
        authors = authors?.map { it.toDomainModel() },
        publishedAt = article.publishedAt,
        audioInfo = article.audioInfo?.toDomainModel(),
        url = article.url,
        newsTopic = article.newsTopic,
        updatedAt = article.updatedAt,
        origin = article.snacksOrigin?.toDomainModel()
    )
}

/**
 * The header is the first element with order -1. Comments are sorted by their stored order, which
 * the writers set from the list index. For example, comments written as [c0, c1, c2] get orders 0,
 * 1, 2 and read back in that order, whatever order the relation query returned them in.
 */
private fun DbArticleWithRelations.toNormalDomainModel(): Normal {
    return Normal(
        id = article.id,
        type = article.type,
        title = article.title,
        tag = article.tag,
        introduction = article.introduction,
        requiredPermission = FazPermission.fromBitmask(article.requiredPermission).firstOrNull(),
        teaserIllustration = article.teaserIllustration?.toDomainModel(),
        authors = authors?.map { it.toDomainModel() },
        publishedAt = article.publishedAt,
        audioInfo = article.audioInfo?.toDomainModel(),
        url = article.url,
        newsTopic = article.newsTopic,
        header = contentElements?.firstOrNull { it.order == -1 }?.toDomainModel(),
        teaserBadge = article.teaserBadge?.toDomainModel(),
        readingTimeInSeconds = article.readingTimeInSeconds,
        authorLine = article.authorLine,
        isCommentingEnabled = article.isCommentingEnabled ?: false,
        latestUserComments = userComments?.sortedBy { it.order }?.map { it.toDomainModel() },
        summaryAvailable = article.summaryAvailable ?: false
    )
}

/**
 * The header is the content element row stored with order -1 (the header relation holds any row
 * of the article); the others are sorted by order before mapping, and elements missing a required
 * field are dropped. The result can be shorter than the stored list, but the rest keep their
 * order. Related articles always come back as Normal without their own relations, whatever variant
 * they were stored with.
 */
private fun DbArticleWithRelations.toFullDomainModel(): Full {
    // Worked case: stored element orders [2, -1, 0, 1] give the header from -1 and elements in
    // order 0, 1, 2. If element 1 is a TEXT row with null html, it maps to null and is dropped,
    // leaving the elements from orders 0 and 2.
    return Full(
        id = article.id,
        type = article.type,
        title = article.title,
        tag = article.tag,
        introduction = article.introduction,
        requiredPermission = FazPermission.fromBitmask(article.requiredPermission).firstOrNull(),
        teaserIllustration = article.teaserIllustration?.toDomainModel(),
        authors = authors?.map { it.toDomainModel() },
        publishedAt = article.publishedAt,
        audioInfo = article.audioInfo?.toDomainModel(),
        url = article.url,
        newsTopic = article.newsTopic,
        header = contentElements?.firstOrNull { it.order == -1 }?.toDomainModel(),
        teaserBadge = article.teaserBadge?.toDomainModel(),
        readingTimeInSeconds = article.readingTimeInSeconds,
        authorLine = article.authorLine,
        isCommentingEnabled = article.isCommentingEnabled ?: false,
        latestUserComments = userComments?.sortedBy { it.order }?.map { it.toDomainModel() },
        summaryAvailable = article.summaryAvailable ?: false,
        updatedAt = article.updatedAt,
        department = article.department,
        contentElements = contentElements?.filter { it.order >= 0 }?.sortedBy { it.order }?.mapNotNull { it.toDomainModel() },
        footer = article.footer?.toDomainModel(),
        source = article.source,
        relatedArticles = relatedArticles?.map { it.toNormalDomainModel() },
        podcastAudioInfo = article.podcastAudioInfo?.toDomainModel(),
        isGuestArticle = article.isGuestArticle ?: false,
        isRegwallRelevant = article.isRegwallRelevant ?: false,
        tokens = article.tokens?.toDomainModel(),
        adData = article.adData?.toDomainModel(),
        trackingData = article.trackingData?.toDomainModel(),
        useWebView = article.useWebView
    )
}

//region AdData
private fun DbAdData.toDomainModel(): AdData {
    // Field-by-field copy; the top and bottom ad items are each mapped only when present, so
    // either can be null on its own.
    return AdData(
        adIdentifier = adIdentifier,
        keywords = keywords,
        topAdItem = topAdItem?.toDomainModel(),
        bottomAdItem = bottomAdItem?.toDomainModel(),
        hideTaboola = hideTaboola
    )
}

/**
 * Used both by AdData above and by advertising content elements on the read side.
 */
private fun DbAdItem.toDomainModel(): AdItem {
    return AdItem(
        type = type,
        identifier = identifier,
        visibleToSubscribers = visibleToSubscribers
    )
}
//endregion

//region AudioInfo
private fun DbAudioInfo.Podcast.toDomainModel(): AudioInfo.Podcast {
    // Copies every podcast field one to one, with no defaults applied.
    return AudioInfo.Podcast(
        title = title,
        url = url,
        lengthInSeconds = lengthInSeconds,
        episodeId = episodeId,
        podcastId = podcastId,
        summary = summary
    )
}

/**
 * Copies the TTS fields one to one, including the teaser clip url and its length.
 */
private fun DbAudioInfo.TTS.toDomainModel(): AudioInfo.TTS {
    return AudioInfo.TTS(
        title = title,
        url = url,
        lengthInSeconds = lengthInSeconds,
        teaserUrl = teaserUrl,
        teaserLengthInSeconds = teaserLengthInSeconds
    )
}
//endregion

//region Author
private fun DbAuthor.toDomainModel(): Author {
    // The stored author's row id and url are not read; only the four domain fields are carried
    // over, and the image is mapped when present.
    return Author(
        fazId = fazId,
        name = name,
        portrayal = portrayal,
        image = image?.toDomainModel()
    )
}
//endregion

//region ContentElement
private fun DbContentElement.toDomainModel(): ContentElement? {
    // A missing hideWhenBlocked reads as false. This local val shadows the property, so every
    // branch below gets the defaulted value. Any branch returns null when a field its element
    // needs is absent, and the Full builder drops those nulls with mapNotNull.
    val hideWhenBlocked = hideWhenBlocked ?: false
    // The when covers every DbContentType as an expression, so a new stored type must get a branch
    // here before this compiles.
    return when (type) {
        // An advertising row without an ad item yields null. The flag is not passed to the
        // advertising element.
        DbContentType.ADVERTISING -> adItem?.toDomainModel()?.let { adItem ->
            ContentElement.Advertising(adItem)
        }
        // Three stored video types share one decision. The element built depends on which fields
        // are filled, not on the stored type. For instance, a row written by the ExternalVideo
        // writer has html but no videoId or image, so it comes back as HtmlVideo.
        DbContentType.EXTERNAL_VIDEO, DbContentType.HTML_VIDEO, DbContentType.YOUTUBE_VIDEO -> {
            val image = image?.toDomainModel()
            // Local copies give the checks below stable values, so they can be smart-cast to
            // non-null inside the branches.
            val videoId = videoId
            val html = html

            when {
                // YoutubeVideo is chosen only when there is a non-blank videoId and a mapped
                // image. Example: videoId "x" with no image but html present falls through to
                // HtmlVideo. A blank videoId together with blank html gives null, and the element
                // is dropped.
                !videoId.isNullOrBlank() && image != null -> ContentElement.YoutubeVideo(
                    hideWhenBlocked = hideWhenBlocked,
                    gdprVendorName = gdprVendorName,
                    videoId = videoId,
                    image = image,
                    tag = tag,
                    title = title,
                    source = source,
                    videoTrackingId = videoTrackingId,
                    videoTrackingTitle = videoTrackingTitle
                )
                // Blank html counts as absent here, unlike the HTML and TEXT branches, which
                // accept any non-null html.
                !html.isNullOrBlank() -> ContentElement.HtmlVideo(
                    hideWhenBlocked = hideWhenBlocked,
                    gdprVendorName = gdprVendorName,
                    html = html
                )
                else -> null
            }
        }
        // The stored image list is passed through without conversion. A null list drops the
        // gallery, but an empty list still produces a gallery with no images.
        DbContentType.GALLERY -> images?.let { images ->
            ContentElement.Gallery(
                hideWhenBlocked = hideWhenBlocked,
                images = images,
                tag = tag,
                title = title
            )
        }
        // HTML and TICKER rows both become Html. A Ticker written by the Ticker writer below,
        // which stores the HTML type, therefore reads back as Html.
        DbContentType.HTML, DbContentType.TICKER -> html?.let { html ->
            ContentElement.Html(
                hideWhenBlocked = hideWhenBlocked,
                gdprVendorName = gdprVendorName,
                html = html,
            )
        }
        // An image element needs a mapped image; a row without one yields null and is dropped.
        DbContentType.IMAGE -> image?.toDomainModel()?.let { image ->
            ContentElement.ImageElement(
                hideWhenBlocked = hideWhenBlocked,
                image = image,
            )
        }
        // Interactive needs both a url and an image; if either is missing the result is null.
        DbContentType.INTERACTIVE -> url?.let { url ->
            image?.toDomainModel()?.let { image ->
                ContentElement.Interactive(
                    hideWhenBlocked = hideWhenBlocked,
                    image = image,
                    tag = tag,
                    title = title,
                    url = url
                )
            }
        }
        // A newsletter widget row with no widget name yields null.
        DbContentType.NEWSLETTER_WIDGET -> widgetName?.let { widgetName ->
            ContentElement.NewsletterWidget(
                hideWhenBlocked = hideWhenBlocked,
                widgetName = widgetName,
            )
        }
        // Paywall carries no data, so every PAYWALL row yields it, and the row's hideWhenBlocked
        // is not used.
        DbContentType.PAYWALL -> ContentElement.Paywall
        // RELATED always yields an element that carries only the defaulted flag. The related
        // articles themselves come from the relation list, not from this row.
        DbContentType.RELATED -> ContentElement.RelatedArticles(hideWhenBlocked)
        // Text keeps only the html and the flag; a row with null html yields null.
        DbContentType.TEXT -> html?.let { html ->
            ContentElement.Text(
                hideWhenBlocked = hideWhenBlocked,
                html = html,
            )
        }
        // Like Paywall, Twitter carries no data and is produced for every TWITTER row.
        DbContentType.TWITTER -> ContentElement.Twitter
    }
}
//endregion

//region Footer
private fun DbFooter.toDomainModel(): Footer {
    // Copies title, text and footnote one to one.
    return Footer(
        title = title,
        text = text,
        footnote = footnote
    )
}
//endregion

//region Image
private fun DbImage.toDomainModel(): Image {
    // Copies every image field. The nested url set is mapped only when present, so an image with
    // null urls still keeps its single url field.
    return Image(
        urls = urls?.toDomainModel(),
        url = url,
        title = title,
        caption = caption,
        description = description,
        source = source,
        descriptionTitle = descriptionTitle,
        displayType = displayType
    )
}

/**
 * Copies only the five aspect ratios the domain type has; any other ratio stored in the row is not
 * read.
 */
private fun DbImageUrls.toDomainModel(): ImageUrls {
    return ImageUrls(
        originalAspectRatio = originalAspectRatio,
        twoByThree = twoByThree,
        oneByOne = oneByOne,
        sixteenByNine = sixteenByNine,
        twentyOneByNine = twentyOneByNine,
    )
}
//endregion

//region SnacksOrigin
private fun DbSnacksOrigin.toDomainModel(): SnacksOrigin {
    // Copies the four origin fields one to one.
    return SnacksOrigin(
        displayText = displayText,
        shortText = shortText,
        filterId = filterId,
        filterName = filterName
    )
}
//endregion

//region TeaserBadge
private fun DbTeaserBadge.toDomainModel(): TeaserBadge? {
    // A GALLERY badge with no image count yields null, which leaves the article's teaserBadge
    // null. The other badge types map to objects and ignore imageCount.
    return when (type) {
        DbTeaserBadgeType.AUDIO -> TeaserBadge.Audio
        DbTeaserBadgeType.GALLERY -> imageCount?.let { TeaserBadge.Gallery(it) }
        DbTeaserBadgeType.INTERACTIVE -> TeaserBadge.Interactive
        DbTeaserBadgeType.VIDEO -> TeaserBadge.Video
    }
}
//endregion

//region TeaserIllustration
private fun DbTeaserIllustration.toDomainModel(): TeaserIllustration {
    // The image is mapped when present; html and url are copied as is.
    return TeaserIllustration(
        image = image?.toDomainModel(),
        html = html,
        url = url
    )
}
//endregion

//region Tokens
private fun DbTokens.toDomainModel(): Tokens {
    // Copies the three tokens the domain type has; any other token stored in the row is not read.
    return Tokens(
        purToken = purToken,
        premiumToken = premiumToken,
        shareToken = shareToken
    )
}
//endregion

//region TrackingData
private fun DbTrackingData.toDomainModel(): TrackingData {
    // adobeData is converted only when present; the other tracking fields are copied as is.
    return TrackingData(
        keyword = keyword,
        subressort = subressort,
        template = template,
        adobeData = adobeData?.toDomainModel()
    )
}
//endregion

//region UserComment
private fun DbUserComment.toDomainModel(): UserComment {
    // The stored articleId and order are left out. The order has already been used by the caller
    // to sort the list.
    return UserComment(
        authorName = authorName,
        createdAt = createdAt,
        text = text,
        likeCount = likeCount,
        dislikeCount = dislikeCount,
        loveCount = loveCount
    )
}
//endregion
//endregion

//region DomainModel -> DbModel
fun Snacks.toDbModelWithRelations(): DbArticleWithRelations {
    // Writes a Snacks as a SNACKS row. Every Normal-only and Full-only column is null, useWebView
    // is false, and no header, content elements, related articles or comments are stored. A null
    // permission is written as bitmask 0. Only authors and the snacks origin go beyond the shared
    // teaser fields.
    return DbArticleWithRelations(
        article = DbArticle(
            id = id,
            type = type,
            title = title,
            tag = tag,
            introduction = introduction,
            requiredPermission = requiredPermission?.bitmask ?: 0,
            teaserIllustration = teaserIllustration?.toDbModel(),
            publishedAt = publishedAt,
            audioInfo = audioInfo?.toDbModel(),
            url = url,
            newsTopic = newsTopic,
            teaserBadge = null,
            readingTimeInSeconds = null,
            authorLine = null,
            isCommentingEnabled = null,
            summaryAvailable = null,
            updatedAt = updatedAt,
            department = null,
            footer = null,
            source = null,
            podcastAudioInfo = null,
            isGuestArticle = null,
            isRegwallRelevant = null,
            tokens = null,
            adData = null,
            trackingData = null,
            useWebView = false,
            variant = ArticleVariant.SNACKS,
            snacksOrigin = origin?.toDbModel(),
            articleTopLogo = null
        ),
        authors = authors?.map { it.toDbModel() },
        header = null,
        contentElements = null,
        relatedArticles = null,
        userComments = null
    )
}

/**
 * Writes a Normal as a NORMAL row with its header and comments. The header gets order -1 and the
 * comments get their list index, all under this article's id. For example, three comments are
 * written with orders 0, 1, 2. updatedAt and the Full-only columns are null.
 */
fun Normal.toDbModelWithRelations(): DbArticleWithRelations {
    return DbArticleWithRelations(
        article = DbArticle(
            id = id,
            type = type,
            title = title,
            tag = tag,
            introduction = introduction,
            requiredPermission = requiredPermission?.bitmask ?: 0,
            teaserIllustration = teaserIllustration?.toDbModel(),
            publishedAt = publishedAt,
            audioInfo = audioInfo?.toDbModel(),
            url = url,
            newsTopic = newsTopic,
            teaserBadge = teaserBadge?.toDbModel(),
            readingTimeInSeconds = readingTimeInSeconds,
            authorLine = authorLine,
            isCommentingEnabled = isCommentingEnabled,
            summaryAvailable = summaryAvailable,
            updatedAt = null,
            department = null,
            footer = null,
            source = null,
            podcastAudioInfo = null,
            isGuestArticle = null,
            isRegwallRelevant = null,
            tokens = null,
            adData = null,
            trackingData = null,
            useWebView = false,
            variant = ArticleVariant.NORMAL,
            snacksOrigin = null,
            articleTopLogo = null
        ),
        authors = authors?.map { it.toDbModel() },
        header = header?.toDbModel(articleId = id, order = -1),
        contentElements = null,
        relatedArticles = null,
        userComments = latestUserComments?.mapIndexed { index, userComment ->
            userComment.toDbModel(
                elementId = id,
                order = index
            )
        }
    )
}

/**
 * Writes a Full with every relation list. Content elements get orders 0, 1, 2 and so on from their
 * list index, and the header gets -1, which matches the read side's split of negative and
 * non-negative orders. Related articles go through the row-only Normal writer, so only their
 * article rows are stored, not their own relations.
 */
fun Full.toDbModelWithRelations(): DbArticleWithRelations {
    return DbArticleWithRelations(
        article = DbArticle(
            id = id,
            type = type,
            title = title,
            tag = tag,
            introduction = introduction,
            requiredPermission = requiredPermission?.bitmask ?: 0,
            teaserIllustration = teaserIllustration?.toDbModel(),
            publishedAt = publishedAt,
            audioInfo = audioInfo?.toDbModel(),
            url = url,
            newsTopic = newsTopic,
            teaserBadge = teaserBadge?.toDbModel(),
            readingTimeInSeconds = readingTimeInSeconds,
            authorLine = authorLine,
            isCommentingEnabled = isCommentingEnabled,
            summaryAvailable = summaryAvailable,
            updatedAt = updatedAt,
            department = department,
            footer = footer?.toDbModel(),
            source = source,
            podcastAudioInfo = podcastAudioInfo?.toDbModel(),
            isGuestArticle = isGuestArticle,
            isRegwallRelevant = isRegwallRelevant,
            tokens = tokens?.toDbModel(),
            adData = adData?.toDbModel(),
            trackingData = trackingData?.toDbModel(),
            useWebView = useWebView,
            variant = ArticleVariant.FULL,
            snacksOrigin = null,
            articleTopLogo = null
        ),
        authors = authors?.map { it.toDbModel() },
        header = header?.toDbModel(articleId = id, order = -1),
        contentElements = contentElements?.mapIndexed { index, element ->
            element.toDbModel(articleId = id, order = index)
        },
        relatedArticles = relatedArticles?.map { it.toDbModel() },
        userComments = latestUserComments?.mapIndexed { index, userComment ->
            userComment.toDbModel(elementId = id, order = index)
        }
    )
}

/**
 * Builds only the article row of a Normal, with no relation lists. It is used for related
 * articles, so their authors, header and comments are not stored. useWebView is always false and
 * the variant is NORMAL.
 */
private fun Normal.toDbModel(): DbArticle {
    return DbArticle(
        id = id,
        type = type,
        title = title,
        tag = tag,
        introduction = introduction,
        requiredPermission = requiredPermission?.bitmask ?: 0,
        teaserIllustration = teaserIllustration?.toDbModel(),
        publishedAt = publishedAt,
        audioInfo = audioInfo?.toDbModel(),
        url = url,
        newsTopic = newsTopic,
        teaserBadge = teaserBadge?.toDbModel(),
        readingTimeInSeconds = readingTimeInSeconds,
        authorLine = authorLine,
        isCommentingEnabled = isCommentingEnabled,
        summaryAvailable = summaryAvailable,
        updatedAt = null,
        department = null,
        footer = null,
        source = null,
        podcastAudioInfo = null,
        isGuestArticle = null,
        isRegwallRelevant = null,
        tokens = null,
        adData = null,
        trackingData = null,
        useWebView = false,
        variant = ArticleVariant.NORMAL,
        snacksOrigin = null,
        articleTopLogo = null
    )
}

//region AdData
private fun AdData.toDbModel(): DbAdData {
    // Field-by-field copy, mapping each ad item only when present.
    return DbAdData(
        adIdentifier = adIdentifier,
        keywords = keywords,
        topAdItem = topAdItem?.toDbModel(),
        bottomAdItem = bottomAdItem?.toDbModel(),
        hideTaboola = hideTaboola
    )
}

/**
 * Used both by AdData and by the advertising content element writer.
 */
private fun AdItem.toDbModel(): DbAdItem {
    return DbAdItem(
        type = type,
        identifier = identifier,
        visibleToSubscribers = visibleToSubscribers
    )
}
//endregion

//region AudioInfo
private fun AudioInfo.Podcast.toDbModel(): DbAudioInfo.Podcast {
    // Copies every podcast field one to one.
    return DbAudioInfo.Podcast(
        title = title,
        url = url,
        lengthInSeconds = lengthInSeconds,
        episodeId = episodeId,
        podcastId = podcastId,
        summary = summary
    )
}

/**
 * Copies every TTS field one to one, including the teaser clip fields.
 */
private fun AudioInfo.TTS.toDbModel(): DbAudioInfo.TTS {
    return DbAudioInfo.TTS(
        title = title,
        url = url,
        lengthInSeconds = lengthInSeconds,
        teaserUrl = teaserUrl,
        teaserLengthInSeconds = teaserLengthInSeconds
    )
}
//endregion

//region Author
private fun Author.toDbModel(): DbAuthor {
    // The row id falls back to the name when fazId is null. Two authors without a fazId and with
    // the same name therefore get the same id. url is always written as null.
    return DbAuthor(
        id = fazId ?: name,
        fazId = fazId,
        name = name,
        portrayal = portrayal,
        image = image?.toDbModel(),
        url = null
    )
}
//endregion

//region ContentElement
private fun ContentElement.toDbModel(articleId: String, order: Int): DbContentElement {
    // The id is made from articleId and order, so that equal elements of two articles (a paywall,
    // an advert) don't replace each other's row. The order is the caller's list index, and the
    // read side sorts by it to restore the list.
    return when (this) {
        is ContentElement.Advertising -> toDbModel(articleId = articleId, order = order)
        is ContentElement.ExternalVideo -> toDbModel(articleId = articleId, order = order)
        is ContentElement.Gallery -> toDbModel(articleId = articleId, order = order)
        is ContentElement.Html -> toDbModel(articleId = articleId, order = order)
        is ContentElement.HtmlVideo -> toDbModel(articleId = articleId, order = order)
        is ContentElement.ImageElement -> toDbModel(articleId = articleId, order = order)
        is ContentElement.Interactive -> toDbModel(articleId = articleId, order = order)
        is ContentElement.NewsletterWidget -> toDbModel(articleId = articleId, order = order)
        is ContentElement.Paywall -> toDbModel(articleId = articleId, order = order)
        is ContentElement.RelatedArticles -> toDbModel(articleId = articleId, order = order)
        is ContentElement.Text -> toDbModel(articleId = articleId, order = order)
        is ContentElement.Ticker -> toDbModel(articleId = articleId, order = order)
        is ContentElement.Twitter -> toDbModel(articleId = articleId, order = order)
        is ContentElement.YoutubeVideo -> toDbModel(articleId = articleId, order = order)
    }.copy(id = "$articleId/$order".hashCode())
}

/**
 * Each per-type writer fills only the columns its element uses and sets the rest to null. The id
 * taken from this.hashCode() is replaced by the dispatcher's copy, which derives it from articleId
 * and order. hideWhenBlocked is stored as null here, so it reads back as false.
 */
private fun ContentElement.Advertising.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.ADVERTISING,
        hideWhenBlocked = null,
        gdprVendorName = null,
        html = null,
        adItem = adItem.toDbModel(),
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Stores only the html and vendor name under EXTERNAL_VIDEO. Because no videoId or image is
 * written, the read side turns the row into HtmlVideo when the html is non-blank and drops it
 * otherwise.
 */
private fun ContentElement.ExternalVideo.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.EXTERNAL_VIDEO,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = gdprVendorName,
        html = html,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Stores the image list as is, which the read side hands back without conversion, plus tag and
 * title.
 */
private fun ContentElement.Gallery.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.GALLERY,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = null,
        html = null,
        adItem = null,
        image = null,
        images = images,
        tag = tag,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = title,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Stores html and vendor name under HTML; the row reads back as Html.
 */
private fun ContentElement.Html.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.HTML,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = gdprVendorName,
        html = html,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Stored as HTML_VIDEO with html and vendor name only; it reads back as HtmlVideo when the html is
 * non-blank.
 */
private fun ContentElement.HtmlVideo.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.HTML_VIDEO,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = gdprVendorName,
        html = html,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * The image is converted with the Image writer; no other content column is set.
 */
private fun ContentElement.ImageElement.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.IMAGE,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = null,
        html = null,
        adItem = null,
        image = image.toDbModel(),
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Stores the url and image, both of which the read side requires to rebuild the element, plus tag
 * and title.
 */
private fun ContentElement.Interactive.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.INTERACTIVE,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = null,
        html = null,
        adItem = null,
        image = image.toDbModel(),
        images = null,
        tag = tag,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = title,
        url = url,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Besides the flag, only the widget name is stored; the read side needs it to rebuild the widget.
 */
private fun ContentElement.NewsletterWidget.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.NEWSLETTER_WIDGET,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = null,
        html = null,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = widgetName,
        articleId = articleId,
        order = order
    )
}

/**
 * hideWhenBlocked is stored as null, which the read side turns into false; the row holds nothing
 * but type, article id and order.
 */
private fun ContentElement.Paywall.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.PAYWALL,
        hideWhenBlocked = null,
        gdprVendorName = null,
        html = null,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Only the flag is stored; the related articles themselves travel in the relation list.
 */
private fun ContentElement.RelatedArticles.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.RELATED,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = null,
        html = null,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Stores the html and flag only; gdprVendorName stays null.
 */
private fun ContentElement.Text.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.TEXT,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = null,
        html = html,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Written with the HTML type, the same as Html, so the read side returns it as Html.
 */
private fun ContentElement.Ticker.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.HTML,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = gdprVendorName,
        html = html,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * Like Paywall, stores nothing but type, article id and order, with a null flag.
 */
private fun ContentElement.Twitter.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.TWITTER,
        hideWhenBlocked = null,
        gdprVendorName = null,
        html = null,
        adItem = null,
        image = null,
        images = null,
        tag = null,
        videoId = null,
        videoTrackingTitle = null,
        videoTrackingId = null,
        source = null,
        title = null,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}

/**
 * This is the only writer that fills videoId, the tracking fields and source. With a non-blank
 * videoId and the converted image, the read side rebuilds a YoutubeVideo.
 */
private fun ContentElement.YoutubeVideo.toDbModel(articleId: String, order: Int): DbContentElement {
    return DbContentElement(
        id = this.hashCode(),
        type = DbContentType.YOUTUBE_VIDEO,
        hideWhenBlocked = hideWhenBlocked,
        gdprVendorName = gdprVendorName,
        html = null,
        adItem = null,
        image = image.toDbModel(),
        images = null,
        tag = tag,
        videoId = videoId,
        videoTrackingTitle = videoTrackingTitle,
        videoTrackingId = videoTrackingId,
        source = source,
        title = title,
        url = null,
        widgetName = null,
        articleId = articleId,
        order = order
    )
}
//endregion

//region Footer
private fun Footer.toDbModel(): DbFooter {
    // Copies title, text and footnote one to one.
    return DbFooter(
        title = title,
        text = text,
        footnote = footnote
    )
}
//endregion

//region Image
private fun Image.toDbModel(): DbImage {
    // Copies all image fields, mapping the nested url set only when present.
    return DbImage(
        urls = urls?.toDbModel(),
        url = url,
        title = title,
        caption = caption,
        description = description,
        source = source,
        descriptionTitle = descriptionTitle,
        displayType = displayType
    )
}

/**
 * twentyByNine has no domain field and is always written as null.
 */
private fun ImageUrls.toDbModel(): DbImageUrls {
    return DbImageUrls(
        originalAspectRatio = originalAspectRatio,
        twoByThree = twoByThree,
        oneByOne = oneByOne,
        sixteenByNine = sixteenByNine,
        twentyOneByNine = twentyOneByNine,
        twentyByNine = null
    )
}
//endregion

//region SnacksOrigin
private fun SnacksOrigin.toDbModel(): DbSnacksOrigin {
    // Copies the four origin fields one to one.
    return DbSnacksOrigin(
        displayText = displayText,
        shortText = shortText,
        filterId = filterId,
        filterName = filterName
    )
}
//endregion

//region TeaserBadge
private fun TeaserBadge.toDbModel(): DbTeaserBadge {
    // Only Gallery stores an image count. The other badges write null, which the read side ignores
    // for their types.
    return when (this) {
        is TeaserBadge.Audio -> DbTeaserBadge(DbTeaserBadgeType.AUDIO, imageCount = null)
        is TeaserBadge.Gallery -> DbTeaserBadge(
            DbTeaserBadgeType.GALLERY,
            imageCount = imageCount
        )
        is TeaserBadge.Interactive -> DbTeaserBadge(
            DbTeaserBadgeType.INTERACTIVE,
            imageCount = null
        )
        is TeaserBadge.Video -> DbTeaserBadge(DbTeaserBadgeType.VIDEO, imageCount = null)
    }
}
//endregion

//region TeaserIllustration
private fun TeaserIllustration.toDbModel(): DbTeaserIllustration {
    // The image is converted when present; html and url are copied as is.
    return DbTeaserIllustration(
        image = image?.toDbModel(),
        html = html,
        url = url
    )
}
//endregion

//region Tokens
private fun Tokens.toDbModel(): DbTokens {
    // premiumAdFreeToken has no domain field and is always written as null.
    return DbTokens(
        purToken = purToken,
        premiumToken = premiumToken,
        premiumAdFreeToken = null,
        shareToken = shareToken
    )
}
//endregion

//region TrackingData
private fun TrackingData.toDbModel(): DbTrackingData {
    // adobeData is converted only when present; the other fields are copied as is.
    return DbTrackingData(
        keyword = keyword,
        subressort = subressort,
        template = template,
        adobeData = adobeData?.toDbModel()
    )
}
//endregion

//region UserComment
private fun UserComment.toDbModel(elementId: String, order: Int): DbUserComment {
    // elementId is stored as the comment's articleId. Callers pass the article id, and the list
    // index as order, which the read side sorts by to restore the list.
    return DbUserComment(
        authorName = authorName,
        createdAt = createdAt,
        text = text,
        likeCount = likeCount,
        dislikeCount = dislikeCount,
        loveCount = loveCount,
        articleId = elementId,
        order = order
    )
}
//endregion
//endregion
