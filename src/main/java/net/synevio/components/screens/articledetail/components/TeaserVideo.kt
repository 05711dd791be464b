/*
 * Builds the caption text for an article's teaser video and passes it to Video along with the
 * image, ratio and video parameters. The image source and the video source are each formatted
 * through a string resource. The results are joined into one caption source line. Two previews
 * wrap it in FazTheme, one with external content allowed and one without, so that both Video
 * branches can be seen.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.YoutubeTrackingListener

@Composable
fun TeaserVideo(
    image: Image,
    imageRatio: Image.Ratio,
    videoParams: VideoParams,
    extraHorizontalPaddingForCaption: Dp,
    modifier: Modifier = Modifier,
    imageSize: DpSize? = null,
) {

    // A null image source adds no entry to the caption, so no empty label is shown.
    val imageStringSource = image.source
        ?.let { stringResource(R.string.gallery_image_source, it) }

    val videoTypeStringSource = videoParams
        .videoSource
        ?.let { stringResource(R.string.article_video_source, it) }

    // listOfNotNull drops whichever source is missing. With both present the result is "imageText,
    // videoText", with one present it is that text alone, and with neither it is an empty string.
    val captionSourcesAndTitle = listOfNotNull(
        imageStringSource,
        videoTypeStringSource
    ).joinToString(", ")

    Video(
        image = image,
        ratio = imageRatio,
        videoParams = videoParams,
        captionParams = CaptionParams(
            captionType = CaptionType.CaptionAndSource(first = image.caption, second = captionSourcesAndTitle),
            extraHorizontalPadding = extraHorizontalPaddingForCaption
        ),
        size = imageSize,
        modifier = modifier,
    )
}

@PreviewLightDark
@Composable
private fun TeaserVideoPreview() {
    FazTheme {
        TeaserVideo(
            image = PreviewData.article.teaserIllustration?.image!!,
            imageRatio = Image.Ratio.SIXTEEN_BY_NINE,
            videoParams = previewVideoParams(externalContentAllowed = true),
            extraHorizontalPaddingForCaption = 48.dp,
        )
    }
}

@PreviewLightDark
@Composable
private fun TeaserVideoPreviewNoExternalContentAllowed() {
    FazTheme {
        TeaserVideo(
            image = PreviewData.article.teaserIllustration?.image!!,
            imageRatio = Image.Ratio.SIXTEEN_BY_NINE,
            videoParams = previewVideoParams(externalContentAllowed = false),
            extraHorizontalPaddingForCaption = 48.dp,
        )
    }
}

/**
 * showVideo is always the opposite of externalContentAllowed. With allowed = true, showVideo is
 * false, so Video shows the still image with a play badge. With allowed = false, showVideo is true
 * and the vendor name is not blank, so the consent placeholder appears.
 */
private fun previewVideoParams(externalContentAllowed: Boolean) = VideoParams(
    videoId = "dynamischer Placeholder",
    videoSource = "video.example",
    gdprVendorName = "Youtube",
    externalContentAllowed = externalContentAllowed,
    showVideo = !externalContentAllowed,
    startPosition = 0f,
    updateCurrentPosition = {},
    onPlayClick = {},
    onCloseClick = {},
    onEnableExternalContent = {},
    youtubeTrackingListener = YoutubeTrackingListener(null, null),
)
