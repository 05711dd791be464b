/*
 * Bundles component sizing settings; here it holds only button sizes.
 */
package net.synevio.components.screens.theme.provider.size

import net.synevio.components.screens.theme.provider.size.components.ButtonConfigurations

data class AppComponentConfigurations(
    val button: ButtonConfigurations
)
