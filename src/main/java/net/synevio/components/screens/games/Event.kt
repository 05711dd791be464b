/*
 * Events the games screen sends up; its only event asks for a web view reload.
 */
package net.synevio.components.screens.games

sealed interface Event {
    data object OnWebViewReload : Event
}
