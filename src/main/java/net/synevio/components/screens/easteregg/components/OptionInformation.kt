/*
 * Renders a heading followed by one text line per entry of infoMap, stacked from the top of a
 * column. It has no state and raises no events.
 */
package net.synevio.components.screens.easteregg.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun OptionInformation(
    label: String,
    infoMap: Map<String, Any>,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier,
    ) {
        Text(
            text = label,
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.subheadSection1,
        )
        // Lines follow the map's iteration order. An empty map leaves only the heading.
        infoMap.forEach { (key, value) ->
            Text(
                text = "$key: $value",
                color = AppTheme.colors.text.primary,
                style = AppTheme.typography.teaser2,
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun OptionInformationPreview() {
    FazTheme {
    }
}
