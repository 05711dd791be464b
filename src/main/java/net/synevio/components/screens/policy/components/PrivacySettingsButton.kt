/*
 * Renders a tappable privacy-settings row: a divider above a padded, themed text label, with the
 * whole column as the click target. For a non-positive string resource id the composable draws
 * nothing and logs a warning instead, so callers must pass a real resource. A preview shows it
 * with an actual string resource.
 */
package net.synevio.components.screens.policy.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.components.FazDivider
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme
import net.synevio.components.util.LoggingHelper

private const val TAG = "PrivacySettingsButton"

@Composable
fun PrivacySettingsButton(
    buttonStringResId: Int,
    onButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Generated resource ids are positive, so zero or a negative value means no label exists;
    // returning early emits no UI for this composition.
    if (buttonStringResId <= 0) {
        LoggingHelper.w(
            TAG,
            "buttonStringResId is $buttonStringResId but must be greater than 0"
        )
        return
    }

    // Background comes before clickable, so the click area spans both the divider and the label.
    Column(
        modifier = modifier
            .background(AppTheme.colors.background.primary)
            .clickable(onClick = onButtonClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is placed first so it separates this row from the content above it.
        FazDivider()
        Text(
            stringResource(id = buttonStringResId),
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
            style = AppTheme.typography.subheadSection1.copy(
                color = AppTheme.colors.button.secondaryText
            )
        )
    }
}

@PreviewLightDark
@Composable
private fun PrivacySettingsButtonPreviewLight() {
    FazTheme {
        PrivacySettingsButton(
            buttonStringResId = R.string.privacysettings_view_button,
            onButtonClick = {}
        )
    }
}
