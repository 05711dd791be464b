/*
 * Draws a clickable row-style button whose colours, border, icons and optional underline come from
 * a FazButtonType, and whose height, shape, padding and icon spacing come from a
 * ComponentConfiguration.Button. The row centres its content as an optional start icon, the label
 * (with an underline slot beneath it) and an optional end icon.
 */
package net.synevio.components.screens.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.models.FazButtonType
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.provider.size.components.ComponentConfiguration

@Suppress("LongMethod")
@Composable
fun FazButton(
    type: FazButtonType,
    size: ComponentConfiguration.Button,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    scaled: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.buttonNoScale
) {
    // Border and background take the same size.shape, so the stroke follows the filled outline;
    // clickable sits before padding, so the touch area includes the horizontal padding.
    Row(
        modifier = modifier
            .height(size.height)
            .then(
                type.borderStroke?.let { border ->
                    Modifier.border(
                        border = border,
                        shape = size.shape
                    )
                } ?: Modifier
            )
            .background(
                color = type.backgroundColor,
                shape = size.shape
            )
            .clickable(
                onClick = onClick
            )
            .padding(horizontal = size.horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        (type.drawableStart)?.let {
            // Content description is null because the label text already describes the button.
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = type.foregroundColor
            )
            // The gap is added only when a start icon exists, so label-only buttons stay centred
            // without stray space.
            Spacer(Modifier.width(size.drawablePadding))
        }
        // IntrinsicSize.Max sizes the column to its widest child, so an underline that fills the
        // width matches the label width.
        Column(
            modifier = Modifier
                .width(IntrinsicSize.Max),
            verticalArrangement = Arrangement.spacedBy(3.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                color = type.foregroundColor,
                style = if (scaled) {
                    AppTheme.typography.button
                } else {
                    textStyle
                }
            )
            // A null underline draws nothing below the label.
            type.underline?.invoke()
        }
        type.drawableEnd?.let {
            // The spacer comes before the end icon, mirroring the start icon's layout.
            Spacer(Modifier.width(size.drawablePadding))
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = type.foregroundColor
            )
        }
    }
}
