/*
 * Passes the checked state straight to easterEggRepository through setUseProdApiInDebugBuild,
 * suspending until it returns.
 */
package net.synevio.components.util

suspend fun DebugHelper.runSetUseProdApiInDebugBuild(isChecked: Boolean) {
    easterEggRepository.setUseProdApiInDebugBuild(isChecked)
}
