package net.synevio.components.persistence.model

import net.synevio.components.entities.common.AdType

/**
 * One stored ad slot: its AdType, identifier, and whether subscribers see it.
 */
data class DbAdItem(
    val type: AdType,
    val identifier: String,
    val visibleToSubscribers: Boolean,
)
