package net.synevio.components.screens.ressorts.components.widgets

enum class WidgetType {
    COMPACT_TEASER_BUNDLE,
    DEFAULT_TEASER_BUNDLE,
    PURCHASE_COMPASS,
    RESSORT_WIDGET,
    THEME_PACKAGE,
    /**
     * Passed to getTeaserArrangement to lay out the top widgets' companion
     * rows.
     */
    TOP_WIDGET_WITH_HTML,
}
