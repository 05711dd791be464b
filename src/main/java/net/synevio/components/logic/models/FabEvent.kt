/*
 * Fab actions as singleton data objects; a when over this sealed class needs no else branch.
 */
package net.synevio.components.logic.models

sealed class FabEvent {
    data object ScrollToTop : FabEvent()
    data object ToggleState : FabEvent()
    data object ToggleBookmark : FabEvent()
    data object Share : FabEvent()
    data object Gift : FabEvent()
    data object Listen : FabEvent()
    data object OpenComments : FabEvent()
}
