/*
 * Renders one row of a session list: an icon picked by session type, an optional text block with
 * the last-activity time and platform, and a radio button. The caller owns the selection state.
 * The row only shows `selected` and forwards taps through `onSelect`. Two previews render an app
 * session and a browser session inside FazTheme.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.util.Locale

import net.synevio.components.R
import net.synevio.components.logic.models.SessionInfo.Session
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.components.FazRadioButton
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SessionItem(
    session: Session,
    selected: Boolean,
    onSelect: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(
                R.drawable.ic_session_app.takeIf { session.isAppSession == true } ?: R.drawable.ic_session_browser
            ),
            contentDescription = null,
            tint = AppTheme.colors.text.primary
        )
        val formatted = session.lastActivity?.let {
            // The pattern zero-pads the day but not the month. A new formatter is built each time
            // this composes with a non-null `lastActivity`.
            SimpleDateFormat("dd.M.yyyy - HH:mm 'Uhr'", Locale.getDefault())
                .format(it)
        }
        // The platform line needs both `os` and `browser`; if either is null the whole line is
        // dropped.
        val string = if (session.os != null && session.browser != null) {
            stringResource(R.string.paywall_app_via_platform, session.os, session.browser)
        } else {
            null
        }
        // If neither line has text, the weighted Text is skipped entirely, so the radio button
        // sits right after the icon.
        if (!formatted.isNullOrBlank() || !string.isNullOrBlank()) {
            Text(
                text = listOfNotNull(formatted, string).joinToString("\n"),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.meta1
            )
        }
        FazRadioButton(selected, onSelect)
    }
}

@PreviewLightDarkOnFazGrey
@Composable
private fun SessionItemPreviewAppSelected() {
    FazTheme {
        SessionItem(
            session = Session(
                id = "iOS-app-1",
                isAppSession = true,
                os = "iOS 15",
                browser = "FAZ-App",
                lastActivity = null
            ),
            selected = true,
            onSelect = {}
        )
    }
}

@PreviewLightDarkOnFazGrey
@Composable
fun SessionItemPreviewBrowserUnselected() {
    FazTheme {
        // With `os` and `lastActivity` both null, this preview shows only the icon and the radio
        // button.
        SessionItem(
            session = Session(
                id = "web",
                isAppSession = false,
                browser = "Chrome",
                lastActivity = null,
                os = null
            ),
            selected = false,
            onSelect = {}
        )
    }
}
