/*
 * Holds one shared composable lambda that renders BreakingNewsTeaser for PreviewData's sample
 * article, passing an empty lambda as the second argument.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$BreakingNewsTeaserKt` {
    /**
     * Created once, when the object is first accessed, and reused after that; false goes in as the
     * tracked flag next to the key.
     */
    internal val `lambda$2027917547`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            2027917547,
            false,
            @Composable {
                BreakingNewsTeaser(PreviewData.article, {})
            },
        ) as (Composer, Int) -> Unit
}
