/*
 * Renders an article's body in Compose as a WebView that shows either prepared HTML or a URL, with
 * an optional full-screen header section above it. WebContent collects several view model flows
 * and renders nothing until the article is non-null. When fullScreenHeader is true, the whole
 * column scrolls through the caller's ScrollState. In that mode a viewport-tall header, tinted
 * spacers, a summary or introduction overlay, a down arrow and an image info row come before the
 * progress bar and the WebView. The overlay reports its measured height into local state, and the
 * header's click handler reads that height to compute where to scroll.
 */
package net.synevio.components.screens.articledetail.components

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import net.synevio.components.R
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.Image
import net.synevio.components.extensions.attachCommonQueryParameters
import net.synevio.components.extensions.attachOnlyFullTextQueryParam
import net.synevio.components.extensions.configureForFaz
import net.synevio.components.extensions.loadData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.articledetail.ArticleWebViewModel
import net.synevio.components.screens.image.components.ImageInfoRow
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LayoutHelper
import net.synevio.components.util.html.HtmlHelper

@Composable
fun WebContent(
    viewModel: ArticleWebViewModel,
    fullScreenHeader: Boolean,
    positionInFeed: Int,
    scrollState: ScrollState,
    onSummaryVisible: () -> Unit,
    onImageFullScreen: (Image) -> Unit,
    onPersonalizedBadgeClick: () -> Unit,
) {
    // Returns early while the article flow holds null, so nothing below runs without an article.
    val article = viewModel.article.collectAsStateWithLifecycle().value ?: return

    val image = article.teaserIllustration?.image
    val summary = viewModel.summary.collectAsStateWithLifecycle()
    val summariesEnabled = viewModel.summariesEnabled.collectAsStateWithLifecycle()
    val progress = viewModel.progress.collectAsStateWithLifecycle()
    val url = viewModel.url.collectAsStateWithLifecycle()
    val html = viewModel.html.collectAsStateWithLifecycle()
    val publishTime = viewModel.publishTime.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(if (fullScreenHeader) Modifier.verticalScroll(scrollState) else Modifier),
    ) {
        if (fullScreenHeader) {
            // Height of the summary overlay in pixels, written by onGloballyPositioned and read
            // later by the scroll handler; it is 0 until the overlay has been laid out.
            var summaryHeight by remember { mutableIntStateOf(0) }

            // Viewport height of the scroll container in pixels, read through derivedStateOf; it
            // is 0 before the first layout.
            val scrollViewPortHeight = remember { derivedStateOf { scrollState.viewportSize } }
            // Converted to dp so the header can be made exactly one screen of the scroll viewport
            // tall.
            val viewPortHeight = LocalContext.current.let {
                LayoutHelper.pxToDp(it, scrollViewPortHeight.value).dp
            }

            // Black at half alpha, used as the background of every element from the first spacer
            // down to the arrow.
            val gradientHeight = AppTheme.colors.background.black.copy(alpha = .5f)
            val protrudingPadding =
                dimensionResource(R.dimen.article_detail_header_info_overlay_scroll_protruding)
            val scrollDownPadding =
                dimensionResource(R.dimen.article_detail_header_info_overlay_bottom_padding)
            // For example, an 800dp viewport with 40dp protruding padding and 60dp bottom padding
            // gives 700dp; before the first layout the viewport is 0, so this value is negative.
            val gradientViewPadding = viewPortHeight - protrudingPadding - scrollDownPadding

            val coroutineScope = rememberCoroutineScope()
            val context = LocalContext.current
            val hideReadingTime = viewModel.hideReadingTime
            // summaryHeight and scrollViewPortHeight are read when the lambda runs rather than
            // when it is created, so their latest values are used without being listed as remember
            // keys.
            val onScrollToContentClick: () -> Unit = remember(coroutineScope, context, gradientViewPadding, scrollState) {
                {
                    coroutineScope.launch {
                        // Half of the viewport space that remains once the summary is on screen,
                        // for example (2000 - 600) / 2 = 700 pixels.
                        val middle = (scrollViewPortHeight.value - summaryHeight) / 2
                        // The summary starts at viewport height plus the gradient padding in
                        // content coordinates; subtracting middle centres it. With a 2000px
                        // viewport and 1800px padding the target is 3800 - 700 = 3100, leaving
                        // 700px above and below a 600px summary. The padding goes through toInt,
                        // so fractional dp are truncated.
                        scrollState.scrollTo(
                            scrollViewPortHeight.value + LayoutHelper.dpToPx(
                                context,
                                gradientViewPadding.value.toInt(),
                            )
                                    - middle
                        )
                    }
                }
            }

            // Sized to one viewport height; publishTime is passed as a lambda so the read is
            // deferred, and a null time becomes an empty string.
            FullScreenHeader(
                article = article,
                publishTime = {
                    publishTime.value.orEmpty()
                },
                hideReadingTime = hideReadingTime,
                podcastParams = null,
                onVideoPlayClick = null,
                onHeaderInfoClick = onScrollToContentClick,
                onOpenClick = null,
                onPersonalizedBadgeClick = onPersonalizedBadgeClick,
                modifier = Modifier.height(viewPortHeight),
            )
            // Pushes the overlay gradientViewPadding below the first screen, which is why the
            // scroll target above adds that same amount.
            Spacer(
                modifier = Modifier
                    .height(gradientViewPadding)
                    .fillMaxWidth()
                    .background(gradientHeight),
            )
            val summaryOrIntroduction = summary.value
            val isSummariesEnabled = summariesEnabled.value
            val introduction = article.introduction
            // Callbacks are remembered with their inputs as keys so the overlay receives stable
            // lambda instances across recompositions.
            val onReportError = remember(viewModel) {
                {
                    viewModel.reportError()
                }
            }
            // The feed position is handed to the view model on every toggle, and it is a key so a
            // new position produces a new lambda.
            val onDisableSummaries = remember(viewModel, positionInFeed) {
                {
                    viewModel.disableSummaries(positionInFeed)
                }
            }
            val onEnableSummaries = remember(viewModel, positionInFeed) {
                {
                    viewModel.enableSummaries(positionInFeed)
                }
            }
            // Needs no keys because it only writes the local summaryHeight state that feeds the
            // scroll computation.
            val onSizeChanged = remember {
                { layoutCoordinates: LayoutCoordinates ->
                    summaryHeight = layoutCoordinates.size.height
                }
            }
            SummaryOrIntroOverlay(
                summary = summaryOrIntroduction,
                summariesEnabled = isSummariesEnabled,
                introduction = introduction,
                onSummaryInView = onSummaryVisible,
                onReportErrorClick = onReportError,
                onHideSummaryClick = onDisableSummaries,
                onShowSummaryClick = onEnableSummaries,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(gradientHeight)
                    .onGloballyPositioned(onSizeChanged),
            )
            // This spacer and the one after the arrow use the same dimension, so the arrow sits
            // with equal tinted space above and below.
            Spacer(
                modifier = Modifier
                    .background(gradientHeight)
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.article_detail_header_arrow_vertical_padding)),
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(gradientHeight),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painterResource(R.drawable.header_arrow_down),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.article_detail_header_arrow_vertical_padding))
                    .fillMaxWidth()
                    .background(gradientHeight),
            )
            // Shown only when the teaser illustration has an image; its opaque primary background
            // ends the tinted area.
            image?.let {
                ImageInfoRow(
                    image = it,
                    onImageFullScreen = onImageFullScreen,
                    modifier = Modifier
                        .background(AppTheme.colors.background.primary)
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding),
                            vertical = dimensionResource(R.dimen.article_detail_vertical_padding),
                        ),
                )
            }
        }

        // Progress is passed as a lambda so only ProgressIndicator reads the state.
        ProgressIndicator { progress.value }

        AndroidView(
            factory = remember(article, viewModel) {
                { context: Context ->
                    WebView(context).apply {
                        // Storytelling articles fill the parent's height, while other types wrap
                        // the WebView to its content height.
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            if (article.type == ArticleType.STORYTELLING) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // Configured with false and the view model's chrome client.
                        configureForFaz(false, viewModel.webChromeClient)
                    }
                }
            },
            modifier = Modifier
                .background(AppTheme.colors.background.primary)
                .padding(vertical = dimensionResource(R.dimen.article_detail_vertical_padding)),
            update = remember(html, url, fullScreenHeader) {
                { webView: WebView ->
                    html.value?.takeUnless { it.isBlank() }?.let { content ->
                        // only prepare the HTML on phones, not on tablets
                        if (!LayoutHelper.isTablet()) {
                            HtmlHelper.prepareWebViewForHtml(webView, content)
                        }
                        // The elvis runs the URL branch when the HTML branch yields null, which
                        // happens when html is null or blank; if both are null or blank nothing is
                        // loaded. AndroidView reruns update when the state values read inside it
                        // change, even though the remember keys are the State holders themselves.
                        webView.loadData(content)
                    } ?: url.value?.takeUnless { it.isBlank() }?.let { content ->
                        webView.loadUrl(Uri.parse(content).attachCommonQueryParameters().attachOnlyFullTextQueryParam(fullScreenHeader).toString())
                    }
                }
            },
        )
    }
}

@Composable
private fun ProgressIndicator(progress: () -> Float) {
    // The bar disappears once progress reaches 1 or more; at 0.5 it shows half filled.
    if (progress() < 1f) {
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .height(5.dp),
            color = AppTheme.colors.loading.secondaryIndicator,
        )
    }
}

/**
 * Previews the bar at half progress in the light and dark variants.
 */
@PreviewLightDark
@Composable
private fun ProgressIndicatorPreview() {
    FazTheme {
        ProgressIndicator { 0.5f }
    }
}
