/*
 * Groups three optional string tokens, each of which may be null on its own.
 */
package net.synevio.components.entities.article

data class Tokens(
    val purToken: String?,
    val premiumToken: String?,
    val shareToken: String?
)
