/*
 * Holds one shared composable lambda that renders SnacksTeaser, with an empty lambda as the second
 * argument.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$SnacksTeaserKt` {
    internal val `lambda$_1723316595`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            -1723316595,
            false,
            @Composable {
                // Unlike the other teaser lambdas, this one reads PreviewData.snacksArticle
                // instead of PreviewData.article.
                SnacksTeaser(PreviewData.snacksArticle, {})
            },
        ) as (Composer, Int) -> Unit
}
