/*
 * Holds two composable lambdas that render ExternalContentPlaceholder with an empty onOpen handler
 * and differ only in host.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$ExternalContentPlaceholderKt` {
    /**
     * Host is null here, while the other lambda passes a named host.
     */
    internal val `lambda$_105807991`: @Composable () -> Unit = {
        ExternalContentPlaceholder(
            host = null,
            onOpen = {},
        )
    }

    internal val `lambda$704893938`: @Composable () -> Unit = {
        ExternalContentPlaceholder(
            host = "YouTube",
            onOpen = {},
        )
    }
}
