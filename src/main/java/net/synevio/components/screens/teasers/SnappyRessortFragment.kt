package net.synevio.components.screens.teasers

/**
 * In milliseconds, so 3.5 seconds.
 */
private const val LONG_TOAST_DURATION = 3500L
