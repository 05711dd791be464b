/*
 * Holds one composable lambda rendering FullScreenHeader for PreviewData.article.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable
import net.synevio.components.screens.PreviewData

internal object `ComposableSingletons$FullScreenHeaderKt` {
    /**
     * Passes a lambda yielding a fixed timestamp string, plus false, three nulls and two empty
     * lambdas.
     */
    internal val `lambda$_2051002030`: @Composable () -> Unit = {
        FullScreenHeader(
            PreviewData.article,
            { "29.09.2023, 08:14" },
            false,
            null,
            null,
            {},
            null,
            {},
        )
    }
}
