/*
 * Holds one shared composable lambda that renders MoreContentTeaser for PreviewData's sample
 * article, with null as the second argument and an empty lambda as the third.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$MoreContentTeaserKt` {
    /**
     * Created once on first access to the object; the key and the false tracked flag go to
     * composableLambdaInstance.
     */
    internal val `lambda$_1065517621`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1065517621,
            false,
            @Composable {
                MoreContentTeaser(PreviewData.article, null, {})
            },
        ) as (Composer, Int) -> Unit
}
