/*
 * Lays out the top of an article detail list item in one of three forms: a full-screen header, a
 * side-by-side header or a stacked default header. Header picks the form from its flag, the
 * screen-size checks and the teaser image's display type. Both non-full-screen forms read the same
 * ViewModel flows for video visibility, external-content consent and podcast state. They hand
 * those values, plus ViewModel callbacks, to Teaser through VideoParams and PodcastParams, so
 * playback and consent state live in the ViewModel rather than here.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.ArticleType
import net.synevio.components.entities.article.ContentElement
import net.synevio.components.entities.article.Image.Ratio
import net.synevio.components.entities.article.ImageDisplayType
import net.synevio.components.screens.isBigTablet
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.articledetail.ArticleDetailViewModel

/**
 * Declared on LazyItemScope so that the full-screen branch can size itself against the enclosing
 * lazy list's viewport; the podcast, video, info, open and badge callbacks are only forwarded in
 * that branch, while the other two branches pull their state and handlers from viewModel.
 */
@Composable
fun LazyItemScope.Header(
    article: Article.Full,
    publishTime: () -> String,
    viewModel: ArticleDetailViewModel,
    fullScreenHeader: Boolean,
    podcastParams: PodcastParams?,
    onVideoPlayClick: (() -> Unit)?,
    onHeaderInfoClick: () -> Unit,
    onOpenClick: (() -> Unit)?,
    onPersonalizedBadgeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (fullScreenHeader) {
        // fillParentMaxHeight makes this item as tall as the lazy list's viewport, and reading
        // time is hidden only for podcast articles.
        FullScreenHeader(
            article = article,
            publishTime = publishTime,
            hideReadingTime = article.type == ArticleType.PODCAST,
            podcastParams = podcastParams,
            onVideoPlayClick = onVideoPlayClick,
            onHeaderInfoClick = onHeaderInfoClick,
            onOpenClick = onOpenClick,
            onPersonalizedBadgeClick = onPersonalizedBadgeClick,
            modifier = modifier.fillParentMaxHeight()
        )
    } else {
        // True only when isBigTablet() holds and the teaser image is marked PORTRAIT; a missing
        // teaser illustration or image makes the comparison false, which leads to the default
        // header.
        val isNonPortraitArticleOr1000DpTablet = isBigTablet() && article.teaserIllustration?.image?.displayType == ImageDisplayType.PORTRAIT
        if (isNonPortraitArticleOr1000DpTablet) {
            // Both non-full-screen branches add the same vertical top padding from resources on
            // top of the caller's modifier.
            SpecialHeaderAbove1000dp(
                article = article,
                publishTime = publishTime,
                viewModel = viewModel,
                modifier = modifier.padding(vertical = dimensionResource(R.dimen.article_detail_top_padding))
            )
        } else {
            DefaultHeader(
                article = article,
                publishTime = publishTime,
                viewModel = viewModel,
                modifier = modifier.padding(vertical = dimensionResource(R.dimen.article_detail_top_padding))
            )
        }
    }
}

/**
 * Stacks header info, teaser and optional introduction in one column, with text inset by
 * horizontalPadding and the teaser inset by the separate header image padding.
 */
@Composable
private fun DefaultHeader(
    article: Article.Full,
    publishTime: () -> String,
    viewModel: ArticleDetailViewModel,
    modifier: Modifier = Modifier,
) {
    // Each flow is collected only while the lifecycle is at least started, and a new emission
    // recomposes this header.
    val showTeaserVideo by viewModel.showTeaserVideo.collectAsStateWithLifecycle()
    val externalContentAllowed by viewModel.externalContentAllowed.collectAsStateWithLifecycle()
    val podcastDuration by viewModel.podcastDuration.collectAsStateWithLifecycle()
    val podcastPlaying by viewModel.podcastPlaying.collectAsStateWithLifecycle()
    // The caption's expanded flag survives configuration changes and recreation; each of the two
    // headers holds its own flag.
    var teaserExpanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Two insets are read here so that text and the teaser image can be aligned differently.
        val horizontalPadding = dimensionResource(R.dimen.article_detail_horizontal_padding)
        val headerImageHorizontalPadding = dimensionResource(R.dimen.article_detail_header_image_horizontal_padding)
        HeaderInfo(
            article = article,
            publishTime = publishTime,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth()
        )
        // The safe cast gives null for any header that is not a YouTube video, so VideoParams is
        // still built, with a fallback id and null source and vendor.
        val youtubeVideoContentElement = article.header as? ContentElement.YoutubeVideo
        // Tablets show the image at its original ratio and phones at 16:9. The caption gets the
        // difference of the two insets on top of the teaser's own inset: with a 24dp text inset
        // and an 8dp image inset it gets 16dp extra. The difference is negative if the image inset
        // is the larger one.
        Teaser(
            article = article,
            imageRatio = if (isTablet()) Ratio.ORIGINAL_ASPECT_RATIO else Ratio.SIXTEEN_BY_NINE,
            captionExpanded = teaserExpanded,
            onToggleCaption = { teaserExpanded = !teaserExpanded },
            videoParams = VideoParams(
                videoId = youtubeVideoContentElement?.videoId ?: "",
                videoSource = youtubeVideoContentElement?.source,
                gdprVendorName = youtubeVideoContentElement?.gdprVendorName,
                externalContentAllowed = externalContentAllowed,
                showVideo = showTeaserVideo,
                startPosition = viewModel.teaserVideoPosition,
                updateCurrentPosition = viewModel::updateCurrentTeaserVideoPosition,
                onPlayClick = viewModel::onPlayTeaserVideo,
                onCloseClick = viewModel::onHideTeaserVideo,
                onEnableExternalContent = viewModel::enableExternalContent,
                youtubeTrackingListener = viewModel.getYoutubeTrackingListener()
            ),
            podcastParams = PodcastParams(
                podcastDuration = podcastDuration,
                isPlaying = podcastPlaying,
                onPlayOrPause = viewModel::togglePodcastPlayback
            ),
            onOpenImages = viewModel::openImages,
            modifier = Modifier
                .padding(
                    start = headerImageHorizontalPadding,
                    top = 20.dp,
                    end = headerImageHorizontalPadding
                ),
            extraHorizontalPaddingForCaption = horizontalPadding - headerImageHorizontalPadding,
        )
        // No introduction block at all when the article has none.
        article.introduction?.let {
            Introduction(
                text = it,
                modifier = Modifier.padding(
                    start = horizontalPadding,
                    top = dimensionResource(R.dimen.article_detail_introduction_top_padding),
                    end = horizontalPadding
                )
            )
        }
    }
}

/**
 * Places a fixed square teaser to the left of the header info and introduction; Header uses it
 * only for portrait teaser images on screens where isBigTablet() holds.
 */
@Composable
private fun SpecialHeaderAbove1000dp(
    article: Article.Full,
    publishTime: () -> String,
    viewModel: ArticleDetailViewModel,
    modifier: Modifier = Modifier,
) {
    val showTeaserVideo by viewModel.showTeaserVideo.collectAsStateWithLifecycle()
    val externalContentAllowed by viewModel.externalContentAllowed.collectAsStateWithLifecycle()
    val podcastDuration by viewModel.podcastDuration.collectAsStateWithLifecycle()
    val podcastPlaying by viewModel.podcastPlaying.collectAsStateWithLifecycle()
    // The state reads mirror DefaultHeader, so both layouts drive the same ViewModel video and
    // podcast state.
    var teaserExpanded by rememberSaveable { mutableStateOf(false) }

    // The 20dp horizontal padding is applied after the caller's vertical padding, and a 40dp gap
    // separates the teaser from the text column.
    Row(
        modifier = modifier.padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(space = 40.dp),
        verticalAlignment = Alignment.Top
    ) {
        val youtubeVideoContentElement = article.header as? ContentElement.YoutubeVideo
        // The teaser is drawn at a fixed 340 by 340 dp with a 1:1 ratio, so its width does not
        // depend on the screen width.
        Teaser(
            article = article,
            imageRatio = Ratio.ONE_BY_ONE,
            captionExpanded = teaserExpanded,
            onToggleCaption = { teaserExpanded = !teaserExpanded },
            videoParams = VideoParams(
                videoId = youtubeVideoContentElement?.videoId ?: "",
                videoSource = youtubeVideoContentElement?.source,
                gdprVendorName = youtubeVideoContentElement?.gdprVendorName,
                externalContentAllowed = externalContentAllowed,
                showVideo = showTeaserVideo,
                startPosition = viewModel.teaserVideoPosition,
                updateCurrentPosition = viewModel::updateCurrentTeaserVideoPosition,
                onPlayClick = viewModel::onPlayTeaserVideo,
                onCloseClick = viewModel::onHideTeaserVideo,
                onEnableExternalContent = viewModel::enableExternalContent,
                youtubeTrackingListener = viewModel.getYoutubeTrackingListener()
            ),
            podcastParams = PodcastParams(
                podcastDuration = podcastDuration,
                isPlaying = podcastPlaying,
                onPlayOrPause = viewModel::togglePodcastPlayback
            ),
            onOpenImages = viewModel::openImages,
            imageSize = DpSize(340.dp, 340.dp)
        )
        // fillMaxWidth inside the Row takes whatever width is left after the 340dp teaser and the
        // 40dp gap.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HeaderInfo(
                article = article,
                publishTime = publishTime,
                modifier = Modifier.fillMaxWidth()
            )
            // Unlike the default header, the introduction here sits under the header info with
            // only a 20dp top gap, because the Row already provides the horizontal inset.
            article.introduction?.let {
                Introduction(
                    text = it,
                    modifier = Modifier.padding(top = 20.dp)
                )
            }
        }
    }
}
