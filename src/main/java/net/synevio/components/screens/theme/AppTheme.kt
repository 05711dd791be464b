/*
 * Exposes the app's own colours, typography and component configurations as read-only composable
 * getters over their composition locals, so composables under FazTheme read them as
 * AppTheme.colors and the like.
 */
package net.synevio.components.screens.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import net.synevio.components.screens.theme.provider.color.AppColors
import net.synevio.components.screens.theme.provider.color.LocalAppColors
import net.synevio.components.screens.theme.provider.size.AppComponentConfigurations
import net.synevio.components.screens.theme.provider.size.LocalAppComponentConfigurations
import net.synevio.components.screens.theme.provider.typography.AppTypography
import net.synevio.components.screens.theme.provider.typography.LocalAppTypography

/**
 * The values FazTheme installs; reading them outside FazTheme throws.
 */
object AppTheme {

    /**
     * Each getter returns the nearest provided value, so a nested provider overrides it for its
     * subtree.
     */
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTypography.current

    val configurations: AppComponentConfigurations
        @Composable
        @ReadOnlyComposable
        get() = LocalAppComponentConfigurations.current
}
