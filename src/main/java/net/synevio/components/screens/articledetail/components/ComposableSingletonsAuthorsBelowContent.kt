/*
 * Holds a composable lambda rendering AuthorsBelowContent for every article author, with two empty
 * callbacks.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.models.FollowState

internal val authorsBelowContentLambda: @Composable (() -> Unit) = {
    AuthorsBelowContent(
        PreviewData.article.authors!!,
        true,
        { mapOf(PreviewData.article.authors!!.first { !it.fazId.isNullOrBlank() }.fazId!! to FollowState.NOT_FOLLOWING) },
        {}, {}
    )
}
