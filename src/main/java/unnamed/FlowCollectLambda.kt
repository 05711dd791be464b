/*
 * Scrolls a list to an index and offset, using the density of the current layout result.
 */
package unnamed

suspend fun ScrollReceiver.scrollToItemLambda(state: ListState, index: Int, scrollOffset: Int) {
    val scrollScope = ListScrollScope(this, state, 0)
    val density = (state.layoutState.value as ListLayoutResult).density
    scrollToItem(scrollScope, index, scrollOffset, 100, density)
}
