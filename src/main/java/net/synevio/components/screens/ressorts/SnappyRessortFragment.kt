package net.synevio.components.screens.ressorts

/**
 * Toast duration in milliseconds, so 3500 is 3.5 seconds.
 */
private const val LONG_TOAST_DURATION = 3500L
