package net.synevio.components.logic.models.capabilities

/**
 * The tabs of the My FAZ screen, in the order the app capabilities list them.
 */
enum class MyFazTab {
    MY_TOPICS,
    BOOKMARKS,
    READING_HISTORY
}
