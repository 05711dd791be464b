/*
 * Supplies the button label for SystemNotificationSettingsHint and two design-time previews of
 * that hint. Each preview passes fixed lambdas for the notification settings and a no-op for
 * opening system settings.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import net.synevio.components.R
import net.synevio.components.screens.theme.AppTheme

// Label of the button that opens the system notification settings
@Composable
internal fun RowScope.SystemNotificationSettingsHintButtonText() {
    // The RowScope receiver means this text can only be called inside a Row content block; it uses
    // the inverse context-menu tint from the theme.
    Text(
        text = stringResource(R.string.notifications_open_settings),
        style = AppTheme.typography.button,
        color = AppTheme.colors.button.contextMenuTintInverse,
    )
}

/**
 * Both previews keep channel notifications off and differ only in the app notification setting.
 */
@Preview
@Composable
private fun SystemNotificationSettingsHintDisabledPreview() {
    // This is the case where app notifications are also off.
    SystemNotificationSettingsHint(
        appNotificationsEnabled = { false },
        channelNotificationsEnabled = { false },
        openNotificationSettings = {},
    )
}

@Preview
@Composable
private fun SystemNotificationSettingsHintEnabledPreview() {
    SystemNotificationSettingsHint(
        appNotificationsEnabled = { true },
        channelNotificationsEnabled = { false },
        openNotificationSettings = {},
    )
}
