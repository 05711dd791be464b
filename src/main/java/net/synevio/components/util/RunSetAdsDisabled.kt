/*
 * Passes the checked state straight to easterEggRepository through setAdsDisabled, suspending
 * until it returns.
 */
package net.synevio.components.util

suspend fun DebugHelper.runSetAdsDisabled(isChecked: Boolean) {
    easterEggRepository.setAdsDisabled(isChecked)
}
