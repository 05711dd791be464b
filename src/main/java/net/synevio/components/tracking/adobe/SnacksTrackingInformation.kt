package net.synevio.components.tracking.adobe

/**
 * What a snacks widget or snacks filter action sends to Adobe besides its action name.
 */
data class SnacksTrackingInformation(
    val event: String,
    val category: String,
    val action: String,
    val label: String,
    val product: String? = null
)
