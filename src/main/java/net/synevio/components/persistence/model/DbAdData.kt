package net.synevio.components.persistence.model

/**
 * Stored ad settings with nullable top and bottom slots and a Taboola flag.
 */
data class DbAdData(
    val adIdentifier: String?,
    val keywords: String?,
    val topAdItem: DbAdItem?,
    val bottomAdItem: DbAdItem?,
    val hideTaboola: Boolean,
)
