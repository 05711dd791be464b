/*
 * Renders a signed-in screen in Compose as a column whose children are spaced 20dp apart. When a
 * user name is given, the column shows a profile icon beside the name, with a status line beneath.
 * When the access flag is false, it also shows a hint text and a centered QR code image. Colors
 * and text styles come from AppTheme, so callers must provide it, as the preview does.
 */
package net.synevio.components.screens.automotive

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun LoggedInState(
    userName: String?,
    accessToFplusContent: Boolean,
    statusLabel: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon, name and status line appear only when userName is non-null. With a name, a
        // null statusLabel still yields an empty Text, which keeps its slot in the 20dp spacing.
        userName?.let {
            Row(
                modifier = Modifier.padding(top = 50.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_profile),
                    modifier = Modifier.size(50.dp),
                    contentDescription = null,
                    tint = AppTheme.colors.text.primary,
                )
                Text(
                    text = userName,
                    modifier = Modifier.padding(start = 20.dp),
                    color = AppTheme.colors.text.primary,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.headline1Sans,
                )
            }
            // The 70dp start padding is the 50dp icon plus the name's 20dp start padding, so the
            // status line starts under the name text.
            Text(
                text = statusLabel ?: "",
                modifier = Modifier.padding(start = 70.dp),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline2Sans,
            )
        }
        // With access granted and a null userName, nothing is drawn and the column stays empty.
        if (!accessToFplusContent) {
            Text(
                text = stringResource(id = R.string.automotive_no_plus_hint),
                modifier = Modifier
                    .padding(top = 70.dp),
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline2Sans,
            )
            // requiredSize keeps the image at 200dp even if the column is narrower. The align call
            // centers it, overriding the column's Start alignment.
            Image(
                painter = painterResource(id = R.drawable.qr_code_no_faz_plus),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(200.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Renders both light and dark variants of the no-access path inside a fixed 600dp height.
 */
@PreviewLightDark
@Composable
private fun LoggedInStatePreview() {
    FazTheme {
        LoggedInState(
            userName = "Du",
            accessToFplusContent = false,
            statusLabel = "Aktueller Status",
            modifier = Modifier.height(600.dp),
        )
    }
}
