/*
 * Forwards the toggle's checked state to localyticsHelper's test-mode switch unchanged.
 */
package net.synevio.components.util

suspend fun DebugHelper.setLocalyticsTestMode(isChecked: Boolean) {
    localyticsHelper.enableLocalyticsTestMode(isChecked)
}
