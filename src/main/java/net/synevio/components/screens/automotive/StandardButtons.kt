/*
 * Lays out a left-aligned column holding a tracking consent switch and then three text-only
 * buttons for legal pages, with 20 dp between children. Every control reports user actions only
 * through the callbacks passed in, so the caller owns all state, including the tracking flag the
 * switch shows.
 */
package net.synevio.components.screens.automotive

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

@Composable
fun StandardButtons(
    isAdobeTrackingEnabled: Boolean,
    onAgbClick: () -> Unit,
    onImprintClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    onAllowTrackingClick: () -> Unit,
    onDenyTrackingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The typography receiver lets the three labels use headline2Sans without qualifying it.
    with(AppTheme.typography) {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
            modifier = modifier,
        ) {
            // This is the package's own labelled Switch. Its checked state only follows
            // isAdobeTrackingEnabled, so a toggle shows no change until the caller updates that
            // flag. Turning it on calls onAllowTrackingClick, and turning it off calls
            // onDenyTrackingClick.
            Switch(
                text = stringResource(R.string.automotive_allow_tracking),
                checked = isAdobeTrackingEnabled,
                onCheckedChange = { isChecked ->
                    if(isChecked) onAllowTrackingClick() else onDenyTrackingClick()
                },
                modifier = Modifier.padding(top = 32.dp),
            )

            // Zero content padding removes the button's default inset, so each label starts flush
            // with the column's start edge, in line with the switch's text.
            TextButton(
                onClick = onAgbClick,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(stringResource(R.string.agb), color = AppTheme.colors.button.secondaryText, style = headline2Sans)
            }

            TextButton(
                onClick = onImprintClick,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(stringResource(R.string.imprint), color = AppTheme.colors.button.secondaryText, style = headline2Sans)
            }

            TextButton(
                onClick = onPrivacyClick,
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(stringResource(R.string.privacy), color = AppTheme.colors.button.secondaryText, style = headline2Sans)
            }
        }
    }
}
