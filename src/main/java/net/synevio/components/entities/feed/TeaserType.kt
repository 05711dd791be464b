/*
 * Enumerates fourteen teaser kinds; ordinals follow this declaration order, so reordering entries
 * changes them.
 */
package net.synevio.components.entities.feed

enum class TeaserType {
    BILDPLATZ,
    BREAKING_NEWS,
    COMMENT,
    COMPACT,
    DEFAULT,
    DEFAULT_NO_IMAGE,
    INSET,
    MORE_CONTENT,
    TOP,
    TOP_HTML,
    WEB,
    LOCAL_THEME_PACKAGE_TEASER,
    LOCAL_RESSORT_MODULE,
    LOCAL_PREMIUM_WIDGET_TEASER,
    ;
}
