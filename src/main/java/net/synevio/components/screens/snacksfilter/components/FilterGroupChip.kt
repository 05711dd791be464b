/*
 * Draws a pill-shaped, tappable chip that shows a text label, taking its background, border and
 * text colours from AppTheme according to the selected flag. The caller owns the selected state
 * and passes it in, so the chip only displays it, and a tap just calls the caller's onClick. Two
 * previews show the unselected and selected looks inside FazTheme.
 */
package net.synevio.components.screens.snacksfilter.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FilterGroupChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source survives recomposition; clickable needs one here
    // because the indication is turned off.
    val interactionSource = remember { MutableInteractionSource() }
    // When selected is true, these three lines change the background, border and text colour
    // together.
    val backgroundColor = if (selected) AppTheme.colors.background.tag else AppTheme.colors.background.primary
    val borderColor = if (selected) AppTheme.colors.border.primary else AppTheme.colors.border.secondary
    val textColor = if (selected) AppTheme.colors.button.accentText else AppTheme.colors.button.secondaryText

    // Background and border share the same 40dp rounded shape, giving a pill outline. Padding
    // comes last in the chain, so the background, the border and the tap area all include the
    // padding. indication = null means a tap shows no ripple.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(40.dp))
            .border(1.5.dp, borderColor, shape = RoundedCornerShape(40.dp))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = label, color = textColor, style = AppTheme.typography.meta15)
    }
}

@PreviewLightDark
@Composable
private fun FilterGroupChipPreviewLight() {
    FazTheme {
        // The !! on title throws during preview rendering if the preview group's title is null.
        FilterGroupChip(
            label = PreviewData.filterGroup1.info.title!!,
            selected = false,
            onClick = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun FilterGroupChipSelectedPreview() {
    FazTheme {
        FilterGroupChip(
            label = PreviewData.filterGroup1.info.title!!,
            selected = true,
            onClick = {},
        )
    }
}
