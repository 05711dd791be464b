/*
 * Renders LoggedInState for preview with fixed sample texts and false as its second argument.
 */
package net.synevio.components.screens.automotive

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$LoggedInStateKt` {

    // Preview of the logged-in state
    internal val `lambda$703813164`: @Composable () -> Unit = {
        LoggedInState("Max Mustermann", false, "Kein Abonnement")
    }
}
