/*
 * Defines an assistant item that shows the bookmark prompt text and adds a theme-matched
 * BookmarkPlaylistButton to the inherited buttons list.
 */
package net.synevio.components.screens.myfaz.assistant

import net.synevio.components.R

class BookmarkPlaylistAssistant(isDarkTheme: Boolean) : AssistantItem(isDarkTheme) {

    init {
        buttons.add(BookmarkPlaylistButton(isDarkTheme))
    }

    override val textResource: Int
        get() = R.string.assistant_bookmark_text
}
