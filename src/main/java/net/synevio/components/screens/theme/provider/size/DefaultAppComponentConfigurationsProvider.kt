/*
 * Supplies fixed default button sizes: small (28 dp high, 4 dp icon spacing) and medium (40 dp
 * high, 6 dp icon spacing) share 10 dp horizontal padding and a 2 dp corner radius.
 */
package net.synevio.components.screens.theme.provider.size

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.theme.provider.size.components.ButtonConfigurations
import net.synevio.components.screens.theme.provider.size.components.ComponentConfiguration

class DefaultAppComponentConfigurationsProvider : AppComponentConfigurationsProvider {

    override fun provideAppComponentConfigurations(): AppComponentConfigurations {
        // Each call builds a new instance, so callers that want one shared value should keep the
        // result.
        return AppComponentConfigurations(
            ButtonConfigurations(
                small = ComponentConfiguration.Button(
                    height = 28.dp,
                    horizontalPadding = 10.dp,
                    drawablePadding = 4.dp,
                    shape = RoundedCornerShape(2.dp)
                ),
                medium = ComponentConfiguration.Button(
                    height = 40.dp,
                    horizontalPadding = 10.dp,
                    drawablePadding = 6.dp,
                    shape = RoundedCornerShape(2.dp)
                )
            )
        )
    }

}
