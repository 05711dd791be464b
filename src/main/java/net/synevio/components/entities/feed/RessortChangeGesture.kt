package net.synevio.components.entities.feed

/**
 * Enumerates swipe directions and tab clicks as ways of switching ressort.
 */
enum class RessortChangeGesture {
    SWIPE_TO_LEFT, SWIPE_TO_RIGHT, CLICK_ON_TAB
}
