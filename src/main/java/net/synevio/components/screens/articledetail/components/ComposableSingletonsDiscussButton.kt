/*
 * Holds two ready-made composable lambdas that render DiscussButton with a click handler that does
 * nothing.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DiscussButtonKt` {
    internal val `lambda$1513470596`: @Composable () -> Unit = {
        DiscussButton(
            onClick = {},
            count = { 75 },
        )
    }

    /**
     * The count supplier returns null here, unlike the 75 above.
     */
    internal val `lambda$_1877099147`: @Composable () -> Unit = {
        DiscussButton(
            onClick = {},
            count = { null },
        )
    }
}
