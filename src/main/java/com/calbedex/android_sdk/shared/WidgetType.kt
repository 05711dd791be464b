/*
 * Widget layout types tied to RecyclerView orientation, carousel horizontal and grid vertical,
 * convertible both ways, plus a string parser.
 */
package com.calbedex.android_sdk.shared

import androidx.recyclerview.widget.RecyclerView

enum class WidgetType(val value: String) {
    CAROUSEL("carousel"),
    GRID("grid");

    fun toOrientation(): Int {
        return when (this.name) {
            CAROUSEL.name -> RecyclerView.HORIZONTAL
            else -> RecyclerView.VERTICAL
        }
    }

    companion object {
        fun fromOrientation(orientation: Int): WidgetType {
            // Any orientation other than HORIZONTAL, including invalid ints, maps to GRID.
            return when (orientation) {
                RecyclerView.HORIZONTAL -> CAROUSEL
                else -> GRID
            }
        }

        // Any non-null value other than "carousel" falls back to GRID
        fun parse(value: String?): WidgetType? {
            // Matching is case-sensitive, so "Carousel" becomes GRID; only null stays null.
            return when (value) {
                null -> null
                CAROUSEL.value -> CAROUSEL
                else -> GRID
            }
        }
    }
}
