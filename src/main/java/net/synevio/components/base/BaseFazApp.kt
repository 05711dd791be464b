package net.synevio.components.base

private const val TABOOLA_PUBLISHER_ID =
    "your-taboola-publisher-id"

/**
 * In milliseconds, so 30000 is 30 seconds.
 */
private const val NOTIFICATION_PERMISSION_REQUEST_DELAY = 30000L
