/*
 * Holds three shared composable lambdas: two that emit nothing and one that shows FazAlertDialog
 * filled with fixed German sample text.
 */
package net.synevio.components.screens.components

import androidx.compose.runtime.Composable

import net.synevio.components.R

object `ComposableSingletons$FazAlertDialogKt` {
    internal val `lambda$1935476550`: @Composable (() -> Unit) = {}

    internal val `lambda$_601863608`: @Composable (() -> Unit) = {}

    /**
     * Button labels go in as string resource ids, while title and text are plain strings; no click
     * handlers are passed here.
     */
    internal val `lambda$_1899848039`: @Composable (() -> Unit) = {
        FazAlertDialog(
            title = "Titel",
            text = "Das ist eine Dummy-Nachricht für den FazAlertDialog.",
            positiveButtonText = R.string.common_ok,
            negativeButtonText = R.string.common_close,
        )
    }

}
