/*
 * A preview composable renders Title with the shared preview article's title.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

internal object ComposableSingletonsTitle {
    @Suppress("detekt:MagicNumber")
    val lambda956980808: @Composable () -> Unit = {
        Title(
            title = PreviewData.article.title,
        )
    }
}
