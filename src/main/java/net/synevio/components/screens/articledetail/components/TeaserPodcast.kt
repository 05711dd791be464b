/*
 * Renders a podcast teaser as an image with a caption, plus a podcast media badge in the
 * bottom-left corner. The badge is built from podcastParams' duration, playing state and
 * play/pause callback. The caller owns the caption's expanded state: it passes captionExpanded in,
 * and taps are reported through onToggleCaption.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import net.synevio.components.entities.article.Image
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.MediaBadge
import net.synevio.components.screens.theme.FazTheme

@Composable
fun TeaserPodcast(
    image: Image,
    imageRatio: Image.Ratio,
    imageSize: DpSize?,
    captionExpanded: Boolean,
    extraHorizontalPaddingForCaption: Dp,
    onToggleCaption: () -> Unit,
    podcastParams: PodcastParams,
    modifier: Modifier = Modifier,
) {
    // The caption shows both the image's caption and its source. The modifier and the optional
    // size pass straight through, so the caller's click handler stays on the image.
    ImageWithCaption(
        image = image,
        captionParams = CaptionParams(
            CaptionType.CaptionAndSource(image.caption, image.source),
            captionExpanded,
            extraHorizontalPaddingForCaption,
            onToggleCaption,
        ),
        imageRatio = imageRatio,
        modifier = modifier,
        size = imageSize,
        bottomLeftButton = MediaBadge.Podcast(
            podcastParams.podcastDuration,
            podcastParams.isPlaying,
            podcastParams.onPlayOrPause,
        ),
    )
}

@PreviewLightDark
@Composable
private fun TeaserPodcastPreview() {
    FazTheme {
    }
}
