package net.synevio.components.screens.main

/**
 * Display time for messages, kept as an Int rather than a Long.
 */
private const val MESSAGE_DISPLAY_TIME = 3000
