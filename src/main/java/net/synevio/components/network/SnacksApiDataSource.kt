package net.synevio.components.network

/**
 * Thirty seconds, declared as Long rather than Int.
 */
private const val DEFAULT_TIMEOUT_IN_SECONDS = 30L
