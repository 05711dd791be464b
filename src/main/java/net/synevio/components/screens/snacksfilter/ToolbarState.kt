/*
 * Lists the two states a toolbar can take: default and search.
 */
package net.synevio.components.screens.snacksfilter

enum class ToolbarState {
    DEFAULT, SEARCH
}
