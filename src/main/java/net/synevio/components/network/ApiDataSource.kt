package net.synevio.components.network

/**
 * Header name for the plenigo token, visible only in this file.
 */
private const val HEADER_PLENIGO_TOKEN = "Plenigo-Token"
