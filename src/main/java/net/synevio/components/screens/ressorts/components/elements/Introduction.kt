/*
 * Renders an article introduction as one Text and can prefix it with an uppercase guest-article
 * tag that has its own color and background. A null or blank introduction renders nothing. With
 * the label on, an annotated string joins the padded tag, a plain space and the introduction.
 * Without it, the plain string is shown. Both branches use the same color, alignment and style
 * parameters.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
public fun Introduction(
    introduction: String?,
    showGuestLabel: Boolean,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = AppTheme.typography.teaser2,
    textAlign: TextAlign = TextAlign.Start
) {
    // Returns before emitting anything, so a null, empty or whitespace-only introduction leaves no
    // Text in the layout and the modifier is never applied.
    if (introduction.isNullOrBlank()) return

    if (showGuestLabel) {
        val tag = stringResource(id = R.string.common_guest_article).uppercase()
        // A span's background covers only the characters it wraps, so two spaces on each side
        // widen the tag's box; a 5-letter tag becomes a 9-character span.
        val tagWithPaddings = "  $tag  "

        val tagStyle = AppTheme.typography.overline2
        val tagTextColor = AppTheme.colors.teaser.guestContribution
        val tagBackgroundColor = AppTheme.colors.background.tag
        // Font settings come from the overline style and only the colors are replaced, so the tag
        // can differ in size from the surrounding textStyle.
        val tagTextSpan = tagStyle.toSpanStyle().copy(
            color = tagTextColor,
            background = tagBackgroundColor
        )

        // Keyed on introduction and showGuestLabel, so recompositions with the same inputs reuse
        // the built string.
        val annotatedMessageText by remember(introduction, showGuestLabel) {
            mutableStateOf(
                buildAnnotatedString {
                    withStyle(style = tagTextSpan) {
                        append(tagWithPaddings)
                    }
                    // Appended outside withStyle, so the tag background stops before the gap to
                    // the introduction.
                    append(" ")
                    append(introduction)
                }
            )
        }

        Text(
            text = annotatedMessageText,
            modifier = modifier,
            color = AppTheme.colors.text.primary,
            textAlign = textAlign,
            style = textStyle
        )
    } else {
        Text(
            text = introduction,
            modifier = modifier,
            color = AppTheme.colors.text.primary,
            textAlign = textAlign,
            style = textStyle
        )
    }
}

@PreviewLightDark
@Composable
private fun IntroductionPreview() {
    FazTheme {
        Introduction(introduction = "Introduction", showGuestLabel = false)
    }
}

@PreviewLightDark
@Composable
private fun IntroductionPreviewWithGuestLabel() {
    FazTheme {
        Introduction(introduction = "Guest contribution", showGuestLabel = true)
    }
}

@PreviewLightDark
@Composable
private fun IntroductionPreviewStyleTeaser1() {
    FazTheme {
        Introduction(
            introduction = "Introduction",
            showGuestLabel = false,
            textStyle = AppTheme.typography.teaser1
        )
    }
}

@PreviewLightDark
@Composable
private fun IntroductionPreviewCenterAligned() {
    FazTheme {
        Introduction(
            introduction = "Introduction",
            showGuestLabel = false,
            textAlign = TextAlign.Center
        )
    }
}
