package net.synevio.components.screens.easteregg.state

/**
 * A log that the easter egg screen shows in place of its option pages.
 */
enum class Log {
    AD_REQUESTS,
}
