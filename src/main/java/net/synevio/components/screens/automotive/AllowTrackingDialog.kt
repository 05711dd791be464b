/*
 * Shows a modal card asking the user to allow or deny tracking. It contains two centred hint
 * paragraphs, each with one tappable word, and two text buttons below them. Every interaction goes
 * out through the caller's lambdas, and the dialog keeps no state of its own, so the caller
 * decides whether it stays shown. Both buttons request dismissal first and then report the choice.
 */
package net.synevio.components.screens.automotive

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import net.synevio.components.R
import net.synevio.components.screens.components.annotatedTextWithLink
import net.synevio.components.screens.theme.AppTheme

/**
 * All callbacks default to empty lambdas, which lets the preview call the dialog with no
 * arguments. A caller that omits onDismissRequest gets a dialog that back presses and outside taps
 * leave unchanged, because visibility stays under the caller's control.
 */
@Composable
fun AllowTrackingDialog(
    onDismissRequest: () -> Unit = {},
    onAllowClick: () -> Unit = {},
    onDenyClick: () -> Unit = {},
    onAdobePrivacyClick: () -> Unit = {},
    onPrivacyClick: () -> Unit = {}
) {
    Dialog(onDismissRequest = onDismissRequest) {
        Card(
            modifier = Modifier,
            shape = RoundedCornerShape(16.dp),
        ) {
            // Background comes before padding, so the colour also fills the 30 dp margin. The
            // padding sits outside verticalScroll, so the margin stays fixed while long hint text
            // scrolls inside it.
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.background.primary)
                    .padding(30.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val enableTrackingHint2Adobe = stringResource(R.string.automotive_enable_tracking_hint)
                // "Adobe" inside the hint becomes a link to the Adobe privacy information
                val linkSegment = annotatedTextWithLink(
                    enableTrackingHint2Adobe,
                    "Adobe",
                    AppTheme.colors.text.primary,
                    onAdobePrivacyClick
                )
                Text(
                    text = linkSegment,
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.run {
                        headline1Sans
                    },
                )

                val enableTrackingHint2Datenschutz = stringResource(R.string.automotive_enable_tracking_hint_2)
                // The second hint hands the literal word below and onPrivacyClick to the link
                // builder. If the wording of automotive_enable_tracking_hint_2 changes, this
                // literal may need to change with it.
                val linkSegmentDs = annotatedTextWithLink(
                    enableTrackingHint2Datenschutz,
                    "Datenschutzerklärung",
                    AppTheme.colors.text.primary,
                    onPrivacyClick
                )
                Text(
                    text = linkSegmentDs,
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.run {
                        headline2Sans
                    },
                )

                // Dismissal is requested before onAllowClick runs, so a caller that hides the
                // dialog in onDismissRequest has already updated its visibility state when it
                // records the choice. The 80 dp top padding separates the buttons from the hints.
                TextButton(
                    onClick = {
                        onDismissRequest()
                        onAllowClick()
                    },
                    modifier = Modifier.padding(top = 80.dp),
                ) {
                    Text(
                        text = stringResource(R.string.allow),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.run {
                            headline2Sans
                        },
                    )
                }

                // Follows the same order as the allow button: dismissal is requested first, then
                // the denial is reported.
                TextButton(
                    onClick = {
                        onDismissRequest()
                        onDenyClick()
                    },
                    modifier = Modifier.padding(8.dp),
                ) {
                    Text(
                        text = stringResource(R.string.deny),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.run {
                            headline2Sans
                        },
                    )
                }
            }
        }
    }
}

/**
 * Renders the dialog with every callback left as its default no-op.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    AllowTrackingDialog()
}
