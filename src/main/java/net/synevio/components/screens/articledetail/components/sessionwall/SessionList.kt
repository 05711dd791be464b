/*
 * Shows a single-choice list of sessions followed by a logout button that reports the id of
 * whichever session is currently chosen. SessionList keeps the chosen id as saveable state, and
 * each SessionItem both reads it and updates it, so only one item appears selected when ids are
 * unique. The button's style depends on whether logout is the secondary option and on the system
 * theme. Two previews render the same two sessions, one for each button style.
 */
package net.synevio.components.screens.articledetail.components.sessionwall

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.logic.models.SessionInfo
import net.synevio.components.screens.PreviewLightDarkOnFazGrey
import net.synevio.components.screens.components.FazButton
import net.synevio.components.screens.isPhone
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun SessionList(
    sessions: List<SessionInfo.Session>,
    onLogoutSession: (String) -> Unit,
    logoutIsSecondaryOption: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returning early for an empty list renders nothing and also keeps sessions.first() below from
    // throwing.
    if (sessions.isEmpty()) return

    // The selection state holds a plain id with no key on sessions, so it persists across
    // recompositions and configuration changes even if the list changes.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(15.dp),
        modifier = modifier
    ) {
        // The first session is preselected
        val selectedSessionId = rememberSaveable { mutableStateOf(sessions.first().id) }

        // Each item compares its own id with the shared selection, and tapping it replaces that
        // id. Two sessions sharing an id would both show as selected.
        sessions.forEach { session ->
            SessionItem(
                session = session,
                selected = selectedSessionId.value == session.id,
                onSelect = { selectedSessionId.value = session.id },
                modifier = if (isPhone()) Modifier.fillMaxWidth() else Modifier.width(315.dp)
            )
        }

        FazButton(
            type = when {
                // The conditions are checked in order, so the secondary flag overrides the theme:
                // with the flag true, dark theme still gets secondary; with it false, dark gives
                // primary and light gives onFazGrey.
                logoutIsSecondaryOption -> FazButtonType.secondary()
                isSystemInDarkTheme() -> FazButtonType.primary()
                else -> FazButtonType.onFazGrey()
            },
            size = AppTheme.configurations.button.medium,
            text = stringResource(R.string.logout),
            onClick = { onLogoutSession(selectedSessionId.value) },
            modifier = if (isPhone()) Modifier.fillMaxWidth() else Modifier.width(196.dp)
        )
    }
}

/**
 * Session "1" starts selected, and the button uses the secondary style in both themes.
 */
@PreviewLightDarkOnFazGrey
@Composable
private fun SessionListPreviewWithUpgradeOption() {
    FazTheme {
        SessionList(
            sessions = listOf(
                SessionInfo.Session(
                    id = "1",
                    os = null,
                    browser = null,
                    isAppSession = true,
                    lastActivity = null,
                ),
                SessionInfo.Session(
                    id = "2",
                    os = null,
                    browser = null,
                    isAppSession = false,
                    lastActivity = null,
                ),
            ),
            logoutIsSecondaryOption = true,
            onLogoutSession = {}
        )
    }
}

/**
 * Uses the same sessions with the flag false, so the button style switches between primary and
 * onFazGrey with the theme.
 */
@PreviewLightDarkOnFazGrey
@Composable
fun SessionListPreviewWithoutUpgradeOption() {
    FazTheme {
        SessionList(
            sessions = listOf(
                SessionInfo.Session(
                    id = "1",
                    os = null,
                    browser = null,
                    isAppSession = true,
                    lastActivity = null,
                ),
                SessionInfo.Session(
                    id = "2",
                    os = null,
                    browser = null,
                    isAppSession = false,
                    lastActivity = null,
                ),
            ),
            logoutIsSecondaryOption = false,
            onLogoutSession = {}
        )
    }
}
