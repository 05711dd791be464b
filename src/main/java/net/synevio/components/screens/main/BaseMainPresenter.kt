package net.synevio.components.screens.main

private const val ARTIKEL_STRING_LENGTH = 8

/**
 * Kept as a Long so it can be passed straight to coroutine delay().
 */
private const val DELAY_FOR_TRIGGERING_SOURCE_POINT = 250L
