package net.synevio.components.screens.ressorts

/**
 * Negative, so it can never equal a real list position.
 */
private const val INVALID_INDEX = -1
