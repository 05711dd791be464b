/*
 * Forwards the checked state to easterEggRepository's teaser-info-as-tag setting unchanged.
 */
package net.synevio.components.util

suspend fun DebugHelper.setTeaserTypeDebug(isChecked: Boolean) {
    easterEggRepository.setShowTeaserInfoAsTag(isChecked)
}
