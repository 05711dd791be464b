/*
 * Renders a tappable icon button that forwards clicks to onClick and limits its height to 20dp.
 */
package net.synevio.components.screens.components

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import net.synevio.components.screens.PreviewLightDark
import net.synevio.components.screens.theme.FazTheme

@Composable
fun FazMoreButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // height(20.dp) is chained after the caller's modifier, and the icon content is the lambda1
    // value of ComposableSingletonsFazMoreButtonKt.
    IconButton(
        onClick = onClick,
        modifier = modifier.height(20.dp),
        content = ComposableSingletonsFazMoreButtonKt.lambda1
    )
}

@PreviewLightDark
@Composable
private fun FazMoreButtonPreview() {
    FazTheme {
    }
}
