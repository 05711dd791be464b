/*
 * Renders a teaser headline as a Text whose color (mgDark) and style (subtitle3) come from the
 * MaterialTheme extensions, and previews it inside FazTheme so those theme values resolve.
 */
package net.synevio.components.screens.ressorts.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDark
import net.synevio.components.screens.theme.subtitle3

@Composable
fun TeaserTitle(
    title: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = title,
        color = MaterialTheme.colors.mgDark,
        style = MaterialTheme.typography.subtitle3
    )
}

@PreviewFull
@Composable
private fun TeaserTitlePreview() {
    FazTheme {
        // The two string pieces join into one title, so the preview exercises a long headline that
        // may wrap.
        TeaserTitle("Mauern, Minen, Meere: "
                + "Wie das Völkerrecht den Krieg eindämmt")
    }
}
