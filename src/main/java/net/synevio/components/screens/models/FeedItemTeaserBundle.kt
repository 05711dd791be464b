package net.synevio.components.screens.models

/**
 * File-private column counts, named by their value.
 */
private const val TWO_COLUMNS: Int = 2
private const val THREE_COLUMNS: Int = 3
private const val FOUR_COLUMNS: Int = 4
private const val SIX_COLUMNS: Int = 6
