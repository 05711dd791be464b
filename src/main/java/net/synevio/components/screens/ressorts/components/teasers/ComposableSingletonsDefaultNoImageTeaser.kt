/*
 * Holds one shared composable lambda that renders DefaultNoImageTeaser for PreviewData's sample
 * article, with an empty lambda as the second argument.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$DefaultNoImageTeaserKt` {
    internal val `lambda$_1032994267`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1032994267,
            false,
            @Composable {
                // Every invocation passes the same two arguments, and the block captures no
                // variables, so one shared instance covers all calls.
                DefaultNoImageTeaser(
                    PreviewData.article,
                    {},
                )
            },
        ) as (Composer, Int) -> Unit
}
