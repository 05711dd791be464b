package net.synevio.components.screens.articledetail.components

/**
 * File-private, so only code in this file can use these sizes.
 */
private enum class SkeletonTextSize {
    LARGE,
    SMALL,
}
