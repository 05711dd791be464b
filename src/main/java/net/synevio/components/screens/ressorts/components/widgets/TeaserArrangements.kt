/*
 * Divides a widget's teasers into display rows whose sizes depend on the widget type, the teaser
 * count and the device class reported by isPhone and isBigTablet. getTeaserArrangement picks a
 * per-type helper that returns a list of row sizes, and toTeaserList then cuts the teasers into
 * consecutive sublists of those sizes. Every helper returns an empty list for zero teasers and one
 * row per teaser on phones, and any shorter row is placed first.
 */
package net.synevio.components.screens.ressorts.components.widgets

import androidx.compose.runtime.Composable
import net.synevio.components.extensions.isEven
import net.synevio.components.screens.isBigTablet
import net.synevio.components.screens.isPhone
import kotlin.math.ceil

// Splits the teasers into consecutive rows, each as large as its entry in the arrangement
private fun <T> List<Int>.toTeaserList(teasers: List<T>): List<List<T>> {
    val arrangementCount = this.sum()
    // The sizes must add up to the teaser count, otherwise slicing would skip or overrun teasers;
    // a mismatch throws IllegalArgumentException.
    require(arrangementCount == teasers.size) {
        "The sum of the arrangement ($arrangementCount) must match the number of teasers (${teasers.size}). This = ${this.joinToString()}"
    }

    // For sizes [1,2,2] runningFold yields the offsets [0,1,3,5], which zipWithNext turns into the
    // ranges 0..1, 1..3 and 3..5; an empty arrangement yields [0] and so no rows.
    val indices = this
        .runningFold(0) { acc, span -> acc + span }
    return indices.zipWithNext { fromIndex, toIndex ->
        teasers.subList(
            fromIndex = fromIndex,
            toIndex = toIndex,
        )
    }
}

@Composable
fun <T> getTeaserArrangement(widgetType: WidgetType, teasers: List<T>): List<List<T>> {
    // Because the when is used as an expression, it must name every WidgetType value.
    val teaserArrangement = when (widgetType) {
        WidgetType.COMPACT_TEASER_BUNDLE -> getTeaserArrangementForCompactTeaserBundle(teasers.size)
        WidgetType.DEFAULT_TEASER_BUNDLE,
        WidgetType.PURCHASE_COMPASS,
        WidgetType.RESSORT_WIDGET -> getTeaserArrangementForDefaultTeaserBundle(teasers.size)
        WidgetType.THEME_PACKAGE -> getTeaserArrangementForThemePackage(teasers.size)
        WidgetType.TOP_WIDGET_WITH_HTML -> getTeaserArrangementForTopWidgetWithHtml(teasers.size)
    }

    return teaserArrangement.toTeaserList(teasers)
}

@Composable
private fun getTeaserArrangementForCompactTeaserBundle(teaserCount: Int): List<Int> {
    return when {
        teaserCount == 0 -> emptyList()
        isPhone() -> List(size = teaserCount) { 1 }
        // On smaller tablets rows hold two teasers and an odd count gets a single-teaser first
        // row, so 5 teasers give ceil(5/2)=3 rows sized [1,2,2].
        isBigTablet().not() -> {
            (0 until ceil(teaserCount / 2f).toInt()).map { index ->
                if (teaserCount.isEven().not() && index == 0) {
                    1
                } else {
                    2
                }
            }.toList()
        }

        else -> { // Big tablet
            (0 until ceil(teaserCount / 4f).toInt()).map { index ->
                when {
                    // Big tablets use rows of four with the remainder first, so 6 teasers give
                    // [2,4].
                    index == 0 -> teaserCount % 4
                    else -> 4
                }.let { cellSize ->
                    when {
                        // An evenly divisible count leaves remainder 0, so the first row is full
                        // instead: 8 teasers give [4,4].
                        cellSize == 0 -> 4
                        else -> cellSize
                    }
                }
            }.toList()
        }
    }
}

@Composable
private fun getTeaserArrangementForDefaultTeaserBundle(teaserCount: Int): List<Int> {
    return when {
        teaserCount == 0 -> emptyList()
        isPhone() -> List(size = teaserCount) { 1 }
        isBigTablet().not() -> {
            (0 until ceil(teaserCount / 2f).toInt()).map { index ->
                if (teaserCount.isEven().not() && index == 0) {
                    1
                } else {
                    2
                }
            }.toList()
        }

        else -> { // Big tablet
            (0 until ceil(teaserCount / 3f).toInt()).map { index ->
                when {
                    // Rows of three work the same way: 7 teasers give ceil(7/3)=3 rows, the first
                    // of 7%3=1, so [1,3,3].
                    index == 0 -> teaserCount % 3
                    else -> 3
                }.let { cellSize ->
                    when {
                        cellSize == 0 -> 3
                        else -> cellSize
                    }
                }
            }.toList()
        }
    }
}

@Composable
private fun getTeaserArrangementForThemePackage(teaserCount: Int): List<Int> {
    return when {
        teaserCount == 0 -> emptyList()
        isPhone() -> List(size = teaserCount) { 1 }
        // Even counts are paired on every non-phone device, big tablets included, so 6 teasers
        // give [2,2,2].
        teaserCount.isEven() -> List(size = ceil(teaserCount / 2f).toInt()) { 2 }
        teaserCount.isEven().not() && isBigTablet().not() -> {
            (0 until ceil(teaserCount / 2f).toInt()).map { index ->
                if (index == 0) {
                    1
                } else {
                    2
                }
            }.toList()

        }

        else -> { // Big tablet
            (0 until ceil(teaserCount / 3f).toInt()).map { index ->
                when {
                    // Only odd counts on big tablets reach this branch, so 5 teasers give [2,3].
                    index == 0 -> teaserCount % 3
                    else -> 3
                }.let { cellSize ->
                    when {
                        cellSize == 0 -> 3
                        else -> cellSize
                    }
                }
            }.toList()
        }
    }
}


@Composable
private fun getTeaserArrangementForTopWidgetWithHtml(teaserCount: Int): List<Int> = when {
    teaserCount == 0 -> emptyList()
    isPhone() -> List(size = teaserCount) { 1 }
    // Even counts on big tablets fall through to pairs below, so rows of three appear only for odd
    // counts there.
    isBigTablet() && teaserCount.isEven().not() -> (0 until ceil(teaserCount / 3f).toInt()).map { index ->
        when {
            index == 0 -> teaserCount % 3
            else -> 3
        }.let { cellSize ->
            when {
                cellSize == 0 -> 3
                else -> cellSize
            }
        }
    }.toList()

    else -> (0 until ceil(teaserCount / 2f).toInt()).map { index ->
        if (index == 0 && teaserCount.isEven().not()) {
            // The odd teaser goes alone into the first row, so 3 teasers give [1,2].
            1
        } else {
            2
        }
    }.toList()
}
