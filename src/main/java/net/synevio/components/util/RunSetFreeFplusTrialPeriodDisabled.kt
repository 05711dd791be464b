/*
 * Passes the checked state straight to easterEggRepository through
 * setFreeFplusTrialPeriodDisabled, suspending until it returns.
 */
package net.synevio.components.util

suspend fun DebugHelper.runSetFreeFplusTrialPeriodDisabled(isChecked: Boolean) {
    easterEggRepository.setFreeFplusTrialPeriodDisabled(isChecked)
}
