/*
 * Immutable fab state covering visibility, scroll-to-top, expansion and per-action flags;
 * commentsCount may be null.
 */
package net.synevio.components.logic.models

data class FabData(
    val fabVisible: Boolean,
    val canScrollToTop: Boolean,
    val expanded: Boolean,
    val audioAvailable: Boolean,
    val bookmarked: Boolean,
    val commentingEnabled: Boolean,
    val commentsCount: Int?,
    val showGiftButton: Boolean,
)
