/*
 * Maps each inset widget in a ressort to its reordered child ids, keyed by the widget's hash code,
 * or returns an empty map when reordering is off.
 */
package net.synevio.components.screens.ressorts

import net.synevio.components.entities.feed.FeedItem
import net.synevio.components.entities.feed.Ressort
import net.synevio.components.logic.ReorderInsetWidgetItemsUseCase

internal suspend fun reorderedInsetWidgetChildren(
    ressort: Ressort?,
    reorderEnabled: Boolean,
    reorderInsetWidgetItemsUseCase: ReorderInsetWidgetItemsUseCase,
): Map<Int, List<String>?> =
    if (!reorderEnabled || ressort == null) {
        emptyMap()
    } else {
        ressort.feedItems.filterIsInstance<FeedItem.InsetWidget>().associate {
            // Equal widgets share a hash code, so with duplicates associate keeps only the last
            // one's result.
            it.hashCode() to reorderInsetWidgetItemsUseCase(ressort.id, it.children.map { widgetItem -> widgetItem.id })
        }
    }
