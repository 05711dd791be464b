package net.synevio.components.screens.search

/**
 * File-private wait after user input, held as a Long (500).
 */
private const val USER_INPUT_AWAIT_TIME = 500L
