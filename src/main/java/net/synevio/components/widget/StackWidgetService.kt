package net.synevio.components.widget

/**
 * Private to this file, so changing it affects only StackWidgetService.kt code.
 */
private const val IMAGE_SIZE = 300
