package net.synevio.components.screens.search

/**
 * Private to this file; only code here reads these values.
 */
private const val LIMIT_DAY = 10
private const val LIMIT_NIGHT = 17

private const val USER_INPUT_AWAIT_TIME = 1000L
