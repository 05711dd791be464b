/*
 * Immutable snapshot of a URL, saved web view Bundle, and reload and error flags.
 */
package net.synevio.components.screens.games

import android.os.Bundle

data class UIState(
    val url: String?,
    val webViewState: Bundle,
    val reloadRequired: Boolean,
    val errorState: Boolean,
)
