/*
 * Holds a composable lambda rendering ArticleDetailsSkeletonScreen with no arguments.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

internal val articleDetailsSkeletonScreenLambda: @Composable (() -> Unit) = {
    ArticleDetailsSkeletonScreen()
}
