package net.synevio.components.screens.ressorts.components.widgets

enum class WidgetType {
    COMPACT_TEASER_BUNDLE,
    DEFAULT_TEASER_BUNDLE,
    PURCHASE_COMPASS,
    RESSORT_WIDGET,
    THEME_PACKAGE,
    /**
     * Used as the receiver of getTeaserArrangement to lay out the HTML top widget's companion
     * rows.
     */
    TOP_WIDGET_WITH_HTML,
}
