/*
 * Renders an article's detail view, choosing a web rendering path when the screen type is web or
 * the activity model asks for the storytelling view, and a native path otherwise. The refresh flag
 * and article come from whichever of the web or native model is active. Messages, the blocked
 * flag, the feed reload trigger and the teaser video always come from the native model, while the
 * selected position and scroll-to-top come from the activity model. In full-screen header mode
 * each path derives from its scroll state whether the article content and the footer are visible,
 * reports that through callbacks, and draws a darkened parallax background image. Both
 * pull-to-refresh and the feed reload flag mark the active model as refreshing before asking the
 * activity model to reload.
 */
package net.synevio.components.screens.articledetail.components

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import net.synevio.components.R
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.isBigTablet
import net.synevio.components.screens.articledetail.ArticleActivityViewModel
import net.synevio.components.screens.articledetail.ArticleDetailViewModel
import net.synevio.components.screens.articledetail.ArticleWebViewModel
import net.synevio.components.screens.articledetail.DetailScreenType
import net.synevio.components.screens.components.FazMessageDialog
import net.synevio.components.screens.components.FazPullToRefreshBox
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazIcons

/**
 * Index in the native list of the first item after the header; once it is the first visible item
 * the header counts as hidden, and its offset drives the native parallax.
 */
private const val FIRST_ITEM_AFTER_HEADER_POSITION = 6
/**
 * Pixels before the end of the web scroll range within which the footer counts as visible.
 */
private const val SCROLLSTATE_END_TOLERANCE = 100
/**
 * Extra pixels beyond one viewport height that the web content must be scrolled before the article
 * content counts as visible.
 */
private const val SCROLLSTATE_ADDITIONAL_OFFSET = 200
/**
 * Parallax factor: the background image moves half as far as the content.
 */
private const val IMAGE_Y_TRANSLATION_FACTOR = 0.5f

@Composable
fun ArticleDetailScreen(
    nativeViewModel: ArticleDetailViewModel,
    webViewModel: ArticleWebViewModel,
    activityViewModel: ArticleActivityViewModel,
    detailScreenType: DetailScreenType,
    modifier: Modifier = Modifier,
) {
    // The storytelling flag sends even a native screen type down the web path.
    val showStoryTellingView = activityViewModel.showStoryTellingView.collectAsStateWithLifecycle().value
    val useWebViewInsteadOfNative = detailScreenType == DetailScreenType.WEB || showStoryTellingView

    val refreshing = if (useWebViewInsteadOfNative) {
        webViewModel.refreshing.collectAsStateWithLifecycle().value
    } else {
        nativeViewModel.refreshing.collectAsStateWithLifecycle().value
    }
    val article = if (useWebViewInsteadOfNative) {
        webViewModel.article.collectAsStateWithLifecycle().value
    } else {
        nativeViewModel.article.collectAsStateWithLifecycle().value
    }

    val context = LocalContext.current
    val reloadArticleInFeed = nativeViewModel.reloadArticleInFeed.collectAsStateWithLifecycle()
    // Keyed on the flag, so this reruns on every change but reloads only while it is true; it
    // passes true to reload, where pull-to-refresh passes false.
    LaunchedEffect(reloadArticleInFeed.value) {
        if (reloadArticleInFeed.value) {
            if (useWebViewInsteadOfNative) {
                webViewModel.setRefreshing(true)
            } else {
                nativeViewModel.setRefreshing(true)
            }
            activityViewModel.reload(context, true)
        }
    }
    Message(nativeViewModel.message.collectAsStateWithLifecycle().value) {
        nativeViewModel.onMessageDismissed()
    }
    // The indicator stays hidden while the article is null, because the inner screens show a
    // skeleton in that case.
    FazPullToRefreshBox(
        isRefreshing = article != null && refreshing,
        onRefresh = {
            if (useWebViewInsteadOfNative) {
                webViewModel.setRefreshing(true)
            } else {
                nativeViewModel.setRefreshing(true)
            }
            activityViewModel.reload(context, false)
        },
        modifier = modifier.background(
            when (activityViewModel.useFullScreenHeader) {
                true -> AppTheme.colors.background.black
                else -> AppTheme.colors.background.primary
            },
        ),
    ) {
        // A blocked article from the native model forces the native screen even when the web path
        // was chosen.
        val blocked = nativeViewModel.blocked.collectAsStateWithLifecycle().value
        val viewModel = activityViewModel
        val selectedPosition = viewModel.selectedPosition.collectAsStateWithLifecycle().value
        val scrollToTop = viewModel.scrollToTop.collectAsStateWithLifecycle().value

        if (useWebViewInsteadOfNative && !blocked) {
            WebArticleScreen(
                model = webViewModel,
                useFullScreenHeader = viewModel.useFullScreenHeader && article?.type != ArticleType.STORYTELLING,
                positionInFeed = selectedPosition,
                scrollToTop = scrollToTop,
                onArticleContentVisible = viewModel::onArticleContentVisible,
                onArticleEndReach = viewModel::onArticleEndReached,
                trackSummarySeen = viewModel::trackSummarySeen,
                onPersonalizedBadgeClick = viewModel::onPersonalizedBadgeClick,
            )
        } else {
            NativeArticleScreen(
                model = nativeViewModel,
                useFullScreenHeader = viewModel.useFullScreenHeader,
                positionInFeed = selectedPosition,
                scrollToTop = scrollToTop,
                onArticleContentVisible = viewModel::onArticleContentVisible,
                onArticleEndReach = viewModel::onArticleEndReached,
                onSelectedArticleRead = viewModel::onSelectedArticleRead,
                trackSummarySeen = viewModel::trackSummarySeen,
                onPersonalizedBadgeClick = viewModel::onPersonalizedBadgeClick,
            )
        }
    }
}

/**
 * A null pair renders nothing. An important message shows a dialog that stays until dismissed; any
 * other message shows a long toast and is dismissed at once during composition.
 */
@Composable
private fun Message(pair: Pair<String, Boolean>?, onMessageDismiss: () -> Unit) {
    pair?.let { (message, isImportant) ->
        if (isImportant) {
            FazMessageDialog(message, onMessageDismiss)
        } else {
            Toast.makeText(LocalContext.current, message, Toast.LENGTH_LONG).show()
            onMessageDismiss()
        }
    }
}

@Composable
private fun WebArticleScreen(
    model: ArticleWebViewModel,
    useFullScreenHeader: Boolean,
    positionInFeed: Int,
    scrollToTop: Boolean,
    onArticleContentVisible: (String, Boolean) -> Unit,
    onArticleEndReach: () -> Unit,
    trackSummarySeen: () -> Unit,
    onPersonalizedBadgeClick: () -> Unit,
) {
    // Until the model has an article, only the skeleton is shown and nothing below runs.
    val article = model.article.collectAsStateWithLifecycle().value ?: run {
        // placeholder screen
        ArticleDetailsSkeletonScreen()
        return
    }
    // The effects below are not keyed on these callbacks, so they read them through updated state
    // to always call the latest lambdas.
    val onArticleContentVisibleUpdated = rememberUpdatedState(newValue = onArticleContentVisible)
    val onArticleEndReachedUpdated = rememberUpdatedState(newValue = onArticleEndReach)
    // Created outside the header branch because WebContent needs it in both modes.
    val scrollState: ScrollState = rememberScrollState()
    if (useFullScreenHeader) {
        val articleContentVisible = remember {
            derivedStateOf {
                // Example: with a 2000 px viewport, content counts as visible once scrolled past
                // 2200 px.
                scrollState.value > (scrollState.viewportSize + SCROLLSTATE_ADDITIONAL_OFFSET)
            }
        }
        val lastItemIsVisible = remember {
            // last item (article footer) is visible?
            derivedStateOf {
                // Example: with maxValue 5000, the footer counts as visible once the scroll value
                // passes 4900.
                scrollState.value > (scrollState.maxValue - SCROLLSTATE_END_TOLERANCE)
            }
        }
        // Reports both transitions with the article id, and marks the article viewed each time
        // visibility turns true, including on first composition.
        LaunchedEffect(articleContentVisible.value) {
            onArticleContentVisibleUpdated.value(article.id, articleContentVisible.value)
            if (articleContentVisible.value) {
                model.onArticleViewed()
            }
        }
        LaunchedEffect(lastItemIsVisible.value) {
            // This runs on first composition and on every change in either direction, but the
            // callback fires only when the value turns true, as in the native check.
            if (lastItemIsVisible.value) {
                onArticleEndReachedUpdated.value()
            }
        }
        // Picks a 16:9 image on big tablets and 2:3 otherwise, sized to the display width in
        // pixels.
        val backgroundImageUrl = article.teaserIllustration?.image?.let { image ->
            image.getUrl(
                imageRatio = if (isBigTablet()) Image.Ratio.SIXTEEN_BY_NINE else Image.Ratio.TWO_BY_THREE,
                width = LocalContext.current.resources.displayMetrics.widthPixels,
            )
        }
        BackgroundImageWeb(
            backgroundImageUrl,
            scrollState,
            articleContentVisible.value,
        )
        // Scroll-to-top is handled only in full-screen header mode.
        LaunchedEffect(scrollToTop) {
            if (scrollToTop) {
                scrollState.scrollTo(0)
            }
        }
    }
    WebContent(
        viewModel = model,
        fullScreenHeader = useFullScreenHeader,
        positionInFeed = positionInFeed,
        scrollState = scrollState,
        onSummaryVisible = trackSummarySeen,
        onImageFullScreen = { image -> model.openImage(image) },
        onPersonalizedBadgeClick = onPersonalizedBadgeClick,
    )
}

@Composable
private fun NativeArticleScreen(
    model: ArticleDetailViewModel,
    useFullScreenHeader: Boolean,
    positionInFeed: Int,
    scrollToTop: Boolean,
    onArticleContentVisible: (String, Boolean) -> Unit,
    onArticleEndReach: () -> Unit,
    onSelectedArticleRead: () -> Unit,
    trackSummarySeen: () -> Unit,
    onPersonalizedBadgeClick: () -> Unit,
) {
    val article = model.article.collectAsStateWithLifecycle().value ?: run {
        // placeholder screen
        ArticleDetailsSkeletonScreen()
        return
    }
    val onArticleContentVisibleUpdated = rememberUpdatedState(newValue = onArticleContentVisible)
    val onArticleEndReachedUpdated = rememberUpdatedState(newValue = onArticleEndReach)
    // Starts at item 0 with offset 0, and is hoisted out of the header branch because
    // NativeContent needs it in both modes.
    val lazyListState: LazyListState = rememberLazyListState(0, 0)
    if (useFullScreenHeader) {
        val headerHidden = remember {
            // header is scrolled away once the first item after it reaches the top
            derivedStateOf { lazyListState.firstVisibleItemIndex >= FIRST_ITEM_AFTER_HEADER_POSITION }
        }
        // Also keyed on positionInFeed, so the state is reported again when the selected feed
        // position changes even if header visibility does not.
        LaunchedEffect(headerHidden.value, positionInFeed) {
            onArticleContentVisibleUpdated.value(
                article.id,
                headerHidden.value,
            )
        }
        val lastItemISVisible = remember {
            // last item (article footer) is visible?
            derivedStateOf {
                // Example: with 20 items and the last visible index 19 this is true; an empty
                // layout has no last visible item and yields false.
                val layoutInfo = lazyListState.layoutInfo
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                // If the last visible item is the last item in the list
                lastVisibleItem != null && lastVisibleItem.index == (layoutInfo.totalItemsCount - 1)
            }
        }
        // Runs on first composition and on every change, but signals the end only when the value
        // turns true.
        LaunchedEffect(lastItemISVisible.value) {
            if (lastItemISVisible.value) {
                onArticleEndReachedUpdated.value()
            }
        }
        LaunchedEffect(scrollToTop) {
            if (scrollToTop) {
                lazyListState.scrollToItem(0)
            }
        }
        // Uses the same ratio and width rule as the web path.
        val headerBackgroundImage = article.teaserIllustration?.image
        val headerBackgroundImageUrl = if (headerBackgroundImage != null) {
            val ratio = if (isBigTablet()) Image.Ratio.SIXTEEN_BY_NINE else Image.Ratio.TWO_BY_THREE
            headerBackgroundImage.getUrl(ratio, LocalContext.current.resources.displayMetrics.widthPixels)
        } else {
            null
        }
        BackgroundImageNative(
            lazyListState,
            headerBackgroundImageUrl,
        )
    }
    NativeContent(
        viewModel = model,
        fullScreenHeader = useFullScreenHeader,
        positionInFeed = positionInFeed,
        lazyListState = lazyListState,
        onPaywallVisible = {
            if (useFullScreenHeader) {
                onSelectedArticleRead()
            }
        },
        onSummaryVisible = trackSummarySeen,
        onImageFullScreen = { image -> model.openImage(image) },
        onPersonalizedBadgeClick = onPersonalizedBadgeClick,
    )
    val showTeaserVideo = model.showTeaserVideo.collectAsStateWithLifecycle()
    val videoId = (article.header as? ContentElement.YoutubeVideo)?.videoId
    // The video overlay requires full-screen header mode, the model's show flag and a YouTube
    // header with a non-blank id.
    if (useFullScreenHeader && showTeaserVideo.value && !videoId.isNullOrBlank()) {
        // Composed after the content and filling the whole size on a black background.
        Box(
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.background.black),
            contentAlignment = Alignment.TopStart,
        ) {
            // Starts at the model's stored position and reports playback position back to the
            // model as it changes.
            YoutubeVideo(
                id = videoId,
                startPosition = model.teaserVideoPosition,
                updateCurrentPosition = model::updateCurrentTeaserVideoPosition,
                youtubeTrackingListener = model.getYoutubeTrackingListener(),
                modifier = Modifier.align(Alignment.Center),
            )
            // Closing goes through the model, which controls the show flag read above.
            IconButton(
                onClick = model::onHideTeaserVideo,
                modifier = Modifier.align(Alignment.TopEnd),
            ) {
                Icon(
                    imageVector = FazIcons.TIMES,
                    contentDescription = stringResource(R.string.back),
                )
            }
        }
    }
}

@Composable
private fun BackgroundImageNative(lazyListState: LazyListState, imageUrl: String?) {
    // Without a URL no image, overlay or parallax state is created.
    if (imageUrl == null) return
    val headerOffsetY = remember {
        derivedStateOf {
            // Holds the offset of the item right after the header while it is laid out, and null
            // once it leaves the visible items.
            lazyListState.layoutInfo.visibleItemsInfo.find { item ->
                // first item after header image
                item.index == FIRST_ITEM_AFTER_HEADER_POSITION
            }?.offset
        }
    }
    // -1 means no baseline yet; the first offset seen becomes the baseline, so the image starts
    // untranslated.
    val initialHeaderOffsetY = remember { mutableIntStateOf(-1) }
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // The layer block reads the derived offset during drawing, so scrolling updates
                // the translation without recomposing; with no offset, this block sets no
                // translation.
                headerOffsetY.value?.let { offset ->
                    if (initialHeaderOffsetY.intValue == -1) {
                        initialHeaderOffsetY.intValue = offset
                    }
                    // Example: baseline 1800 and current offset 1400 give a translation of (1400 -
                    // 1800) * 0.5 = -200, so the image moves up half as far as the list.
                    translationY = (offset - initialHeaderOffsetY.intValue) * IMAGE_Y_TRANSLATION_FACTOR
                }
            }
            .drawWithContent {
                drawContent()
                // A 40% black wash over the image.
                drawRect(Color.Black.copy(alpha = 0.4f))
            },
    )
}

@Composable
private fun BackgroundImageWeb(imageUrl: String?, scrollState: ScrollState, articleContentVisible: Boolean) {
    if (imageUrl == null) return
    // Here the baseline is the scroll value at the first frame in which the article content is
    // visible.
    val initialHeaderOffsetY = remember { mutableIntStateOf(-1) }
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer {
                // Translation is set only after the article content becomes visible, so the image
                // stays put while the header area is on screen.
                if (articleContentVisible) {
                    if (initialHeaderOffsetY.intValue == -1) {
                        initialHeaderOffsetY.intValue = scrollState.value
                    }
                    // The sign is flipped because scroll value grows as content moves up; example:
                    // baseline 2300 and scroll 2700 give (2700 - 2300) * -0.5 = -200.
                    translationY = (scrollState.value - initialHeaderOffsetY.intValue) * -IMAGE_Y_TRANSLATION_FACTOR
                }
            }
            .drawWithContent {
                drawContent()
                drawRect(Color.Black.copy(alpha = 0.4f))
            },
    )
}
