/*
 * Both variants carry the same pair of nullable strings, so callers can read first and second
 * without checking the subtype.
 */
package net.synevio.components.screens.articledetail.components

sealed class CaptionType {
    /**
     * Either string may be null in every variant.
     */
    abstract val first: String?
    abstract val second: String?

    data class TagAndTitle(
        override val first: String?,
        override val second: String?
    ) : CaptionType()

    data class CaptionAndSource(
        override val first: String?,
        override val second: String?
    ) : CaptionType()
}
