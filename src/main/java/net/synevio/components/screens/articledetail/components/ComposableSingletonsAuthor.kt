/*
 * Holds two composable lambdas that render Author for the first article author in PreviewData, one
 * not following and one following.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

import net.synevio.components.screens.PreviewData
import net.synevio.components.screens.models.FollowState

/**
 * The !! throws if authors is null, and first() throws on an empty list.
 */
internal val authorNotFollowingLambda: @Composable (() -> Unit) = {
    Author(PreviewData.article.authors!!.first(), true, FollowState.NOT_FOLLOWING, {})
}

internal val authorFollowingLambda: @Composable (() -> Unit) = {
    // Preview author with the third property cleared
    Author(PreviewData.article.authors!!.first().copy(imageUrl = null), true, FollowState.FOLLOWING, {})
}
