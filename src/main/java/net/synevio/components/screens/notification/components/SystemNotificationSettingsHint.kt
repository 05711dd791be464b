/*
 * Shows a warning banner only when notifications are off for the whole app or for one channel. The
 * wording depends on which one is off, and a button passes control to a caller-supplied callback
 * that opens the settings. The two previews render each disabled case inside FazTheme.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

/**
 * Both checks arrive as functions and are called during composition, so the banner follows
 * whatever they return each time it composes. When both return true, nothing is emitted and
 * modifier goes unused.
 */
@Composable
fun SystemNotificationSettingsHint(
    appNotificationsEnabled: () -> Boolean,
    channelNotificationsEnabled: () -> Boolean,
    openNotificationSettings: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One false is enough to show the banner: for example, app true and channel false still shows
    // it.
    if (appNotificationsEnabled.invoke().not() || channelNotificationsEnabled.invoke().not()) {
        Column(
            modifier = modifier
                .background(AppTheme.colors.special.accentAlert)
                .padding(horizontal = 20.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // The app-wide message wins. If the app is off, the channel's state is ignored, so app
            // false and channel false gives the push message, not the channel one.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = if (appNotificationsEnabled().not()) R.string.notifications_activate_push_message else R.string.notifications_activate_push_channel_message),
                color = AppTheme.colors.text.inverse,
                style = AppTheme.typography.meta25,
                textAlign = TextAlign.Center
            )
            // The label is a fixed literal rather than a string resource, and the click is
            // forwarded unchanged.
            TextButton(
                onClick = openNotificationSettings,
                content = { Text("Notification settings") })
        }
    }

}

@Preview
@Composable
private fun SystemNotificationSettingsHintPreviewDisabledForApp() {
    FazTheme {
        // App disabled, channel enabled, which selects the app-wide message.
        SystemNotificationSettingsHint(
            appNotificationsEnabled = { false },
            channelNotificationsEnabled = { true },
            openNotificationSettings = {})
    }
}

@Preview
@Composable
private fun SystemNotificationSettingsHintPreviewDisabledForChannel() {
    FazTheme {
        // App enabled, channel disabled, which selects the channel message.
        SystemNotificationSettingsHint(
            appNotificationsEnabled = { true },
            channelNotificationsEnabled = { false },
            openNotificationSettings = {})
    }
}
