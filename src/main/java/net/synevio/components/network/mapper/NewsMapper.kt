package net.synevio.components.network.mapper

import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.News
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.entities.feed.TeaserType
import net.synevio.components.logic.models.SummaryFeedback
import net.synevio.components.network.model.news.ApiAdItem
import net.synevio.components.network.model.news.ApiArticle
import net.synevio.components.network.model.news.ApiFeedItem
import net.synevio.components.network.model.news.ApiFeedItemType
import net.synevio.components.network.model.news.ApiNews
import net.synevio.components.network.model.news.ApiPurchaseCompassItem
import net.synevio.components.network.model.news.ApiRessort
import net.synevio.components.network.model.news.ApiTeaserType
import net.synevio.components.network.model.news.SummaryFeedbackRequest
import net.synevio.components.util.LayoutHelper

/**
 * Maps an [ApiNews] object to its [News] domain model equivalent.
 *
 * @param ressortId the parent Ressort id.
 */
fun ApiNews.toDomainModel(ressortId: String): News {
    // A missing timestamp or count becomes 0 and missing lists become empty, while clob and
    // articlesToKeep pass through unchanged and may stay null. Every ressort in the response gets
    // the given ressortId as its parentRessortId, and ressorts that map to null are dropped.
    return News(
        serverTimestamp = this.serverTimestamp ?: 0L,
        articles = this.articles?.mapNotNull { it.toDomainModel() } ?: emptyList(),
        ressorts = this.ressorts?.mapNotNull { it.toDomainModel(ressortId) } ?: emptyList(),
        clob = this.clob,
        articlesToKeep = this.articlesToKeep,
        updatedArticlesCount = this.updatedArticlesCount ?: 0
    )
}

/**
 * Maps an [ApiRessort] object to its [Ressort] domain model equivalent.
 *
 * @param parentRessortId the parent Ressort id.
 * @return the domain [Ressort] object if the input data was complete, otherwise null.
 */
fun ApiRessort.toDomainModel(parentRessortId: String): Ressort? {
    // A ressort is kept only if it has an id, a non-blank name and at least one surviving feed
    // item.
    val id = this.id ?: return null
    val name = this.name?.takeIf { it.isNotBlank() } ?: return null
    // Top-level items get a null parent type, so their teasers take the else branch of the teaser
    // mapping and use their own teaser type. For example, a ressort whose only item is ADVERTISING
    // with a null adItem maps to an empty list here, so the whole ressort becomes null.
    val feedItems = this.feedItems?.toDomainModel(null)?.takeIf { it.isNotEmpty() } ?: return null
    return Ressort(
        id = id,
        name = name,
        url = this.url,
        isNavigationElement = this.navigationElement ?: false,
        adobeData = this.adobeData?.toDomainModel(),
        feedItems = feedItems,
        parentRessortId = parentRessortId
    )
}

/**
 * Maps a list of [ApiFeedItem]s (possibly including their nested [ApiArticle]s) from their API model into their
 * domain model equivalent.
 *
 * @param parentFeedItemType the type of the parent of the mapped items.
 * @return a list of domain model [FeedItem]s.
 */
fun List<ApiFeedItem>.toDomainModel(parentFeedItemType: ApiFeedItemType?) = this.mapNotNull { it.toDomainModel(parentFeedItemType) }

/**
 * Maps this [ApiFeedItem] or its entities ([ApiArticle]s and [ApiAdItem]) from their API model into their domain model
 * equivalent.
 *
 * @param parentFeedItemType the type of the parent of this [FeedItem].
 * @return a domain [FeedItem], or `null` if:
 * * input data was incomplete.
 * * or no [ApiFeedItemType] is given.
 */
fun ApiFeedItem.toDomainModel(parentFeedItemType: ApiFeedItemType?): FeedItem? =
    when (this.type ?: return null) {
        // The return on a null type exits the whole function, which drops the item. An article
        // needs a non-blank id, and the takeIf check is what keeps the id!! below from throwing.
        ApiFeedItemType.ARTICLE -> this
                .takeIf { it.id.isNullOrBlank().not() }
                ?.let { item ->
                    val teaserType = teaserType.toDomainModel(item.forceWideImagePhone, parentFeedItemType)
                    FeedItem.Teaser(
                        id = item.id!!,
                        type = teaserType
                    )
                }
        // This branch keeps every mapped child kind, not only teasers. A null childItems drops the
        // bundle, but an empty list still produces a TopWidget with no children.
        ApiFeedItemType.ARTICLE_BUNDLE -> this.childItems?.toDomainModel(type)
                ?.let {
                    FeedItem.TopWidget(id = this.id, children = it)
                }
        // A non-blank displayName is required. Children are filtered to teasers, so any nested
        // widget children are discarded. ARTICLE_WIDGET is not a case in the teaser mapping, so
        // the children keep their own teaser types.
        ApiFeedItemType.ARTICLE_WIDGET -> this.childItems?.toDomainModel(type)
                ?.takeIf { this.displayName.isNullOrBlank().not() }
                ?.let { feedItems ->
                    FeedItem.ArticlesWidget(
                        id = this.id,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>(),
                        displayName = this.displayName!!
                    )
                }
        // Every child teaser here becomes COMMENT, whatever its own teaser type.
        ApiFeedItemType.COMMENTARY_WIDGET -> this.childItems?.toDomainModel(type)
                ?.let { feedItems ->
                    FeedItem.CommentaryWidget(
                        id = this.id,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>()
                    )
                }
        // Both inset kinds share one mapping, their child teasers become INSET, and a missing
        // isEditorialContent counts as false.
        ApiFeedItemType.INSET_WIDGET, ApiFeedItemType.INSET_WIDGET_PERSONALIZED_TOPICS ->
            this.childItems?.toDomainModel(type)
                ?.let { feedItems ->
                    FeedItem.InsetWidget(
                        id = this.id,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>(),
                        displayName = this.displayName,
                        isEditorialContent = this.isEditorialContent ?: false
                    )
                }
        // The item is dropped without dynamicContentRequestData, while id and the text fields may
        // be null.
        ApiFeedItemType.SNACKS_CONTENT_WIDGET ->
            this.takeIf { it.dynamicContentRequestData != null }
                ?.let {
                    FeedItem.SnacksContentWidget(
                        id = it.id,
                        displayName = it.displayName,
                        subtitle = it.subtitle,
                        searchTag = it.searchTag,
                        dynamicContentRequestData = it.dynamicContentRequestData!!
                    )
                }
        ApiFeedItemType.SNACKS_DYNAMIC_WIDGET ->
            this.takeIf { it.dynamicContentRequestData != null }
                ?.let {
                    FeedItem.SnacksDynamicWidget(
                        id = it.id,
                        dynamicContentRequestData = it.dynamicContentRequestData!!
                    )
                }
        // The filter widget has no required field, so any item of this type is kept.
        ApiFeedItemType.SNACKS_FILTER_WIDGET ->
            FeedItem.SnacksFilterWidget(
                id = this.id,
                displayName = this.displayName,
                searchTag = this.searchTag
            )
        // The item is dropped when adItem is missing or when its own mapping returns null.
        ApiFeedItemType.ADVERTISING -> this
                .takeIf { it.adItem != null }
                ?.let { apiFeedItem ->
                    apiFeedItem.adItem!!.toDomainModel()?.let { FeedItem.Ad(id = apiFeedItem.id, adItem = it) }
                }
        // Child teasers here become DEFAULT_NO_IMAGE, so they are shown without an image.
        ApiFeedItemType.NEW_ARTICLES_WIDGET -> this.childItems?.toDomainModel(type)
                ?.let { feedItems ->
                    FeedItem.NewArticlesWidget(
                        id = this.id,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>()
                    )
                }
        // The introduction is always produced, and every details field is null when details is
        // missing.
        ApiFeedItemType.RESSORT_INTRODUCTION ->
            FeedItem.RessortIntroduction(
                id = this.id,
                title = this.details?.title,
                description = this.details?.description,
                html = this.details?.html
            )
        // Both the phone and the tablet ids are required. The unqualified names inside let refer
        // to the same object as it.
        ApiFeedItemType.CALBEDEX_ME_WIDGET -> this
                .takeIf { it.calbedexMeWidgetIdPhone != null && it.calbedexMeWidgetIdTablet != null }
                ?.let {
                    FeedItem.CalbedexMeWidget(
                        it.id,
                        calbedexMeWidgetIdPhone!!,
                        calbedexMeWidgetIdTablet!!,
                        displayName = it.displayName
                    )
                }
        // The id is checked before the children are mapped and displayName after, so either one
        // missing drops the item. Child teasers become LOCAL_RESSORT_MODULE.
        ApiFeedItemType.SUB_RESSORT -> this
                .takeIf { it.id.isNullOrBlank().not() }
                ?.childItems?.toDomainModel(type)
                ?.takeIf { this.displayName.isNullOrBlank().not() }
                ?.let { feedItems ->
                    FeedItem.RessortWidget(
                        id = this.id!!,
                        displayName = this.displayName!!,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>()
                    )
                }
        // Only a non-blank id is required, and child teasers become LOCAL_RESSORT_MODULE.
        ApiFeedItemType.PLUS_WIDGET -> this
                .takeIf { it.id.isNullOrBlank().not() }
                ?.childItems?.toDomainModel(type)
                ?.let { feedItems ->
                    FeedItem.PlusWidget(
                        id = this.id!!,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>()
                    )
                }
        // Child teasers become LOCAL_THEME_PACKAGE_TEASER, except those of type TICKER, which
        // become WEB.
        ApiFeedItemType.THEME_PACKAGE -> this.childItems?.toDomainModel(type)
                ?.let { feedItems ->
                    FeedItem.ThemePackage(
                        id = this.id,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>(),
                        displayName = this.displayName,
                        html = this.details?.html,
                        url = this.url
                    )
                }
        ApiFeedItemType.VIDEO_WIDGET -> this.childItems?.toDomainModel(type)
                ?.let { feedItems ->
                    FeedItem.VideoWidget(
                        id = this.id,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>(),
                        displayName = this.displayName
                    )
                }
        // Entries without a title or url are dropped, but the widget is still kept even if every
        // entry drops out.
        ApiFeedItemType.PURCHASE_COMPASS -> this
                .takeIf { it.purchaseCompassData != null }
                ?.let { item ->
                    FeedItem.PurchaseCompass(
                        id = item.id,
                        children = item.purchaseCompassData!!.mapNotNull { it.toDomainModel() },
                        title = item.title,
                        subtitle = item.subtitle
                    )
                }
        // The item is dropped without a widget name.
        ApiFeedItemType.ADOBE_TARGET_WIDGET -> this
                .takeIf { it.adobeTargetWidgetName != null }
                ?.let { item ->
                    FeedItem.AdobeTargetWidget(
                        id = item.id,
                        widgetName = item.adobeTargetWidgetName!!
                    )
                }
        // Child teasers become LOCAL_PREMIUM_WIDGET_TEASER, and links that map to null are
        // removed, with a missing list becoming empty.
        ApiFeedItemType.PREMIUM_WIDGET -> this.childItems?.toDomainModel(type)
                ?.let { feedItems ->
                    FeedItem.PremiumWidget(
                        id = this.id,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>(),
                        links = this.links?.mapNotNull { it.toDomainModel() } ?: emptyList(),
                        adobeTargetWidgetName = this.adobeTargetWidgetName
                    )
                }
        // This works like SUB_RESSORT, but PREMIUM_RESSORT_MODULE is not a case in the teaser
        // mapping, so the children keep their own teaser types.
        ApiFeedItemType.PREMIUM_RESSORT_MODULE -> this
                .takeIf { it.id.isNullOrBlank().not() }
                ?.childItems?.toDomainModel(type)
                ?.takeIf { this.displayName.isNullOrBlank().not() }
                ?.let { feedItems ->
                    FeedItem.PremiumRessortModule(
                        id = this.id!!,
                        children = feedItems.filterIsInstance<FeedItem.Teaser>(),
                        displayName = this.displayName!!
                    )
                }
    }


/**
 * The parent type is checked first, and the teaser's own type is used only when the parent is null
 * or not listed. For example, a TOP teaser under COMMENTARY_WIDGET becomes COMMENT, while the same
 * teaser at top level becomes TOP, and a null teaser type at top level becomes DEFAULT.
 */
fun ApiTeaserType?.toDomainModel(
    forceWideImageOnPhone: Boolean?,
    parentFeedItemType: ApiFeedItemType?
): TeaserType = when (parentFeedItemType) {
    ApiFeedItemType.PREMIUM_WIDGET -> TeaserType.LOCAL_PREMIUM_WIDGET_TEASER
    ApiFeedItemType.PLUS_WIDGET -> TeaserType.LOCAL_RESSORT_MODULE
    ApiFeedItemType.THEME_PACKAGE -> if (this == ApiTeaserType.TICKER) TeaserType.WEB else TeaserType.LOCAL_THEME_PACKAGE_TEASER
    ApiFeedItemType.SUB_RESSORT -> TeaserType.LOCAL_RESSORT_MODULE
    ApiFeedItemType.COMMENTARY_WIDGET -> TeaserType.COMMENT
    ApiFeedItemType.INSET_WIDGET, ApiFeedItemType.INSET_WIDGET_PERSONALIZED_TOPICS -> TeaserType.INSET
    ApiFeedItemType.NEW_ARTICLES_WIDGET -> TeaserType.DEFAULT_NO_IMAGE
    else -> when (this) {
        null,
        ApiTeaserType.DEFAULT,
        ApiTeaserType.DEFAULT_SQUARE,
        ApiTeaserType.TEXT -> TeaserType.DEFAULT
        // On a tablet these are always COMPACT. On a phone they become DEFAULT only when
        // forceWideImageOnPhone is exactly true, so a null or false flag gives COMPACT.
        ApiTeaserType.MISSED_TEASER, ApiTeaserType.COMPACT, ApiTeaserType.COMPACT_AUTHOR -> if (LayoutHelper.isTablet() || forceWideImageOnPhone != true) TeaserType.COMPACT else TeaserType.DEFAULT
        ApiTeaserType.TOP, ApiTeaserType.TOP_PORTRAIT -> TeaserType.TOP
        ApiTeaserType.BREAKING_NEWS -> TeaserType.BREAKING_NEWS
        ApiTeaserType.TICKER -> TeaserType.WEB
        ApiTeaserType.COMMENTARY, ApiTeaserType.EXTENDED_COMMENTARY -> TeaserType.COMMENT
        ApiTeaserType.INSET_SLIDER_TEASER -> TeaserType.INSET
        ApiTeaserType.NEW_ARTICLE, ApiTeaserType.TOP_1_BEGLEITARTIKEL_TEASER -> TeaserType.DEFAULT_NO_IMAGE
        ApiTeaserType.BILDPLATZ -> TeaserType.BILDPLATZ
        ApiTeaserType.TOP_HTML -> TeaserType.TOP_HTML
        ApiTeaserType.MORE_CONTENT -> TeaserType.MORE_CONTENT
        ApiTeaserType.THEME_PACKAGE_TEASER -> TeaserType.LOCAL_THEME_PACKAGE_TEASER
        ApiTeaserType.THEME_PACKAGE_TEASER_HTML -> TeaserType.WEB
        ApiTeaserType.RESSORT_MODULE -> TeaserType.LOCAL_RESSORT_MODULE
    }
}


/**
 * Title and url are the only required fields, and checking them in the when lets them be passed on
 * as non-null. largeImage becomes imageUrl.
 */
fun ApiPurchaseCompassItem.toDomainModel(): FeedItem.PurchaseCompassItem? =
    when {
        title == null -> null
        url == null -> null
        else -> {
            FeedItem.PurchaseCompassItem(
                id = this.id,
                title = title,
                overline = this.overline,
                teaser = this.teaser,
                imageUrl = this.largeImage,
                url = url
            )
        }
    }

fun SummaryFeedback.toApiModel() = SummaryFeedbackRequest(articleId = articleId, feedbackType = feedbackType.toApiModel())

/**
 * ERROR_REPORT is sent as 0. Because this when is an expression over an enum, adding a new
 * FeedbackType constant will not compile until it gets a code here.
 */
fun SummaryFeedback.FeedbackType.toApiModel(): Int = when (this) {
    SummaryFeedback.FeedbackType.ERROR_REPORT -> 0
}
