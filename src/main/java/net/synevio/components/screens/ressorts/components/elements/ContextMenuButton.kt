/*
 * Wraps the more icon in an IconButton, so the whole button area takes the tap and calls the given
 * callback; the caller picks the tint, and the icon carries the localised "more" label for screen
 * readers.
 */
package net.synevio.components.screens.ressorts.components.elements

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.synevio.components.R

/**
 * The teaser's "more" button that opens its context menu, drawn in the given tint.
 */
@Composable
fun ContextMenuButton(
    tint: Color,
    onContextMenuButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    IconButton(onClick = onContextMenuButtonClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_more),
            contentDescription = stringResource(R.string.common_more),
            tint = tint,
        )
    }
}
