/*
 * Shows an article's source attribution as one line of text, styled with the theme's primary text
 * colour and meta2 typography, with a light and dark preview.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun Source(
    source: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.article_source, source),
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.meta2,
    )
}

@PreviewLightDark
@Composable
private fun SourcePreview() {
    FazTheme {
        Source("Example Press")
    }
}
