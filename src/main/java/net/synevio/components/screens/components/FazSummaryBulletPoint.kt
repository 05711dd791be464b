/*
 * Draws one bulleted line: a bullet glyph, an 8 dp gap, then the given text, laid out in a row.
 * Both texts use the same style, so the bullet always matches the text's size and color. A
 * light/dark preview shows it inside the app theme.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazSummaryBulletPoint(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTheme.typography.body2.copy(
        color = AppTheme.colors.text.primary
    )
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet is a separate Text in its own slot of the row, so wrapped lines of the text
        // stay indented past the bullet instead of flowing under it.
        Text(
            text = "\u2022",
            style = style
        )
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            style = style
        )
    }
}

@PreviewLightDark
@Composable
private fun FazSummaryBulletPointPreview() {
    FazTheme {
        FazSummaryBulletPoint(
            text = "Lorem ipsum dolor sit amet"
        )
    }
}
