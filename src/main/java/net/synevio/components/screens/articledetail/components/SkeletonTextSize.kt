package net.synevio.components.screens.articledetail.components

/**
 * The text sizes of the article detail skeleton (ArticleDetailsSkeletonScreen).
 */
internal enum class SkeletonTextSize {
    LARGE,
    SMALL,
}
