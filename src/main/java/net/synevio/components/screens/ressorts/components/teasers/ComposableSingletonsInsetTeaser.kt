/*
 * Holds one shared composable lambda that renders InsetTeaser for PreviewData's sample article,
 * passing null and an empty lambda as the other arguments.
 */
package net.synevio.components.screens.ressorts.components.teasers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import net.synevio.components.entities.article.Article
import net.synevio.components.screens.PreviewData

object `ComposableSingletons$InsetTeaserKt` {
    internal val `lambda$520219947`: (Composer, Int) -> Unit =
        composableLambdaInstance(
            520219947,
            false,
            @Composable {
                // The as cast throws ClassCastException when the lambda runs if
                // PreviewData.article is not an Article.Basic.
                InsetTeaser(PreviewData.article as Article.Basic, null, {})
            },
        ) as (Composer, Int) -> Unit
}
