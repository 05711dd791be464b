/*
 * Renders an article summary as a rounded, mostly opaque card with three parts: a header row
 * holding an icon and a localized title, the trimmed summary text, and a small underlined button.
 * The button passes clicks to the caller's error-report callback. A private preview shows the card
 * inside the app theme, using sample text that ends in spaces.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.models.FazButtonSize
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.screens.theme.mgDarkPermanent
import net.synevio.components.screens.theme.whitePermanent

@Composable
fun SummaryOverlay(
    summary: String,
    onReportErrorClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding in the modifier chain, so the 10dp inset sits inside the
    // rounded fill rather than around it; children are spaced 16dp apart.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.whitePermanent.copy(alpha = 0.90f),
                shape = RoundedCornerShape(10.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Header and summary add 10dp horizontal padding on top of the card's 10dp, so their
        // content starts 20dp from the card edge, while the button gets only the card's 10dp.
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The null contentDescription leaves the icon unlabelled for accessibility; the title
            // text beside it names the section.
            Image(
                painter = painterResource(id = R.drawable.ic_summary),
                contentDescription = null,
            )
            Text(
                text = stringResource(id = R.string.article_summary),
                color = MaterialTheme.colors.mgDarkPermanent,
                style = MaterialTheme.typography.subtitle2
            )
        }

        // Trimming drops leading and trailing whitespace, such as the trailing spaces in the
        // preview sample, so no blank tail is rendered.
        Text(
            text = summary.trim(),
            modifier = Modifier.padding(horizontal = 10.dp),
            color = MaterialTheme.colors.mgDarkPermanent,
            style = MaterialTheme.typography.body2,
        )

        // The overlay holds no state; clicks go straight to onReportErrorClick.
        FazButton(
            type = FazButtonType.Underline(color = MaterialTheme.colors.mgDarkPermanent),
            size = FazButtonSize.SMALL,
            text = stringResource(id = R.string.article_summary_report_error),
            onClick = onReportErrorClick,
        )
    }
}

@PreviewLightDark
@Composable
private fun SummaryOverlayPreview() {
    FazTheme {
        // The trailing spaces in the sample exercise the trim, and the outer padding keeps the
        // card off the preview edges.
        SummaryOverlay(
            summary = "Zuwanderung ist ein ständiges Streitthema. Nun melden Flüchtlingshelfer eine Einreisewelle aus Bosnien-Herzegowina. Neben Asylsuchenden wollen auch viele Rumänen nach Deutschland.         ",
            onReportErrorClick = {},
            modifier = Modifier.padding(16.dp),
        )
    }
}
