package net.synevio.components.logic

/**
 * Private at top level, so visible only within this file.
 */
private const val MORE_TOP_CONTENT_COUNT = 5
