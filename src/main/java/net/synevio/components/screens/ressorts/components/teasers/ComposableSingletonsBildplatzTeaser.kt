/*
 * Holds two shared composable lambdas that each render BildplatzTeaser with PreviewData's sample
 * article, null and an empty lambda. They differ only in the final Boolean argument, true in the
 * first and false in the second.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$BildplatzTeaserKt` {
    internal val `lambda$121868365`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            121868365,
            false,
            @Composable {
                BildplatzTeaser(PreviewData.article, null, {}, true)
            },
        ) as (Composer, Int) -> Unit

    /**
     * This one gets its own key and the opposite Boolean, so the two are kept apart as separate
     * composable instances.
     */
    internal val `lambda$_122321622`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -122321622,
            false,
            @Composable {
                BildplatzTeaser(PreviewData.article, null, {}, false)
            },
        ) as (Composer, Int) -> Unit
}
