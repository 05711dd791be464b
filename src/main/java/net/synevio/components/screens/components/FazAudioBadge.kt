/*
 * Renders a compact tappable badge for audio playback: a rounded, tag-colored row shows a play or
 * pause icon, followed by the duration text when paused or a looping Lottie animation while
 * playing. Sizes come from AudioBadgeDimens, and colors and type come from AppTheme. The caller
 * owns the playing state, and a tap only invokes onTogglePlayPause, so the badge changes its icon
 * and content only when a new playing value is passed in.
 */
package net.synevio.components.screens.components

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazAudioBadge(
    duration: String,
    playing: Boolean,
    onTogglePlayPause: () -> Unit,
    modifier: Modifier = Modifier,
    audioBadgeDimens: AudioBadgeDimens = AudioBadgeDimens.MEDIUM,
) {
    // Because clickable sits before padding in the chain, the touch target and ripple span the
    // whole badge, padding included, and the background is drawn beneath the ripple.
    Row(
        modifier = modifier
            .height(audioBadgeDimens.height)
            .background(
                color = AppTheme.colors.background.tag,
                shape = RoundedCornerShape(2.dp),
            )
            .clickable {
                onTogglePlayPause()
            }
            .padding(
                start = audioBadgeDimens.paddingStart,
                end = audioBadgeDimens.paddingEnd,
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(
                id = if (playing) R.drawable.ic_pause_white_filled else R.drawable.ic_play_white_filled,
            ),
            contentDescription = null,
            tint = AppTheme.colors.button.accentText,
        )

        // Duration and animation never appear together, so the badge width can change on toggle,
        // since the animation's width follows its own aspect ratio.
        if (playing) {
            PlaybackAnimation(
                modifier = Modifier
                    .height(audioBadgeDimens.playAnimHeight)
                    .align(Alignment.CenterVertically),
            )
        } else {
            Text(
                text = duration,
                color = AppTheme.colors.button.accentText,
                style = AppTheme.typography.meta0Bold,
            )
        }
    }
}

@Composable
private fun PlaybackAnimation(
    modifier: Modifier = Modifier,
) {
    // The composition loads asynchronously, and its value stays null until then, so at first
    // nothing is drawn in the animation slot.
    val animation = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.podcast_playback_animation),
    )
    // The key path "**" matches every layer, and SRC_ATOP keeps each layer's shape while painting
    // it in the theme's primary background color.
    val lottieProperties = rememberLottieDynamicProperties(
        rememberLottieDynamicProperty(
            property = LottieProperty.COLOR_FILTER,
            value = PorterDuffColorFilter(
                AppTheme.colors.background.primary.toArgb(),
                PorterDuff.Mode.SRC_ATOP,
            ),
            keyPath = arrayOf("**"),
        ),
    )
    // For example, bounds of 40 by 20 give a ratio of 2.0, so at a height of h the animation is 2h
    // wide. Before loading, the modifier passes through unchanged.
    LottieAnimation(
        modifier = modifier
            .let { mo ->
                // Keep the animation's own proportions once the composition is loaded
                animation.value?.bounds?.let { rect ->
                    mo.aspectRatio(rect.width().toFloat() / rect.height())
                } ?: mo
            },
        composition = animation.value,
        iterations = LottieConstants.IterateForever,
        dynamicProperties = lottieProperties,
        contentScale = ContentScale.Inside,
    )
}

/**
 * The two previews render the paused and playing states in light and dark themes with a fixed
 * duration.
 */
@PreviewLightDark
@Composable
private fun FazAudioBadgePreviewPaused() {
    FazTheme {
        FazAudioBadge(
            duration = "1:24",
            playing = false,
            onTogglePlayPause = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun FazAudioBadgePreviewPlaying() {
    FazTheme {
        FazAudioBadge(
            duration = "1:24",
            playing = true,
            onTogglePlayPause = {},
        )
    }
}
