/*
 * Shows an article's AI summary or, failing that, its introduction, drawn in inverse text colors.
 * SummaryOrIntroOverlay picks the content: an enabled, non-null summary wins; otherwise a non-null
 * introduction is shown; otherwise nothing is drawn. User actions go back to the caller through
 * the callbacks. The summary view offers report-error and hide buttons. The introduction view
 * offers a show-summary button only when a summary exists. Each time a summary text starts being
 * shown, an effect calls onSummaryInView once.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.components.FazSummaryBulletPoint
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SummaryOrIntroOverlay(
    summary: String?,
    summariesEnabled: Boolean,
    introduction: String?,
    onSummaryInView: () -> Unit,
    onReportErrorClick: () -> Unit,
    onHideSummaryClick: () -> Unit,
    onShowSummaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The overlays pad their content by 10 dp themselves, so subtract it here
    Box(
        modifier = modifier.padding(horizontal = dimensionResource(R.dimen.article_detail_horizontal_padding) - 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // takeIf yields null when summaries are disabled, so a disabled summary falls through to
        // the introduction branch. For example, summary = "x", summariesEnabled = false and
        // introduction = "y" shows "y" with the show-summary button.
        val shownSummary = summary.takeIf { summariesEnabled }
        if (shownSummary != null) {
            // Keyed on the summary text, so onSummaryInView fires when this branch enters
            // composition and again only if the text changes. Recompositions with the same string
            // do not re-fire it, but hiding and then re-showing the summary does.
            LaunchedEffect(shownSummary) {
                onSummaryInView()
            }
            SummaryOverlay(
                summary = shownSummary,
                onReportErrorClick = onReportErrorClick,
                onHideSummaryClick = onHideSummaryClick,
                modifier = Modifier.align(Alignment.BottomStart),
            )
        } else if (introduction != null) {
            // This uses the raw summary, not shownSummary. Since this branch runs only when
            // shownSummary is null, summary != null here means a summary exists but is disabled,
            // and the button offers to turn it back on.
            IntroductionOverlay(
                introduction = introduction,
                showEnableSummaryOption = summary != null,
                onShowSummaryClick = onShowSummaryClick,
                modifier = Modifier.align(Alignment.BottomStart),
            )
        }
    }
}

@Composable
private fun SummaryOverlay(
    summary: String,
    onReportErrorClick: () -> Unit,
    onHideSummaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // One bullet point per line, without a leading "- "
    val splitSummary by remember(summary) {
        // For example, "- a\n- b\n" trims to "- a\n- b", splits to ["- a", "- b"] and becomes
        // ["a", "b"]. A blank line in the middle yields an empty bullet. A line starting with "-"
        // but no space keeps its dash. The list is rebuilt only when the summary string changes.
        mutableStateOf(summary.trim().split('\n').map { it.removePrefix("- ") })
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 10 dp horizontal padding restores the inset that the parent subtracts from its own
        // padding.
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The icon has no content description because the heading text beside it already names
            // the section.
            Icon(
                painter = painterResource(R.drawable.ic_summary),
                contentDescription = null,
                tint = AppTheme.colors.text.inverse,
            )
            Text(
                text = stringResource(R.string.article_ai_summary),
                modifier = Modifier.semantics {
                    // Marking the title as a heading lets screen reader users jump straight to the
                    // summary section.
                    heading()
                },
                color = AppTheme.colors.text.inverse,
                style = AppTheme.typography.subhead2,
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each line becomes its own bullet, stacked 6 dp apart.
            splitSummary.forEach {
                FazSummaryBulletPoint(
                    text = it,
                    modifier = Modifier.padding(horizontal = 10.dp),
                    style = AppTheme.typography.body2Bold.copy(
                        color = AppTheme.colors.text.inverse
                    ),
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Report-error and hide sit side by side in one row, below the bullets.
            FazButton(
                type = FazButtonType.underlined(foregroundColor = AppTheme.colors.button.contextMenuTintInverse),
                size = AppTheme.configurations.button.small,
                text = stringResource(R.string.article_summary_report_error),
                onClick = onReportErrorClick,
                textStyle = AppTheme.typography.meta2,
            )
            FazButton(
                type = FazButtonType.underlined(foregroundColor = AppTheme.colors.button.contextMenuTintInverse),
                size = AppTheme.configurations.button.small,
                text = stringResource(R.string.article_summary_hide),
                onClick = onHideSummaryClick,
                textStyle = AppTheme.typography.meta2,
            )
        }
    }
}

@Composable
private fun IntroductionOverlay(
    introduction: String,
    showEnableSummaryOption: Boolean,
    onShowSummaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Trimming drops leading and trailing whitespace, so stray newlines in the introduction
        // add no blank lines.
        Text(
            text = introduction.trim(),
            modifier = Modifier.padding(
                horizontal = 10.dp,
            ),
            color = AppTheme.colors.text.inverse,
            style = AppTheme.typography.intro,
        )
        // When false, the column holds only the introduction text.
        if (showEnableSummaryOption) {
            FazButton(
                type = FazButtonType.underlined(foregroundColor = AppTheme.colors.button.contextMenuTintInverse),
                size = AppTheme.configurations.button.small,
                text = stringResource(R.string.article_summary_show),
                onClick = onShowSummaryClick,
                textStyle = AppTheme.typography.meta2,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun SummaryOverlayPreview() {
    FazTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.background.dark)
                .padding(10.dp),
        ) {
            // The sample input exercises prefix removal: it renders two bullets, "This is a
            // preview text" and "for a chat".
            SummaryOverlay(
                summary = "- This is a preview text\n- for a chat",
                onReportErrorClick = {},
                onHideSummaryClick = {},
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun IntroductionOverlayPreview() {
    FazTheme {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppTheme.colors.background.dark)
                .padding(10.dp),
        ) {
            // showEnableSummaryOption is true so the preview also shows the show-summary button.
            IntroductionOverlay(
                introduction = "This, is just a test preview text",
                showEnableSummaryOption = true,
                onShowSummaryClick = {},
            )
        }
    }
}
