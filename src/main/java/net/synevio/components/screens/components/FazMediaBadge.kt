/*
 * Renders a compact dark badge for a media teaser: an icon, a text label and, for a podcast that
 * is playing, a looping Lottie animation. FazMediaBadge picks the icon and label from the
 * MediaBadge subtype it is given, and only Podcast and Gallery carry extra state that changes what
 * is shown. PlaybackAnimation is called only for a playing podcast. The private previews render
 * Video, Gallery, Interactive, Podcast and Audio badges inside FazTheme.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazMediaBadge(
    type: MediaBadge,
    modifier: Modifier = Modifier,
    showPodcastDuration: Boolean = true,
) {
    Row(
        modifier = modifier
            .height(dimensionResource(R.dimen.teaser_media_badge_height))
            .background(AppTheme.colors.background.permanentDark)
            .padding(
                horizontal = dimensionResource(R.dimen.teaser_media_badge_horizontal_padding),
                vertical = 8.dp
            )
            // only clickable when the badge has an action
            .then(type.onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only a Podcast with isPlaying true swaps in the pause drawable. Every other badge,
        // including a paused podcast, uses its own vectorIconRes.
        Icon(
            painter = painterResource(
                id = when (type) {
                    is MediaBadge.Podcast -> if (type.isPlaying) {
                        R.drawable.ic_pause_white_filled
                    } else {
                        type.vectorIconRes
                    }
                    else -> type.vectorIconRes
                }
            ),
            contentDescription = null,
            tint = AppTheme.colors.text.inverse
        )
        Spacer(Modifier.width(6.dp))
        // A Gallery with a null imageCount gives an empty string, so the Text is still laid out
        // but shows nothing after the icon and spacer.
        val stringRes = when (type) {
            is MediaBadge.Gallery -> {
                if (type.imageCount != null) {
                    // imageCount is passed as the format argument. For example, Gallery(6) fills
                    // the string's placeholder with 6.
                    stringResource(type.stringRes, type.imageCount)
                } else {
                    ""
                }
            }
            is MediaBadge.Podcast -> {
                val duration = type.duration
                // The duration is appended after three spaces only when it is non-null, the
                // podcast is paused and the caller allows it. For example, a paused badge with
                // "08:05" shows the label followed by "   08:05". A playing badge shows the label
                // alone.
                val podcastDuration = if (duration != null && !type.isPlaying && showPodcastDuration) "   $duration" else ""

                stringResource(type.stringRes) + podcastDuration
            }
            else -> stringResource(type.stringRes)
        }

        Text(
            text = stringRes,
            color = AppTheme.colors.text.inverse,
            style = AppTheme.typography.meta0Bold
        )
        // While a podcast plays, the animation follows the label after a 10dp gap.
        if (type is MediaBadge.Podcast && type.isPlaying) {
            Spacer(Modifier.width(10.dp))
            PlaybackAnimation()
        }
    }
}

@Composable
private fun PlaybackAnimation() {
    // The composition is null until the raw resource has loaded, and this function recomposes when
    // it arrives.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.podcast_playback_animation)
    )

    // The ratio is bounds width divided by bounds height. For example, bounds of 40 by 20 give
    // 2.0, so at a 20dp fill height the animation is 40dp wide. While the composition is null the
    // ratio is null, and no aspectRatio modifier is applied.
    val aspectRatio = composition?.bounds?.width()?.toFloat()
        ?.div(composition?.bounds?.height() ?: 1)

    // fillMaxHeight takes the badge row's height minus its vertical padding. IterateForever keeps
    // looping for as long as this composable stays in the composition.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .fillMaxHeight()
            .then(aspectRatio?.let { Modifier.aspectRatio(it) } ?: Modifier),
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.Inside
    )
}

@PreviewTheme
@Composable
private fun FazMediaBadgePreviewVideo() {
    FazTheme {
        FazMediaBadge(type = MediaBadge.Video {})
    }
}

@PreviewTheme
@Composable
private fun FazMediaBadgePreviewGallery() {
    FazTheme {
        FazMediaBadge(type = MediaBadge.Gallery(6) {})
    }
}

@PreviewTheme
@Composable
private fun FazMediaBadgePreviewInteractive() {
    FazTheme {
        FazMediaBadge(type = MediaBadge.Interactive())
    }
}

@PreviewTheme
@Composable
private fun FazMediaBadgePreviewPodcastPaused() {
    FazTheme {
        // This preview shows a paused podcast with its duration after the label.
        FazMediaBadge(type = MediaBadge.Podcast(isPlaying = false, duration = "08:05") {})
    }
}

@PreviewTheme
@Composable
private fun FazMediaBadgePreviewPodcastPlaying() {
    FazTheme {
        // This preview shows a playing podcast with the pause icon and the animation, but no
        // duration.
        FazMediaBadge(type = MediaBadge.Podcast(isPlaying = true, duration = null) {})
    }
}

@PreviewTheme
@Composable
private fun FazMediaBadgePreviewAudio() {
    FazTheme {
        FazMediaBadge(type = MediaBadge.Audio())
    }
}
