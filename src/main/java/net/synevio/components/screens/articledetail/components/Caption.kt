/*
 * Draws a two-part caption in a single Text, using a meta2 paragraph style. The first value goes
 * in a leading span followed by two spaces, and the second value goes in a trailing span. The
 * CaptionType subtype picks only the typography and colours of those spans. The previews render
 * one caption of each subtype.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Caption(
    captionType: CaptionType,
    modifier: Modifier = Modifier
) {
    val first = captionType.first
    val second = captionType.second
    // Nothing is drawn only when both parts are null or blank; if just one part has text, it is
    // shown alone in its own style.
    if (first.isNullOrBlank() && second.isNullOrBlank()) return

    // The pair's first style applies to the leading part and its second to the trailing part.
    // CaptionAndSource gives meta2 in primary colour, then meta2Italic in tertiary; TagAndTitle
    // gives meta1, then meta2, both in primary.
    val textStyles = when (captionType) {
        is CaptionType.CaptionAndSource -> AppTheme.typography.meta2.copy(
            color = AppTheme.colors.text.primary
        ).toSpanStyle() to AppTheme.typography.meta2Italic.copy(color = AppTheme.colors.text.tertiary)
            .toSpanStyle()

        is CaptionType.TagAndTitle -> AppTheme.typography.meta1.copy(color = AppTheme.colors.text.primary)
            .toSpanStyle() to AppTheme.typography.meta2.copy(color = AppTheme.colors.text.primary)
            .toSpanStyle()
    }
    val boldStyle: SpanStyle = textStyles.first
    val regularStyle: SpanStyle = textStyles.second

    Text(
        buildAnnotatedString {
            withStyle(AppTheme.typography.meta2.toParagraphStyle()) {
                if (!first.isNullOrBlank()) {
                    withStyle(
                        style = boldStyle
                    ) {
                        append(first)
                        // The two-space separator sits inside the leading span, so it takes that
                        // style and is appended whether or not second has text.
                        append("  ")
                    }
                }
                if (!second.isNullOrBlank()) {
                    withStyle(
                        style = regularStyle
                    ) { append(second) }
                }
            }
        },
        modifier = modifier
    )
}

@PreviewLightDark
@Composable
private fun CaptionPreviewCaptionAndSource() {
    FazTheme {
        Caption(CaptionType.CaptionAndSource("Caption", "Source"))
    }
}

@PreviewLightDark
@Composable
private fun CaptionPreviewTagAndTitle() {
    FazTheme {
        Caption(CaptionType.TagAndTitle("Tag", "Title"))
    }
}
