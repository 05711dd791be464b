/*
 * Names the three player layouts: mini, maxi and podcast.
 */
package net.synevio.components.screens.audiotab

enum class PlayerLayoutType {
    MINI,
    MAXI,
    PODCAST
}
