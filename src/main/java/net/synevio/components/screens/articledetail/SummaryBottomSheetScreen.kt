/*
 * Renders an article summary as a scrolling bottom sheet: a header with the subtitle, one bullet
 * per summary entry, a hint row with a tappable report link, and a yes/no feedback row.
 * SummaryBottomSheetScreen reads subtitle, summary and feedbackSent from the view model and passes
 * plain values and callbacks down to Header, KIHintSection and FeedbackSection, which keep no
 * state of their own. Taps travel back up through reportError and onFeedbackHelpful to the view
 * model. The feedback value is collected with collectAsStateWithLifecycle, so the feedback row
 * recomposes whenever the view model emits a new value. The previews render each section in light
 * and dark themes with sample data.
 */
package net.synevio.components.screens.articledetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazSummaryBulletPoint
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SummaryBottomSheetScreen(viewModel: SummaryViewModel) {
    // Only vertical padding is set here, with horizontal at 0, so the hint row's background can
    // span the full width while the other items add their own 24dp horizontal padding.
    LazyColumn(
        modifier = Modifier
            .background(AppTheme.colors.background.primary)
            .padding(vertical = 16.dp, horizontal = 0.dp)
            .fillMaxWidth(),
    ) {
        item {
            Header(viewModel.subtitle)
        }

        item {
            Spacer(Modifier.height(32.dp))
        }

        // Each entry in viewModel.summary becomes one bullet. An empty list shows no bullets, but
        // the header, spacers and both sections still render.
        items(viewModel.summary) { summary ->
            FazSummaryBulletPoint(summary, Modifier.padding(horizontal = 24.dp))
        }

        item {
            Spacer(Modifier.height(32.dp))
        }

        item {
            KIHintSection(reportError = { viewModel.reportError() })
        }

        item {
            // The state is read inside this item, so a change in feedback recomposes this item
            // rather than the whole list.
            val sent by viewModel.feedbackSent.collectAsStateWithLifecycle()
            FeedbackSection(feedbackSent = sent, onFeedbackHelpful = { viewModel.onFeedbackHelpful(it) })
        }
    }
}

@Composable
fun Header(subtitle: String) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_summary),
            contentDescription = null,
            tint = AppTheme.colors.text.primary,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = stringResource(id = R.string.article_summary),
            color = AppTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subhead2,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            modifier = Modifier.padding(horizontal = 24.dp),
            text = subtitle,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.body2Bold,
        )
    }
}

@Composable
fun KIHintSection(reportError: () -> Unit) {
    Row(
        modifier = Modifier
            .background(AppTheme.colors.background.quaternary)
            .padding(vertical = 20.dp, horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_wand),
            contentDescription = null,
            tint = AppTheme.colors.text.hint,
        )

        val stringResource = stringResource(id = R.string.article_summary_ai_hint)
        // The part starting at the report link is underlined
        val firstPart = stringResource.substringBefore("Fehler melden")
        // If the string starts with the literal, firstPart is empty, substringAfter("") returns
        // the whole string, and all of the text is underlined.
        val secondPart = stringResource.substringAfter(firstPart)

        val text = buildAnnotatedString {
            append(firstPart)
            // The annotation tag covers only the underlined range, and pop() closes it after the
            // styled text.
            pushStringAnnotation("reportError", "")
            withStyle(
                style = SpanStyle(
                    textDecoration = TextDecoration.Underline,
                ),
            ) {
                append(secondPart)
            }
            pop()
        }

        // The click handler sits on the whole Text, not only the underlined span, so a tap
        // anywhere on the hint calls reportError. The Button role makes accessibility services
        // announce the text as a button.
        Text(
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable(onClick = reportError)
                .semantics { this.role = Role.Button },
            text = text,
            color = AppTheme.colors.text.hint,
            style = AppTheme.typography.meta2,
        )
    }
}

@Composable
fun FeedbackSection(feedbackSent: Boolean?, onFeedbackHelpful: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.article_summary_feedback_question),
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp),
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.meta2,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_summary_yes),
            contentDescription = null,
            modifier = Modifier.clickable { onFeedbackHelpful(true) },
            tint = if (feedbackSent == false) AppTheme.colors.text.disabled else AppTheme.colors.text.primary,
        )
        Text(
            modifier = Modifier
                .padding(start = 4.dp, end = 20.dp)
                .clickable { onFeedbackHelpful(true) },
            text = stringResource(id = R.string.common_yes),
            color = if (feedbackSent == false) AppTheme.colors.text.disabled else Color.Unspecified,
            style = AppTheme.typography.meta2,
        )
        Icon(
            painter = painterResource(id = R.drawable.ic_summary_no),
            contentDescription = null,
            modifier = Modifier.clickable { onFeedbackHelpful(false) },
            tint = if (feedbackSent == true) AppTheme.colors.text.disabled else AppTheme.colors.text.primary,
        )
        Text(
            modifier = Modifier
                .padding(start = 4.dp)
                .clickable { onFeedbackHelpful(false) },
            text = stringResource(id = R.string.common_no),
            color = if (feedbackSent == true) AppTheme.colors.text.disabled else Color.Unspecified,
            style = AppTheme.typography.meta2,
        )
    }
}

/**
 * The sample subtitle is long enough to show how the text wraps within the 24dp padding.
 */
@PreviewLightDark
@Composable
private fun HeaderPreview() {
    FazTheme {
        Header("Im September trat ein Untersuchungsausschuss des Bundestages zusammen, um dem Fall nachzugehen, schnell war von einem Regierungsdebakel die Rede. Ein BND-Beamter verteidigte sich mit einer Erklärung  in der es heißt, er habe der US-Spionage treu gedient.")
    }
}

@PreviewLightDark
@Composable
private fun KIHintSectionPreview() {
    FazTheme {
        // An empty callback is passed here, so tapping in the preview does nothing.
        KIHintSection(reportError = { /* nothing */ })
    }
}

@PreviewLightDark
@Composable
private fun FeedbackSectionWithoutFeedbackPreview() {
    FazTheme {
        // Together with the next two previews, this covers all three feedback states: null, true
        // and false.
        FeedbackSection(feedbackSent = null, onFeedbackHelpful = { /* nothing */ })
    }
}

@PreviewLightDark
@Composable
private fun FeedbackSectionWithPositiveFeedbackPreview() {
    FazTheme {
        FeedbackSection(feedbackSent = true, onFeedbackHelpful = { /* nothing */ })
    }
}

@PreviewLightDark
@Composable
private fun FeedbackSectionWithNegativeFeedbackPreview() {
    FazTheme {
        FeedbackSection(feedbackSent = false, onFeedbackHelpful = { /* nothing */ })
    }
}
