/*
 * Bundles one colour group per UI area into a single theme value and hands it to Compose through a
 * CompositionLocal that must be provided before it is read.
 */
package net.synevio.components.screens.theme.provider.color

import androidx.compose.runtime.staticCompositionLocalOf

data class AppColors(
    val text: ComponentColors.Text,
    val background: ComponentColors.Background,
    val button: ComponentColors.Button,
    val border: ComponentColors.Border,
    val navigation: ComponentColors.Navigation,
    val teaser: ComponentColors.Teaser,
    val interactive: ComponentColors.Interactive,
    val special: ComponentColors.Special,
    val input: ComponentColors.Input,
    val loading: ComponentColors.Loading,
    val advertising: ComponentColors.Advertising,
    val easterEgg: ComponentColors.EasterEgg,
)

/**
 * A static local recomposes everything under its provider when a new value is supplied, and a read
 * with no provider above it reaches this factory, where error throws IllegalStateException.
 */
val LocalAppColors = staticCompositionLocalOf<AppColors> {
    error("No AppColors definition provided")
}
