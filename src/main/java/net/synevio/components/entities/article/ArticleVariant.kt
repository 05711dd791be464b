/*
 * Lists three article variants whose names match Article's Snacks, Normal and Full classes.
 */
package net.synevio.components.entities.article

enum class ArticleVariant {
    SNACKS,
    NORMAL,
    FULL,
}
