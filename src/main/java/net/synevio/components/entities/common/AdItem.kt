/*
 * Describes one ad by its AdType, identifier and a flag for showing it to subscribers.
 */
package net.synevio.components.entities.common

data class AdItem(
    val type: AdType,
    val identifier: String,
    val visibleToSubscribers: Boolean
)
