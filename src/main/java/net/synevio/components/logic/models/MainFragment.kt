/*
 * Five main sections, each carrying a fixed integer position from 0 to 4.
 */
package net.synevio.components.logic.models

enum class MainFragment(val position: Int) {
    HOME(0),AUDIO(1),BOOKMARKS(2),MYFAZ(3), GAMES(4)

}
