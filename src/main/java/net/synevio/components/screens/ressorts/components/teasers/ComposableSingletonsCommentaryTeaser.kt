/*
 * Holds one shared composable lambda that renders CommentaryTeaser for PreviewData's sample
 * article, with 10 as the second argument and an empty lambda as the third.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$CommentaryTeaserKt` {
    /**
     * The cast exposes the instance as a plain function taking a Composer and an Int.
     */
    internal val `lambda$_808519547`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -808519547,
            false,
            @Composable {
                CommentaryTeaser(PreviewData.article, 10, {})
            },
        ) as (Composer, Int) -> Unit
}
