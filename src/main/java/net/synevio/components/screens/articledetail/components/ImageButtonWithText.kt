/*
 * Draws a compact, clickable dark badge with a white icon and a label, chosen from the given
 * ImageButtonType. ImageButtonWithText picks the icon and text by type. A Podcast whose isPlaying
 * is set swaps its icon for a pause drawable, drops its duration and appends the looping Lottie
 * animation that PlaybackAnimation builds. The private preview functions render a Row of this
 * badge inside FazTheme for interactive, gallery, video, paused-podcast and playing-podcast
 * inputs.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

import net.synevio.components.R
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDarkPermanent
import net.synevio.components.screens.theme.whitePermanent
import net.synevio.components.screens.theme.meta0Bold

@Composable
fun ImageButtonWithText(
    type: ImageButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isPodcast = type is ImageButtonType.Podcast
    // This already implies isPodcast, so the combined checks below are true only for a Podcast
    // with isPlaying set; every other type and a paused podcast give false.
    val isPodcastAndPlaying = type is ImageButtonType.Podcast && type.isPlaying
    // Background and clickable come before padding, so the padded area is painted dark and also
    // takes clicks, not just the icon and text.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(dimensionResource(id = R.dimen.teaser_media_badge_height))
            .background(color = MaterialTheme.colors.mgDarkPermanent)
            .clickable(onClick = onClick)
            .padding(
                horizontal = dimensionResource(id = R.dimen.teaser_media_badge_horizontal_padding),
                vertical = 8.dp
            )
    ) {
        // The icon is decorative, so it has a null description, and the tint makes any drawable
        // render white.
        Image(
            painter = painterResource(
                id = when (isPodcast && isPodcastAndPlaying) {
                    true -> R.drawable.ic_pause_white_filled
                    false -> type.vectorIconRes
                }
            ),
            contentDescription = null,
            colorFilter = ColorFilter.tint(MaterialTheme.colors.whitePermanent)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = when (type) {
                is ImageButtonType.Gallery -> {
                    // The image count is the format argument of stringRes, so Gallery(imageCount =
                    // 4) fills the resource's placeholder with 4.
                    stringResource(
                        id = type.stringRes,
                        type.imageCount
                    )
                }
                is ImageButtonType.Podcast -> {
                    // The duration is only shown while the podcast is not playing
                    val duration = when {
                        // Three spaces separate label and duration, so a paused Podcast with
                        // duration "6 min" shows the label followed by "   6 min"; a null duration
                        // shows the label alone.
                        type.duration != null && !type.isPlaying -> "   ${type.duration}"
                        else -> ""
                    }
                    "${stringResource(id = type.stringRes)}$duration"
                }
                else -> {
                    // Interactive, Video and any other non-Gallery, non-Podcast type show only
                    // their plain label.
                    stringResource(id = type.stringRes)
                }
            },
            color = MaterialTheme.colors.whitePermanent,
            style = MaterialTheme.typography.meta0Bold()
        )
        // Only a playing podcast gets the gap and the animation, so the badge widens when playback
        // starts.
        if (isPodcast && isPodcastAndPlaying) {
            Spacer(modifier = Modifier.width(10.dp))
            PlaybackAnimation()
        }
    }
}

@Composable
private fun PlaybackAnimation() {
    // The composition loads asynchronously, so value stays null until the raw resource is parsed.
    val playbackAnimation =
        rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.podcast_playback_animation))
    // The width-to-height ratio of the composition bounds, e.g. bounds of 48 by 24 give 2.0; it is
    // null while loading, and then no aspectRatio modifier is added.
    val aspectRatio = playbackAnimation.value?.bounds?.let { bounds ->
        bounds.width().toFloat() / (playbackAnimation.value?.bounds?.height() ?: 1)
    }
    // fillMaxHeight takes the Row's inner height and the aspect ratio then sets the width; Inside
    // only scales the animation down to fit, never up, and it loops for as long as it is shown.
    LottieAnimation(
        composition = playbackAnimation.value,
        modifier = Modifier
            .fillMaxHeight()
            .then(aspectRatio?.let { Modifier.aspectRatio(ratio = it) } ?: Modifier),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Inside
    )
}

@Preview(name = "button - interactive")
@Composable
private fun ImageButtonWithTextInteractivePreview() {
    FazTheme {
        ImageButtonWithText(
            type = ImageButtonType.Interactive,
            onClick = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}

@Preview(name = "button - gallery")
@Composable
private fun ImageButtonWithTextGalleryPreview() {
    FazTheme {
        ImageButtonWithText(
            type = ImageButtonType.Gallery(imageCount = 4),
            onClick = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}

@Preview(name = "button - video")
@Composable
private fun ImageButtonWithTextVideoPreview() {
    FazTheme {
        ImageButtonWithText(
            type = ImageButtonType.Video,
            onClick = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}

@Preview(name = "button - podcast paused")
@Composable
private fun ImageButtonWithTextPodcastPausedPreview() {
    FazTheme {
        // Paused with a duration, so the preview shows the type's icon and the label plus "6 min".
        ImageButtonWithText(
            type = ImageButtonType.Podcast(isPlaying = false, duration = "6 min"),
            onClick = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}

@Preview(name = "button - podcast playing")
@Composable
private fun ImageButtonWithTextPodcastPlayingPreview() {
    FazTheme {
        // Same input but playing, so the pause icon, label without duration and the animation
        // appear.
        ImageButtonWithText(
            type = ImageButtonType.Podcast(isPlaying = true, duration = "6 min"),
            onClick = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}
