/*
 * Holds button settings for the two sizes, small and medium.
 */
package net.synevio.components.screens.theme.provider.size.components

data class ButtonConfigurations(
    val small: ComponentConfiguration.Button,
    val medium: ComponentConfiguration.Button
)
