/*
 * Shows an author's name as a Text in the theme's mgDark colour and subtitle2 style, with the
 * caller's modifier passed straight through.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDark

@Composable
fun AuthorName(
    name: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = name,
        color = MaterialTheme.colors.mgDark,
        style = MaterialTheme.typography.subtitle2
    )
}

@PreviewLightDark
@Composable
private fun AuthorNamePreview() {
    // The preview is wrapped in FazTheme because AuthorName reads its colour and type from
    // MaterialTheme.
    FazTheme {
        AuthorName(name = "Jana Beispiel")
    }
}
