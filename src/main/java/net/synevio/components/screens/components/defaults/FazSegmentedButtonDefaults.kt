/*
 * Maps the app theme onto Material 3 segmented button colors for the active, inactive and disabled
 * states. The getter is composable and reads AppTheme on every access, so it must be read inside a
 * composition and follows whichever theme is current there.
 */
package net.synevio.components.screens.components.defaults

import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import net.synevio.components.screens.theme.AppTheme

object FazSegmentedButtonDefaults {

    val colors: SegmentedButtonColors
        /**
         * Active and inactive buttons share one border color and differ only in fill and text. In
         * the disabled states, disabledSegments and background.tertiary swap roles between
         * container and content.
         */
        @Composable get() = SegmentedButtonDefaults.colors(
            activeContainerColor = AppTheme.colors.button.secondary,
            activeContentColor = AppTheme.colors.button.accentText,
            activeBorderColor = AppTheme.colors.border.primary,
            inactiveContainerColor = AppTheme.colors.background.primary,
            inactiveContentColor = AppTheme.colors.button.secondaryText,
            inactiveBorderColor = AppTheme.colors.border.primary,
            disabledActiveContainerColor = AppTheme.colors.button.disabledSegments,
            disabledActiveContentColor = AppTheme.colors.background.tertiary,
            disabledActiveBorderColor = AppTheme.colors.button.disabledSegments,
            disabledInactiveContainerColor = AppTheme.colors.background.tertiary,
            disabledInactiveContentColor = AppTheme.colors.button.disabledSegments,
            disabledInactiveBorderColor = AppTheme.colors.button.disabledSegments,
        )
}
