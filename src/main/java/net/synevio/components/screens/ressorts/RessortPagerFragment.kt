package net.synevio.components.screens.ressorts

/**
 * Fragment arguments must be written and read with this same key.
 */
private const val ARG_RESSORT_SELECTION = "parentRessortId"
