package net.synevio.components.screens.ressorts

/**
 * File-private: only code in this file can read these view-type values.
 */
private const val VIEW_TYPE_INVALID = -1
private const val VIEW_TYPE_ADDEND_FOR_TEASER_TYPES = 100
private const val VIEW_TYPE_DEFAULT_LAYOUT_FOR_COMPACT_TEASER = 1000
