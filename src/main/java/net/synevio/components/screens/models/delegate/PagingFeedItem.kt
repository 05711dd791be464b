/*
 * Contract for a horizontally paged feed row that supplies a snapping layout manager and exposes
 * the selected page and indicator count as StateFlows.
 */
package net.synevio.components.screens.models.delegate

import android.content.Context

import kotlinx.coroutines.flow.StateFlow

import net.synevio.components.util.views.SnappyLinearLayoutManager

interface PagingFeedItem {

    val indicatorCount: StateFlow<Int>

    fun getLayoutManager(context: Context, itemCount: Int): SnappyLinearLayoutManager

    val selectedPage: StateFlow<Int>

    fun updateItemCountPerPage(itemCount: Int)

    fun updatePageIndicator(itemCount: Int)
}
