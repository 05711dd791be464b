/*
 * Renders a section introduction as a column of up to three stacked, full-width blocks: a title, a
 * description and an HTML body. Each block appears only when its field is non-null and not blank.
 * The title switches to a larger headline style on tablets. A preview fills all three fields
 * inside FazTheme.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.components.FazHtml
import net.synevio.components.screens.isTablet
import net.synevio.components.screens.ressorts.state.UiFeedItem
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun RessortIntroduction(
    feedItem: UiFeedItem.RessortIntroduction,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // takeIf drops null, empty and whitespace-only titles, so a title of "  " draws nothing
        // rather than an empty headline.
        feedItem.title?.takeIf { it.isNotBlank() }?.let { title ->
            Text(
                title,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.teaser.introduction,
                textAlign = TextAlign.Center,
                style = if (isTablet()) AppTheme.typography.headline1 else AppTheme.typography.headline2
            )
        }
        // The top margin is applied even when the title was skipped, so a description shown alone
        // still starts offset from the column top.
        feedItem.description?.takeIf { it.isNotBlank() }?.let { description ->
            Text(
                description,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen.ressort_introduction_text_top_margin)),
                color = AppTheme.colors.teaser.introduction,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.teaser2
            )
        }
        // Spacing here is a fixed 10 dp, not a dimension resource, so it won't follow resource
        // overrides the description margin picks up.
        feedItem.html?.takeIf { it.isNotBlank() }?.let { html ->
            FazHtml(
                html,
                modifier = Modifier.fillMaxWidth()
                    .padding(top = 10.dp),
                scanHtml = true
            )
        }
    }
}

@PreviewFull
@Composable
private fun RessortIntroductionPreview() {
    FazTheme {
        // All three fields are non-blank so every block renders in the preview.
        RessortIntroduction(
            UiFeedItem.RessortIntroduction(
                id = "ressortIntroduction1",
                title = "Titel",
                description = "Beschreibung",
                html = "<p>Text</p>"
            )
        )
    }
}
