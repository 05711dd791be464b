/*
 * Player callbacks with empty defaults, so implementers override only those they need.
 */
package net.synevio.components.screens.audioplayer

interface IInteractionListener {
    fun onMinimize() {}
    fun onEnhance() {}
    fun onClose() {}
}
