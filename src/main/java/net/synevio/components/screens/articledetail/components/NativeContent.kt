/*
 * Renders the article detail screen as a single lazy list. The list holds a header, an optional
 * full-screen header section with a summary overlay, ads, the article's content elements or a
 * paywall, footer, source, authors, related articles, comment entry points, an embedded unit and a
 * closing ad. NativeContent collects the view model's state flows and decides which items enter
 * the list. The per-element composables read further flows from the same view model and send every
 * click back into it. When the article is blocked, the body shrinks to one teaser text and a
 * paywall, which shows a session wall, an HTML paywall or the native offer paywall, first
 * available wins. The scroll callbacks depend on fixed list positions for the spacer and the
 * summary overlay.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.entities.article.TeaserBadge
import net.synevio.components.entities.common.AdItem
import net.synevio.components.entities.common.AdType
import net.synevio.components.screens.LocalFazUIConfig
import net.synevio.components.screens.articledetail.ArticleDetailViewModel
import net.synevio.components.screens.articledetail.components.sessionwall.SessionWall
import net.synevio.components.screens.components.FazAd
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.screens.image.components.ImageInfoRow
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.paywall.components.Paywall
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.html.HtmlHelper

private const val TAG = "NativeContent"

/**
 * Reports when at least [minFractionVisible] of the element's height is inside the window, and when
 * it no longer is (compose ui 1.9's onVisibilityChanged; the served compose ui is 1.7.6).
 */
private fun Modifier.onVisibilityChanged(minFractionVisible: Float, onChange: (Boolean) -> Unit): Modifier = composed {
    // The state starts as null rather than false, so the first layout always reports once, whether
    // or not the element is visible. After that, onChange fires only when the result flips. For
    // example, with a 400 px element, minFractionVisible 0.5 and 150 px inside the window, 150 >=
    // 200 is false and false is reported once. Because the state lives in composed, a lazy item
    // that is disposed and composed again starts over at null.
    var visible by remember { mutableStateOf<Boolean?>(null) }
    onGloballyPositioned { coordinates ->
        val visibleHeight = coordinates.boundsInWindow().height
        // The visibleHeight > 0 check keeps a threshold of 0 from counting an element that is
        // fully outside the window, since 0 >= 0 would otherwise hold.
        val nowVisible = visibleHeight > 0f && visibleHeight >= coordinates.size.height * minFractionVisible
        if (nowVisible != visible) {
            visible = nowVisible
            onChange(nowVisible)
        }
    }
}

// Positions of the full screen header items in the lazy list
private const val LIST_INDEX_OF_SPACER_ABOVE_SUMMARY = 1
/**
 * Index 0 is always the header item. Indices 1 and 2 are the gradient spacer and the summary
 * overlay only when fullScreenHeader is true and the article is not blocked, because only then are
 * those items added.
 */
private const val LIST_INDEX_OF_SUMMARY = LIST_INDEX_OF_SPACER_ABOVE_SUMMARY + 1

/**
 * Reads the view model state, then builds the list items in order. Early returns from the
 * LazyColumn builder end the list for blocked full-screen articles and for storytelling articles
 * with a full-screen header.
 */
@Composable
fun NativeContent(
    viewModel: ArticleDetailViewModel,
    fullScreenHeader: Boolean,
    positionInFeed: Int,
    lazyListState: LazyListState,
    onPaywallVisible: () -> Unit,
    onSummaryVisible: () -> Unit,
    onImageFullScreen: (Image) -> Unit,
    onPersonalizedBadgeClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()

    // While the article flow holds null, nothing is composed at all and the screen stays empty
    // until an article arrives.
    val giftLinkArticle =
        viewModel.article.collectAsStateWithLifecycle().value ?: return
    val articleImage = giftLinkArticle.teaserIllustration?.image

    val summary = viewModel.summary.collectAsStateWithLifecycle()
    val summariesEnabled = viewModel.summariesEnabled.collectAsStateWithLifecycle()
    val publishTime = viewModel.publishTime.collectAsStateWithLifecycle()
    val followStates = viewModel.followStates.collectAsStateWithLifecycle()
    val supportsSnacks = viewModel.supportsSnacks
    val commentingPossibleState = viewModel.commentingPossible.collectAsStateWithLifecycle()
    val commentCount = viewModel.commentCount.collectAsStateWithLifecycle()

    val taboolaUnit = viewModel.taboolaUnit.collectAsStateWithLifecycle()

    val podcastDuration = viewModel.podcastDuration.collectAsStateWithLifecycle()
    val podcastPlaying = viewModel.podcastPlaying.collectAsStateWithLifecycle()

    val horizontalPadding = dimensionResource(R.dimen.article_detail_horizontal_padding)
    val taboolaPadding = dimensionResource(R.dimen.article_detail_horizontal_taboola_padding)

    // Blocked is read as a plain value, so a change recomposes this function and rebuilds which
    // items the list contains, not just their contents.
    val blocked = viewModel.blocked.collectAsStateWithLifecycle().value

    val externalContentAllowed = viewModel.externalContentAllowed.collectAsStateWithLifecycle()
    val gradientColor = AppTheme.colors.background.black.copy(alpha = 0.5f)

    // Measured height of the summary overlay below the full screen header
    var headerHeightState by remember { mutableIntStateOf(0) }

    // derivedStateOf keeps readers from being invalidated on every layout pass while scrolling;
    // they update only when the viewport height actually changes.
    val viewportHeight by remember {
        derivedStateOf {
            lazyListState.layoutInfo.viewportSize.height
        }
    }

    LazyColumn(modifier = Modifier.fillMaxHeight(), state = lazyListState) {
        item {
            // Only podcast articles pass playback parameters to Header; Header receives null for
            // every other article.
            val podcastParams = if (giftLinkArticle.isPodcastArticle) {
                PodcastParams(
                    podcastDuration.value,
                    podcastPlaying.value,
                    { viewModel.togglePodcastPlayback() },
                )
            } else {
                null
            }
            val onPlayTeaserVideo: (() -> Unit)? = if (giftLinkArticle.teaserBadge is TeaserBadge.Video) {
                { viewModel.onPlayTeaserVideo() }
            } else {
                null
            }
            // The offset is the overlay height minus the viewport height. For example, a 600 px
            // overlay in a 2000 px viewport gives -1400, which places the summary item's top 1400
            // px down, so its bottom meets the viewport bottom. Before the overlay has been
            // measured, headerHeightState is 0 and the offset is the negative viewport height.
            val onScrollDown: () -> Unit = {
                scope.launch {
                    // Scroll so that the summary overlay ends at the bottom of the viewport
                    lazyListState.animateScrollToItem(
                        LIST_INDEX_OF_SUMMARY,
                        headerHeightState - viewportHeight,
                    )
                }
            }
            // For a blocked storytelling article, tapping scrolls to list position 1 instead of
            // opening the storytelling view. With a full-screen header, that position is the
            // padding spacer directly above the paywall item.
            val onStorytellingClick: (() -> Unit)? = if (giftLinkArticle.type == ArticleType.STORYTELLING) {
                {
                    if (blocked) {
                        scope.launch {
                            lazyListState.animateScrollToItem(LIST_INDEX_OF_SPACER_ABOVE_SUMMARY)
                        }
                    } else {
                        viewModel.openStoryTellingView()
                    }
                }
            } else {
                null
            }
            // The publish time is passed as a lambda, so Header reads the state only where it
            // calls it, not during this item's composition.
            Header(
                giftLinkArticle,
                { publishTime.value.orEmpty() },
                viewModel,
                fullScreenHeader,
                podcastParams,
                onPlayTeaserVideo,
                onScrollDown,
                onStorytellingClick,
                onPersonalizedBadgeClick,
            )
        }

        // Without a block, the full-screen header adds a viewport-sized gradient spacer, the
        // summary overlay, a padding spacer and an arrow or button row, all on the same
        // translucent gradient. Together they cover the header while it is scrolled.
        if (fullScreenHeader) {
            if (!blocked) {
                item {
                    // The spacer height is the viewport height minus the protrusion and the bottom
                    // padding, so the overlay peeks up from the bottom of the first screen. For
                    // example, 800 dp - 120 dp - 16 dp gives 664 dp. The viewport height arrives
                    // in pixels and is converted to dp before the subtraction.
                    val viewportHeightDp = LayoutHelper.pxToDp(LocalContext.current, viewportHeight).dp
                    val overlayProtruding =
                        dimensionResource(R.dimen.article_detail_header_info_overlay_scroll_protruding)
                    val overlayBottomPadding =
                        dimensionResource(R.dimen.article_detail_header_info_overlay_bottom_padding)
                    Spacer(
                        modifier = Modifier
                            .height(viewportHeightDp - overlayProtruding - overlayBottomPadding)
                            .fillParentMaxWidth()
                            .background(gradientColor)
                    )
                }
                item {
                    SummaryOrIntroOverlay(
                        summary.value,
                        summariesEnabled.value,
                        giftLinkArticle.introduction,
                        onSummaryVisible,
                        { viewModel.reportError() },
                        { viewModel.disableSummaries(positionInFeed) },
                        { viewModel.enableSummaries(positionInFeed) },
                        Modifier
                            .fillParentMaxWidth()
                            .background(gradientColor)
                            .onGloballyPositioned { coordinates ->
                                headerHeightState = coordinates.size.height
                            }
                            .onVisibilityChanged(minFractionVisible = 0f) { visible ->
                                if (visible) {
                                    viewModel.onArticleViewed()
                                }
                            },
                    )
                }
                item {
                    Spacer(
                        modifier = Modifier
                            .background(gradientColor)
                            .fillParentMaxWidth()
                            .height(dimensionResource(R.dimen.article_detail_header_arrow_vertical_padding))
                    )
                }
                item {
                    Box(
                        modifier = Modifier
                            .fillParentMaxWidth()
                            .background(gradientColor),
                        contentAlignment = Alignment.Center,
                    ) {
                        // Ordinary articles get a plain arrow icon. Storytelling, podcast and
                        // video articles get a labelled button instead, whose label is chosen in
                        // that same order, so a storytelling podcast reads as storytelling.
                        if (giftLinkArticle.type != ArticleType.STORYTELLING &&
                            !giftLinkArticle.isPodcastArticle &&
                            !giftLinkArticle.isVideoArticle
                        ) {
                            Icon(
                                ImageVector.vectorResource(R.drawable.header_arrow_down),
                                null,
                                tint = Color.Unspecified,
                            )
                        } else {
                            FazButton(
                                FazButtonType.secondary(
                                    foregroundColor = AppTheme.colors.button.contextMenuTintInverse
                                ),
                                AppTheme.configurations.button.medium,
                                when {
                                    giftLinkArticle.type == ArticleType.STORYTELLING ->
                                        stringResource(R.string.common_open)

                                    giftLinkArticle.isPodcastArticle ->
                                        stringResource(R.string.article_button_start_podcast)

                                    giftLinkArticle.isVideoArticle ->
                                        stringResource(R.string.article_button_start_video)

                                    else -> ""
                                },
                                { viewModel.onSecondaryButtonClick() },
                            )
                        }
                    }
                }
            }
            // This padding spacer is added to every full-screen header, blocked or not. For a
            // blocked article it sits directly above the paywall.
            item {
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.article_detail_header_arrow_vertical_padding))
                        .fillParentMaxWidth()
                        .background(gradientColor)
                )
            }
            // A blocked article with a full-screen header ends with the paywall. The return leaves
            // out the ads, body, footer, authors and comments. onPaywallVisible runs each time
            // this item is composed.
            if (blocked) {
                item {
                    onPaywallVisible()
                    ContentElementPaywall(viewModel)
                }
                return@LazyColumn
            }
            // Unblocked full-screen headers show the teaser image's info row, but only when the
            // teaser illustration has an image.
            if (articleImage != null) {
                item {
                    ImageInfoRow(
                        articleImage,
                        onImageFullScreen,
                        Modifier
                            .background(AppTheme.colors.background.primary)
                            .fillParentMaxWidth()
                            .padding(
                                horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding),
                                vertical = dimensionResource(R.dimen.article_detail_vertical_padding),
                            ),
                    )
                }
            }
            // Storytelling articles with a full-screen header end the list here. This is why the
            // storytelling branch of the external content placeholder below is only reached
            // without a full-screen header.
            if (giftLinkArticle.type == ArticleType.STORYTELLING) {
                return@LazyColumn
            }
        }

        // The item is always added, but ContentElementAd may emit nothing, so an empty item can
        // sit at this position.
        item {
            ContentElementAd(giftLinkArticle.adData?.topAdItem, viewModel)
        }

        // The result is null for video or gallery articles, so they get no body elements. When
        // blocked, blurrable elements flagged hideWhenBlocked are also removed, which in turn
        // limits which text can serve as the teaser.
        val visibleElements = giftLinkArticle.contentElements
            .takeUnless { giftLinkArticle.isVideoOrGallery }
            ?.filterNot { it is ContentElement.Blurrable && it.hideWhenBlocked && blocked }

        // Storytelling and scribble articles need consent for external content. Accepting it here
        // also reopens the article, unlike the per-element placeholder, which only enables the
        // content.
        if (listOf(ArticleType.STORYTELLING, ArticleType.SCRIBBLE).contains(giftLinkArticle.type) &&
            !blocked &&
            !externalContentAllowed.value
        ) {
            item {
                ExternalContentPlaceholder(
                    null,
                    {
                        viewModel.enableExternalContent()
                        viewModel.reopenArticle()
                    },
                )
            }
        }

        // Only the first Text element is checked. If it is blank, no teaser appears, even when a
        // later text has content.
        if (blocked) {
            // Only the first text element is shown as a teaser above the paywall
            visibleElements
                ?.firstNotNullOfOrNull { it as? ContentElement.Text }
                ?.takeUnless { it.html.isBlank() }
                ?.let { text ->
                    item {
                        ContentElementText(text, viewModel, teaserOnly = true)
                    }
                }
            item {
                ContentElementPaywall(viewModel)
            }
        } else if (visibleElements != null) {
            contentElements(giftLinkArticle, visibleElements, viewModel)
        }

        // The footer is dropped only when title, text and footnote are all null or blank. Any one
        // non-blank field keeps it.
        giftLinkArticle.footer
            ?.takeUnless {
                it.title.isNullOrBlank() && it.text.isNullOrBlank() && it.footnote.isNullOrBlank()
            }
            ?.let { footer ->
                item {
                    Footer(
                        footer,
                        Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.background.primary)
                            .padding(start = horizontalPadding, top = 30.dp, end = horizontalPadding),
                    )
                }
            }

        // The source is hidden for video and gallery articles. notifySourceShown runs from inside
        // the item's composition, so it fires each time the item is composed again.
        giftLinkArticle.source
            ?.takeUnless { giftLinkArticle.isVideoOrGallery }
            ?.let { source ->
                item {
                    viewModel.notifySourceShown()
                    Source(
                        source,
                        Modifier
                            .fillMaxWidth()
                            .background(AppTheme.colors.background.primary)
                            .padding(start = horizontalPadding, top = 20.dp, end = horizontalPadding),
                    )
                }
            }

        // The follow states are passed as a getter, so the authors section reads the current map
        // when it composes, not a snapshot taken here.
        giftLinkArticle.authors?.let { authors ->
            item {
                AuthorsBelowContent(
                    authors,
                    supportsSnacks,
                    followStates::value,
                    { viewModel.followAuthor(it) },
                    { viewModel.unfollowAuthor(it) },
                    Modifier
                        .background(AppTheme.colors.background.primary)
                        .padding(start = horizontalPadding, top = 30.dp, end = horizontalPadding),
                )
            }
        }

        // Gallery and video articles get related articles in this fixed slot. Other types show
        // them only where a RelatedArticles content element appears in the body.
        if (giftLinkArticle.type in arrayOf(ArticleType.GALLERY, ArticleType.VIDEO)) {
            item {
                ContentElementRelatedArticles(
                    giftLinkArticle.relatedArticles,
                    { id -> viewModel.onRelatedArticleClick(id) },
                )
            }
        }

        // The discuss button and the comments section share the same condition, so both appear or
        // neither does, with the embedded unit placed between them.
        if (commentingPossibleState.value) {
            item {
                DiscussButton(
                    { viewModel.onCommentClick() },
                    commentCount::value,
                    Modifier
                        .fillMaxWidth()
                        .background(AppTheme.colors.background.primary)
                        .padding(start = horizontalPadding, top = 30.dp, end = horizontalPadding),
                )
            }
        }

        // This item exists only while taboolaUnit holds a unit. The unit draws its own view inside
        // a padded box.
        taboolaUnit.value?.let { unit ->
            item {
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(AppTheme.colors.background.quaternary)
                        .padding(horizontal = taboolaPadding)
                ) {
                    unit.GetClassicUnitView()
                }
            }
        }

        // This item lists the latest user comments, and tapping it goes to the same comment action
        // as the discuss button.
        if (commentingPossibleState.value) {
            item {
                CommentsSection(
                    giftLinkArticle.latestUserComments,
                    { viewModel.onCommentClick() },
                    Modifier
                        .background(AppTheme.colors.background.primary)
                        .padding(start = horizontalPadding, top = 30.dp, end = horizontalPadding),
                )
            }
        }

        // The bottom ad follows the same rules as the top ad, so the item may stay empty.
        item {
            ContentElementAd(giftLinkArticle.adData?.bottomAdItem, viewModel)
        }
    }
}

/**
 * Full-width body text with links routed to openUrl. teaserOnly is forwarded to ContentText for
 * the single teaser paragraph shown above the paywall.
 */
@Composable
private fun ContentElementText(
    element: ContentElement.Text,
    viewModel: ArticleDetailViewModel,
    teaserOnly: Boolean = false,
) {
    val horizontalPadding = dimensionResource(R.dimen.article_detail_horizontal_padding)
    ContentText(
        element.html,
        { url -> viewModel.openUrl(url) },
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.primary)
            .padding(start = horizontalPadding, top = 20.dp, end = horizontalPadding),
        teaserOnly,
    )
}

@Composable
private fun ContentElementGallery(
    element: ContentElement.Gallery,
    viewModel: ArticleDetailViewModel,
) {
    // A gallery without images renders nothing. Otherwise its first image is the cover, and the
    // whole tile and the badge, which shows the image count, open the full gallery through the
    // same onClick.
    val image = element.images.firstOrNull() ?: return
    val onClick = { viewModel.openImages(element.images) }
    ImageWithCaption(
        image,
        CaptionParams(CaptionType.TagAndTitle(element.tag, element.title)),
        Modifier
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding))
            .clickable { onClick() },
        bottomLeftButton = MediaBadge.Gallery(element.images.size, onClick),
    )
}

@Composable
fun ContentElementInteractive(
    element: ContentElement.Interactive,
    viewModel: ArticleDetailViewModel,
) {
    // A blank URL makes both the tile and the badge clicks do nothing.
    val onClick: () -> Unit = {
        element.url.takeUnless { it.isBlank() }?.let { url -> viewModel.openUrl(url) }
    }
    ImageWithCaption(
        element.image,
        CaptionParams(CaptionType.TagAndTitle(element.tag, element.title)),
        Modifier
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding))
            .clickable { onClick() },
        bottomLeftButton = MediaBadge.Interactive(onClick),
    )
}

@Composable
private fun ContentElementImage(
    element: ContentElement.ImageElement,
    viewModel: ArticleDetailViewModel,
) {
    val horizontalPadding = dimensionResource(R.dimen.article_detail_horizontal_padding)
    // The image uses a 20 dp side padding, and the caption gets the difference from the article
    // padding added back so it lines up with the body text. With a 24 dp article padding, the
    // caption gets 4 dp extra.
    val imagePadding = 20.dp
    ImageWithCaption(
        element.image,
        CaptionParams(
            CaptionType.CaptionAndSource(element.image.caption, element.image.source),
            extraHorizontalPadding = horizontalPadding - imagePadding,
        ),
        Modifier
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = imagePadding, vertical = 30.dp)
            .clickable { viewModel.openImage(element.image) },
        if (element.image.displayType == ImageDisplayType.DEFAULT) {
            Image.Ratio.ORIGINAL_ASPECT_RATIO
        } else {
            Image.Ratio.ONE_BY_ONE
        },
    )
}

@Composable
private fun ContentElementRelatedArticles(
    relatedArticles: List<Article.Normal>?,
    onRelatedArticleClick: (String) -> Unit,
) {
    // A null or empty list renders nothing. The expanded flag is kept with rememberSaveable, so an
    // expanded list stays expanded after the state is restored.
    if (relatedArticles.isNullOrEmpty()) return

    var expanded by rememberSaveable { mutableStateOf(false) }
    RelatedArticles(
        relatedArticles,
        expanded,
        { expanded = true },
        onRelatedArticleClick,
        Modifier
            .background(AppTheme.colors.background.primary)
            .padding(
                horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding),
                vertical = 40.dp,
            ),
    )
}

@Composable
private fun ContentElementHtml(
    element: ContentElement.HtmlContent,
    viewModel: ArticleDetailViewModel,
) {
    val externalContentAllowed = viewModel.externalContentAllowed.collectAsStateWithLifecycle()
    // The placeholder appears only for consentable elements that name a vendor while external
    // content is off. Accepting it flips the shared flag, which also unlocks every other gated
    // element.
    if (element is ContentElement.Consentable &&
        element.gdprVendorName != null &&
        !externalContentAllowed.value
    ) {
        ExternalContentPlaceholder(
            element.gdprVendorName,
            { viewModel.enableExternalContent() },
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.primary)
                .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding)),
        )
        return
    }
    FazHtml(
        if (element is ContentElement.HtmlVideo) HtmlHelper.wrapContent(element.html) else element.html,
        Modifier
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding)),
        true,
        true,
    )
}

@Composable
private fun ContentElementVideo(
    element: ContentElement.YoutubeVideo,
    index: Int,
    viewModel: ArticleDetailViewModel,
) {
    // showContentVideo holds the index of the content video that should play. The index comes from
    // itemsIndexed, so it is a position in the filtered element list, and at most one video at a
    // time matches.
    val showContentVideo = viewModel.showContentVideo.collectAsStateWithLifecycle()
    val externalContentAllowed = viewModel.externalContentAllowed.collectAsStateWithLifecycle()
    Video(
        element.image,
        Image.Ratio.SIXTEEN_BY_NINE,
        CaptionParams(CaptionType.TagAndTitle(element.tag, element.title)),
        VideoParams(
            element.videoId,
            element.source,
            element.gdprVendorName,
            externalContentAllowed.value,
            showContentVideo.value == index,
            viewModel.contentVideoPosition,
            { position -> viewModel.updateCurrentContentVideoPosition(position) },
            { viewModel.onPlayContentVideo(index) },
            {},
            { viewModel.enableExternalContent() },
            viewModel.getYoutubeTrackingListener(element),
        ),
        Modifier
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding))
            .clickable { viewModel.openImage(element.image) },
    )
}

@Composable
private fun ContentElementNewsletterWidget(
    element: ContentElement.NewsletterWidget,
    viewModel: ArticleDetailViewModel,
) {
    // A widget with no entry in the map, or with an empty string, renders nothing.
    viewModel.newsletterWidgets.collectAsStateWithLifecycle().value[element.widgetName]?.let { html ->
        if (html.isNotEmpty()) {
            FazHtml(
                html,
                Modifier
                    .background(AppTheme.colors.background.primary)
                    .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding)),
                true,
                true,
            )
        }
    }
}

@Composable
private fun ContentElementAd(
    adItem: AdItem?,
    viewModel: ArticleDetailViewModel,
) {
    val showAds = viewModel.showAds.collectAsStateWithLifecycle()
    val blocked = viewModel.blocked.collectAsStateWithLifecycle()
    val adInfos = viewModel.adInfos.collectAsStateWithLifecycle()
    val articlePermissionGranted = viewModel.articlePermissionGranted.collectAsStateWithLifecycle()

    // Each check returns without drawing: ads turned off, no ad item, a blocked article with any
    // type other than the two listed tiles, no ad info for the type, or a reader who has article
    // access while the ad is not meant for subscribers.
    if (!showAds.value) return
    val adType = adItem?.type ?: return
    // Behind the paywall only these ad tiles are shown
    if (blocked.value && adType != AdType.IQ_AD_TILE_1 && adType != AdType.IQ_AD_TILE_8) return
    val adInfo = adInfos.value[adType] ?: return
    if (articlePermissionGranted.value && !adInfo.visibleToSubscribers) return

    FazAd(
        adInfo,
        false,
        { viewModel.onCloseAdClick(adType) },
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.primary)
            .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding_for_ad)),
    )
}

@Composable
private fun ContentElementPaywall(viewModel: ArticleDetailViewModel) {
    // Paywall view tracking runs on every composition of this function, before it is known which
    // paywall variant will show.
    viewModel.trackPayWallViews()
    val fazUIConfig = LocalFazUIConfig.current

    // A session failure takes priority. Its wall replaces both the HTML paywall and the native
    // paywall.
    viewModel.lastSessionFailureData.collectAsStateWithLifecycle().value?.let { failureData ->
        SessionWall(
            failureData,
            { buttonInfo -> viewModel.upgradeAccount(buttonInfo) },
            { sessionId -> viewModel.closeAndStartSession(sessionId) },
            fazUIConfig.paywallLogo,
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.background.primary),
        )
        return
    }

    // A non-blank HTML paywall comes second and returns before the native offer paywall is even
    // considered.
    viewModel.htmlPaywall.collectAsStateWithLifecycle().value
        ?.takeUnless { it.isBlank() }
        ?.let { html ->
            FazHtml(
                html,
                Modifier
                    .background(AppTheme.colors.background.primary)
                    .padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding)),
                true,
                true,
            )
            return
        }

    // The native paywall needs both an offer and a paywall type. Without either one, the blocked
    // article shows no paywall at all.
    val offer = viewModel.offer.collectAsStateWithLifecycle().value ?: return
    val paywallType = viewModel.paywallType.collectAsStateWithLifecycle().value ?: return
    // The login prompt is enabled only for logged-out readers, which is why loggedIn is negated
    // when passed to Paywall.
    val googlePlayPrices = viewModel.googlePlayPrices.collectAsStateWithLifecycle()
    val loggedIn = viewModel.loggedIn.collectAsStateWithLifecycle()

    Paywall(
        paywallType,
        offer,
        googlePlayPrices.value,
        fazUIConfig.paywallLogo,
        !loggedIn.value,
        { selectedOffer -> viewModel.onBuyClicked(selectedOffer) },
        { viewModel.onPaywallLoginClick() },
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.primary),
    )
}

private fun LazyListScope.contentElements(
    article: Article.Full,
    items: List<ContentElement>,
    viewModel: ArticleDetailViewModel,
) {
    // A gallery, interactive, image or Html element directly followed by a Text is drawn together
    // with it as one block, and that Text's own turn draws nothing. The class check is exact, so
    // other HTML kinds never pair. For example, [Image, Text, Text] gives Image+Text as a block,
    // then a skipped turn, then the last Text alone. [Gallery, Image, Text] gives the Gallery
    // alone, then Image+Text, then a skip.
    itemsIndexed(items) { index, element ->
        // Element types that are combined with a directly following text element
        val blockElementTypes = arrayOf(
            ContentElement.Gallery::class,
            ContentElement.Interactive::class,
            ContentElement.ImageElement::class,
            ContentElement.Html::class,
        )
        val nextElement = items.getOrNull(index + 1)
        val previousElement = items.getOrNull(index - 1)

        if (element::class in blockElementTypes && nextElement is ContentElement.Text) {
            // The block's button repeats the single-element actions: galleries open all their
            // images, images open that image, interactives open a non-blank URL, and Html elements
            // do nothing.
            ContentBlockWithTwoElements(
                element,
                nextElement,
                onLinkClick = viewModel::openUrl,
                onButtonClick = {
                    when (element) {
                        is ContentElement.Gallery -> viewModel.openImages(element.images)
                        is ContentElement.ImageElement -> viewModel.openImage(element.image)
                        is ContentElement.Interactive ->
                            element.url.takeUnless { it.isBlank() }?.let { url -> viewModel.openUrl(url) }

                        else -> Unit
                    }
                },
                onImageClick = viewModel::openImage,
            )
        } else if (previousElement != null &&
            previousElement::class in blockElementTypes &&
            element is ContentElement.Text
        ) {
            // Already shown together with the preceding element
        } else {
            // Every other element dispatches on its type. External videos, tickers and both HTML
            // kinds share the consent-aware HTML renderer, and YouTube videos also receive their
            // list index.
            when (element) {
                is ContentElement.Advertising -> ContentElementAd(element.adItem, viewModel)
                is ContentElement.ExternalVideo -> ContentElementHtml(element, viewModel)
                is ContentElement.Gallery -> ContentElementGallery(element, viewModel)
                is ContentElement.Html -> ContentElementHtml(element, viewModel)
                is ContentElement.HtmlVideo -> ContentElementHtml(element, viewModel)
                is ContentElement.ImageElement -> ContentElementImage(element, viewModel)
                is ContentElement.Interactive -> ContentElementInteractive(element, viewModel)
                is ContentElement.NewsletterWidget -> ContentElementNewsletterWidget(element, viewModel)
                is ContentElement.RelatedArticles -> ContentElementRelatedArticles(
                    article.relatedArticles,
                    viewModel::onRelatedArticleClick,
                )

                is ContentElement.Text -> ContentElementText(element, viewModel)
                is ContentElement.Ticker -> ContentElementHtml(element, viewModel)
                is ContentElement.YoutubeVideo -> ContentElementVideo(element, index, viewModel)
                // Paywall and Twitter elements are only logged and render nothing. The paywall for
                // blocked content is added by NativeContent instead.
                ContentElement.Paywall, ContentElement.Twitter -> LoggingHelper.d(
                    TAG,
                    "Not handling content type ${element::class.simpleName} on purpose",
                )
            }
        }
    }
}
