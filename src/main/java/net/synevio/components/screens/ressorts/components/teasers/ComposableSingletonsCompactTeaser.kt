/*
 * Holds one shared composable lambda that renders CompactTeaser for PreviewData's sample article,
 * with an empty lambda as the second argument.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$CompactTeaserKt` {
    /**
     * Built once on first access to the object and then reused; the key and the false tracked flag
     * go to composableLambdaInstance.
     */
    internal val `lambda$646451755`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            646451755,
            false,
            @Composable {
                CompactTeaser(PreviewData.article, {})
            },
        ) as (Composer, Int) -> Unit
}
