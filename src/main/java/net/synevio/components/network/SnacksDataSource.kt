package net.synevio.components.network

/**
 * File-private header name. HTTP treats header names case-insensitively.
 */
private const val HEADER_USER_HASH = "UserHash"
