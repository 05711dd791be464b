/*
 * Contract for styling a window's status bar, with an optional forced dark mode.
 */
package net.synevio.components.delegates

import android.view.Window

interface StatusbarDelegate {
    suspend fun adjustStatusbar(window: Window, forceDarkMode: Boolean = false)
}
