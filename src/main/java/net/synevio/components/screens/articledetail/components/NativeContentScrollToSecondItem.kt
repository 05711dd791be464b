/*
 * Jumps the list straight to index 2 at offset zero, without animation.
 */
package net.synevio.components.screens.articledetail.components

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToSecondItem(listState: LazyListState) {
    listState.scrollToItem(2)
}
