/*
 * Holds a composable lambda rendering AllCommentsButton with an empty callback.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

internal val allCommentsButtonLambda: @Composable (() -> Unit) = {
    AllCommentsButton({})
}
