/*
 * Renders a labelled font-size slider and reports each drag as a FontScale. The slider keeps its
 * own float position. That position starts from the incoming scale and is overwritten whenever the
 * scale changes, so the thumb follows both user drags and outside updates. Each value change moves
 * the local position first, then converts it with FontScale.getFontScale and passes the result to
 * the caller's callback. A custom handle icon replaces the default thumb.
 */
package net.synevio.components.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FontSizeSetting(
    scale: FontScale,
    onChangeFontScale: (FontScale) -> Unit,
    modifier: Modifier = Modifier
) {
    // This state is remembered without a key, so a new scale alone would not reset it; the
    // LaunchedEffect below does that.
    val sliderPosition = remember { mutableFloatStateOf(scale.value) }

    // Keep the slider in sync when the font scale changes from outside
    LaunchedEffect(scale) {
        sliderPosition.floatValue = scale.value
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.settings_font_size),
            style = AppTheme.typography.subheadSection1,
            color = AppTheme.colors.text.primary
        )
        // With steps = 3 over 1.0 to 1.4, the thumb snaps to five evenly spaced stops: 1.0, 1.1,
        // 1.2, 1.3 and 1.4.
        Slider(
            value = sliderPosition.floatValue,
            onValueChange = remember(onChangeFontScale) {
                {
                    // Set before the callback, so the thumb moves at once, even before the parent
                    // recomposes with a new scale.
                    sliderPosition.floatValue = it
                    onChangeFontScale(FontScale.getFontScale(sliderPosition.floatValue))
                }
            },
            steps = 3,
            modifier = Modifier
                .padding(top = 5.dp)
                .padding(horizontal = 25.dp),
            valueRange = 1.0f..1.4f,
            thumb = { SliderHandle() },
            colors = SliderDefaults.colors(
                thumbColor = AppTheme.colors.interactive.sliderThumb,
                activeTrackColor = AppTheme.colors.interactive.sliderMinimumTrack,
                activeTickColor = AppTheme.colors.background.primary,
                inactiveTrackColor = AppTheme.colors.interactive.sliderMaximumTrack,
                inactiveTickColor = AppTheme.colors.interactive.sliderMinimumTrack
            )
        )
    }
}

/**
 * Draws the slider thumb as an 18 by 44 dp tinted icon on the primary background, with no content
 * description.
 */
@Composable
fun SliderHandle(modifier: Modifier = Modifier) {
    Icon(
        painter = painterResource(id = R.drawable.ic_slider_handle),
        contentDescription = null,
        modifier = modifier
            .width(18.dp)
            .height(44.dp)
            .background(AppTheme.colors.background.primary),
        tint = AppTheme.colors.interactive.sliderThumb
    )
}

@PreviewLightDark
@Composable
private fun FontSizeSettingPreview() {
    FazTheme {
        FontSizeSetting(
            scale = FontScale.EXTRA_SMALL,
            onChangeFontScale = {}
        )
    }
}
