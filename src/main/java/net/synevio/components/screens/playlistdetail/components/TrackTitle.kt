/*
 * Shows an episode title in a row, with an optional access marker in front that depends on the
 * required permission. READ_PAID_CONTENT shows an F+ icon, but only when the current UI config
 * turns that icon on. PREMIUM_BRIEFINGS shows an uppercase premium label on a button-coloured
 * background. A null or any other permission shows the title alone.
 */
package net.synevio.components.screens.playlistdetail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.screens.LocalFazUIConfig
import net.synevio.components.screens.PreviewFull
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
internal fun TrackTitle(
    requiredPermission: FazPermission?,
    title: String,
    modifier: Modifier = Modifier,
    ) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The flag comes from the LocalFazUIConfig composition local. When it is false,
        // READ_PAID_CONTENT shows no marker at all, because the else branch only checks for
        // PREMIUM_BRIEFINGS.
        val showFPlusIcon = requiredPermission == FazPermission.READ_PAID_CONTENT &&
                LocalFazUIConfig.current.showFPlusIcon
        if (showFPlusIcon) {
            // Color.Unspecified keeps the drawable's own colours instead of tinting it. The null
            // contentDescription makes accessibility services skip the icon.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_fplus_black_on_grey_20dp),
                contentDescription = null,
                tint = Color.Unspecified,
                modifier = Modifier.size(20.dp)
            )
        } else if (requiredPermission == FazPermission.PREMIUM_BRIEFINGS) {
            // The background is applied before the padding, so the filled area also covers the 5dp
            // horizontal padding on each side of the label text.
            Text(
                text = stringResource(R.string.premium_badge_text).uppercase(),
                modifier = Modifier
                .background(AppTheme.colors.button.primaryBackground)
                .padding(horizontal = 5.dp),
                color = AppTheme.colors.button.primaryText,
                style = AppTheme.typography.overline2
            )
        }
        // The title is always drawn, and when a marker is present it sits 10dp after it.
        Text(
            text = title,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.subhead2,
        )
    }
}

@PreviewFull
@Composable
private fun TrackTitlePreview() {
    FazTheme {
        // This preview shows the F+ icon only if the LocalFazUIConfig in effect has showFPlusIcon
        // turned on. Otherwise it shows just the title.
        TrackTitle(requiredPermission = FazPermission.READ_PAID_CONTENT, "Lorem ipsum dolor sit amet")
    }
}
