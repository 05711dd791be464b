/*
 * Renders an article's publish time and its reading time in minutes side by side in one row. Each
 * part is shown only when present, with a 10 dp gap only when both appear, and both texts share
 * the meta2 style and one color.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun PublishAndReadingTime(
    publishTime: () -> String?,
    readingTimeInSeconds: Int?,
    modifier: Modifier = Modifier,
    lightText: Boolean = false,
) {
    // Returns before emitting anything when both inputs are absent. publishTime is a lambda, so it
    // is called again at each later check rather than read once.
    if (publishTime() == null && readingTimeInSeconds == null) {
        return
    }
    // Rounded reading time in minutes, or null when it rounds to zero
    val readingTimeMinutes = remember(readingTimeInSeconds) {
        // Keyed on the seconds, so the rounding reruns only when they change. For example, 125 s
        // gives 2.08, which rounds to 2, while 25 s gives 0.42, which rounds to 0 and becomes
        // null, so no reading-time text appears.
        readingTimeInSeconds?.let { time ->
            (time / 60f).roundToInt()
        }?.takeIf { minutes -> minutes > 0 }
    }
    // lightText picks the theme's inverse text color instead of primary, and both Texts use the
    // result.
    val textColor = if (lightText) {
        AppTheme.colors.text.inverse
    } else {
        AppTheme.colors.text.primary
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        publishTime()?.let {
            Text(
                text = it,
                style = AppTheme.typography.meta2,
                color = textColor
            )
        }
        // The spacer is added only between two visible texts, so a single item has no stray gap.
        if (publishTime() != null && readingTimeMinutes != null) {
            Spacer(modifier = Modifier.width(10.dp))
        }
        readingTimeMinutes?.let {
            Text(
                text = stringResource(id = R.string.article_header_reading_time, it),
                style = AppTheme.typography.meta2,
                color = textColor
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PublishAndReadingTimePreview() {
    FazTheme {
        PublishAndReadingTime(
            publishTime = { "heute, 11:53" },
            readingTimeInSeconds = 125,
        )
    }
}

@PreviewLightDark
@Composable
private fun PublishAndZeroReadingTimePreview() {
    // 25 seconds rounds to zero minutes, so this preview shows only the publish time.
    FazTheme {
        PublishAndReadingTime(
            publishTime = { "heute, 11:53" },
            readingTimeInSeconds = 25,
        )
    }
}

@PreviewLightDark
@Composable
private fun PublishTimePreview() {
    FazTheme {
        PublishAndReadingTime(
            publishTime = { "heute, 11:53" },
            readingTimeInSeconds = null,
        )
    }
}

@PreviewLightDark
@Composable
private fun ReadingTimePreview() {
    FazTheme {
        // With no publish time, only the 2-minute reading text is shown, without a spacer.
        PublishAndReadingTime(
            publishTime = { null },
            readingTimeInSeconds = 125,
        )
    }
}
