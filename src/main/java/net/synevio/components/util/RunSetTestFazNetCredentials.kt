/*
 * Passes username and password unchanged to easterEggRepository's credential setter, suspending
 * until it returns.
 */
package net.synevio.components.util

suspend fun DebugHelper.runSetTestFazNetCredentials(username: String, password: String) {
    easterEggRepository.setTestFazNetCredentials(username, password)
}
