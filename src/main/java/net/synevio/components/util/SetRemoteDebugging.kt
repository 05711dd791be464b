/*
 * Saves the remote-debugging flag, then applies it process-wide to every WebView.
 */
package net.synevio.components.util

import android.webkit.WebView

suspend fun DebugHelper.setRemoteDebugging(isChecked: Boolean) {
    easterEggRepository.setWebViewRemoteDebuggingEnabled(isChecked)
    WebView.setWebContentsDebuggingEnabled(isChecked)
}
