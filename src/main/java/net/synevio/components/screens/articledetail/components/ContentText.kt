/*
 * Renders an HTML fragment as themed text through HtmlText, or nothing when the input is null or
 * blank. One scan for an h2 pair picks three things together: heading style, heading semantics and
 * 20dp of bottom padding. The h2 tags are then stripped, so the heading look comes only from that
 * style choice. Teaser mode limits the text to two lines and paints a fade over its lower edge.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ireward.htmlcompose.HtmlText
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ContentText(
    html: String?,
    onLinkClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    teaserOnly: Boolean = false,
) {
    // Returning early emits no node at all, so a missing body takes up no space.
    if (html.isNullOrBlank()) return
    val hasH2 =
        remember(html) {
            // Both results are cached per html string. The lazy `.*?` does not cross line breaks
            // without DOT_MATCHES_ALL, so an h2 whose text spans lines is not detected.
            Regex(
                "<h2>.*?</h2>",
                setOf(RegexOption.IGNORE_CASE),
            ).containsMatchIn(html)
        }
    val text =
        remember(html) {
            // Only the tags go; the text between them stays. For example, "<h2>Title</h2>" becomes
            // "Title".
            html.replace(Regex("</?h2>", RegexOption.IGNORE_CASE), "")
        }

    val linkColor = AppTheme.colors.text.primary
    // In teaser mode the last 40dp fade into the background colour
    val fadeModifier =
        if (teaserOnly) {
            val backgroundColor = AppTheme.colors.background.primary
            // The padding comes after drawWithContent, so the drawn area includes those 10dp. The
            // fade therefore covers about 30dp of text and 10dp of empty padding.
            Modifier
                .drawWithContent {
                    // Content is drawn first so that the rectangle paints over it. At density 1
                    // and a height of 100px, the rectangle spans y 60 to 100, going from clear to
                    // the background colour.
                    drawContent()
                    drawRect(
                        brush =
                            Brush.verticalGradient(
                                colorStops =
                                    arrayOf(
                                        0f to Color.Transparent,
                                        1f to backgroundColor,
                                    ),
                            ),
                        topLeft = Offset(x = 0f, y = size.height - 40.dp.toPx()),
                        size = Size(width = size.width, height = 40.dp.toPx()),
                    )
                }.padding(bottom = 10.dp)
        } else {
            Modifier
        }

    // The h2 padding is applied before fadeModifier, so the fade sits inside it.
    HtmlText(
        text = text,
        modifier =
            modifier
                .padding(bottom = if (hasH2) 20.dp else 0.dp)
                .semantics(mergeDescendants = false) { if (hasH2) heading() }
                .then(fadeModifier),
        style = if (hasH2) AppTheme.typography.subhead1.copy(color = AppTheme.colors.text.primary) else AppTheme.typography.body1.copy(color = AppTheme.colors.text.primary),
        maxLines = if (teaserOnly) 2 else Integer.MAX_VALUE,
        linkClicked = onLinkClick,
        URLSpanStyle =
            SpanStyle(
                textDecoration = TextDecoration.Underline,
                color = linkColor,
            ),
    )
}

@Composable
@PreviewLightDark
private fun ContentTextPreview() {
    FazTheme {
    }
}
