/*
 * Shows a list of links as uppercase, underlined text buttons in a centered row that wraps. A
 * click passes the matching Link back to the caller. PremiumWidgetLinks lays out the row, and the
 * private Link composable draws each button and its underline in one shared theme color.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import net.synevio.components.R
import net.synevio.components.entities.common.Link
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PremiumWidgetLinks(
  links: List<Link>,
  onLinkClick: (Link) -> Unit,
  modifier: Modifier = Modifier,
) {
  // FlowRow moves items to a new line when the width runs out. The dimension resource sets the gap
  // between items, and each line is centered.
  FlowRow(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(
      space = dimensionResource(id = R.dimen.premium_widget_links_spacing),
      alignment = Alignment.CenterHorizontally,
    ),
  ) {
    links.forEach { link ->
      Link(
        label = link.displayName,
        onClick = { onLinkClick(link) },
      )
    }
  }
}

@Composable
private fun Link(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
  // The color is read once, so the drawBehind underline and the text always match.
  val color = AppTheme.colors.text.primary
  TextButton(
    onClick = onClick,
    contentPadding = PaddingValues(0.dp),
    // Underline drawn 12dp above the bottom edge of the button
    modifier = modifier.drawBehind {
      // The y position is measured up from the button's bottom edge, so the line follows the
      // button's height. For example, on a 40dp-tall button the 1dp line sits 28dp from the top.
      drawLine(
        color = color,
        strokeWidth = 1.dp.toPx(),
        start = Offset(x = 0f, y = size.height - 12.dp.toPx()),
        end = Offset(x = size.width, y = size.height - 12.dp.toPx()),
      )
    },
  ) {
    Text(
      text = label.uppercase(),
      style = AppTheme.typography.section2M,
      color = color,
    )
  }
}

@PreviewLightDark
@Composable
private fun PremiumWidgetLinksPreview() {
  FazTheme {
  }
}
