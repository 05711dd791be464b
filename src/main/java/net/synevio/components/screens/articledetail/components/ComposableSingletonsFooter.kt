/*
 * Holds one composable lambda that renders Footer from the footer of PreviewData.article.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

internal object `ComposableSingletons$FooterKt` {
    /**
     * The !! throws if that footer is null.
     */
    internal val `lambda$_1210818510`: @Composable () -> Unit = {
        Footer(PreviewData.article.footer!!)
    }
}
