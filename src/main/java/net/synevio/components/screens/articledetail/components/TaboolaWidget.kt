/*
 * Hosts a caller-owned TBLClassicUnit view inside Compose through AndroidView, so this composable
 * never creates the unit itself.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.cyratra.android.TBLClassicUnit
import net.synevio.components.screens.ensureNoParent

@Composable
fun TaboolaWidget(
    taboolaUnit: TBLClassicUnit,
    modifier: Modifier = Modifier,
) {
    // The factory ignores context and returns the unit passed through ensureNoParent; there is no
    // update block, so recomposition leaves the view untouched.
    AndroidView(
        factory = { context ->
            taboolaUnit.ensureNoParent()
        },
        modifier = modifier
            .defaultMinSize(minHeight = 10.dp),
    )
}
