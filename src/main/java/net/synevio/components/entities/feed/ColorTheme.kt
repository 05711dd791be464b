/*
 * Models a feed item's background coloring: no theme, light and dark colors, or only one.
 */
package net.synevio.components.entities.feed

sealed interface ColorTheme {
    object None: ColorTheme
    data class Full(val backgroundColorLight: String, val backgroundColorDark: String): ColorTheme
    data class Light(val backgroundColor: String): ColorTheme
    data class Dark(val backgroundColor: String): ColorTheme
}
