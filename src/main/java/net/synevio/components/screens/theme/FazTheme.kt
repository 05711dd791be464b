/*
 * Builds both theme layers for a subtree: Material colours and typography for Material components,
 * and the app's colours, typography and component configurations provided through composition
 * locals, together with the app's UI config. The dark flag defaults to the system setting and
 * picks both the Material palette and the app palette. The second overload only reorders the
 * arguments.
 */
package net.synevio.components.screens.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.LocalFazUIConfig
import net.synevio.components.screens.theme.provider.color.DefaultAppColorsProvider
import net.synevio.components.screens.theme.provider.color.LocalAppColors
import net.synevio.components.screens.theme.provider.size.DefaultAppComponentConfigurationsProvider
import net.synevio.components.screens.theme.provider.size.LocalAppComponentConfigurations
import net.synevio.components.screens.theme.provider.typography.DefaultAppTypographyProvider
import net.synevio.components.screens.theme.provider.typography.LocalAppTypography

/**
 * App theme: the Material colours and typography of Color.kt / Typography.kt, and the AppTheme
 * colours, typography and component sizes, all sized with [fontScale]; the app's UI config.
 */
@Composable
fun FazTheme(
    fontScale: FontScale = FontScale.EXTRA_SMALL,
    isDarkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // getTypography sets the scale that getFazSp reads, so it runs before the app typography.
    val typography = remember(fontScale) { getTypography(fontScale.value) }
    // Keyed on fontScale even though the provider takes no argument, so the app typography is
    // rebuilt after each scale change.
    val appTypography = remember(fontScale) { DefaultAppTypographyProvider().provideAppTypography() }
    val colorsProvider = remember { DefaultAppColorsProvider() }
    // Chosen on every recomposition from one remembered provider, so switching dark mode swaps the
    // palette without rebuilding the provider.
    val appColors = if (isDarkTheme) colorsProvider.provideDarkColors() else colorsProvider.provideLightColors()
    val configurations = remember { DefaultAppComponentConfigurationsProvider().provideAppComponentConfigurations() }
    MaterialTheme(
        colors = if (isDarkTheme) darkColors() else lightColors(),
        typography = typography
    ) {
        // LocalFazUIConfig is read from the app instance's config at each composition, not passed
        // in as a parameter.
        CompositionLocalProvider(
            LocalAppColors provides appColors,
            LocalAppTypography provides appTypography,
            LocalAppComponentConfigurations provides configurations,
            LocalFazUIConfig provides BaseFazApp.instance.config.ui,
            content = content
        )
    }
}

@Composable
fun FazTheme(darkTheme: Boolean, fontScale: FontScale, content: @Composable () -> Unit) =
    FazTheme(fontScale, darkTheme, content)
