package net.synevio.components.screens.articledetail

/**
 * Taboola matches mode and placement names by exact string, so spelling and case matter.
 */
private const val TABOOLA_MODE_ALTERNATING_THUMBNAILS_B = "alternating-thumbnails-android-b"
private const val TABOOLA_MODE_THUMBNAILS_TABLET = "thumbnails-tablet-android"
private const val TABOOLA_PLACEMENT_BELOW_ARTICLE_THUMBNAILS = "Tablet Below Article Thumbnails"
private const val TABOOLA_PLACEMENT_BELOW_ARTICLE_THUMBNAILS_I = "Mobile Below Article Thumbnails I"
private const val TABOOLA_DARK_MODE_KEY = "darkMode"
