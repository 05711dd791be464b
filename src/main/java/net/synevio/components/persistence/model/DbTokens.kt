/*
 * Holds four token strings, each nullable, so any of them may be absent.
 */
package net.synevio.components.persistence.model

data class DbTokens(
    val purToken: String?,
    val premiumToken: String?,
    val premiumAdFreeToken: String?,
    val shareToken: String?
)
