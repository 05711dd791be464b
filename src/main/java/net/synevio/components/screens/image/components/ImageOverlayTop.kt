/*
 * Draws a full-width, translucent dark strip with one close icon button pinned to its end edge.
 * The caller supplies the close action and may pass a modifier to size or place the strip. A
 * private preview renders it inside FazTheme.
 */
package net.synevio.components.screens.image.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import net.synevio.components.R as DesignR
import net.synevio.components.screens.theme.AppTheme
import net.synevio.components.screens.theme.FazTheme

@Composable
fun ImageOverlayTop(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background.black.copy(alpha = .5f))
            .padding(horizontal = 30.dp, vertical = 15.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier.size(24.dp),
        ) {
            Icon(
                painter = painterResource(id = DesignR.drawable.ic_close),
                contentDescription = "Close",
                tint = AppTheme.colors.text.inverse,
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0x323232)
@Composable
private fun ImageOverlayTopPreviewDark() {
    FazTheme {
        ImageOverlayTop(onCloseClick = {})
    }
}
