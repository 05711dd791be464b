package net.synevio.components.screens.settings

/**
 * A navigation target emitted by the settings screen.
 */
sealed interface NavTarget {
    /** Navigate to an arbitrary URL. */
    data class Url(val url: String) : NavTarget

    /** Navigate to the app's home screen. */
    data object Home : NavTarget
}
