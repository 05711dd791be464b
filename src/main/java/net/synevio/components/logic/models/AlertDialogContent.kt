/*
 * Describes alert dialog text and up to three buttons.
 */
package net.synevio.components.logic.models

/**
 * Each button pairs an Int label with a callback; every field defaults to null.
 */
data class AlertDialogContent(
    val title: String? = null,
    val message: String? = null,
    val positiveButton: Int? = null,
    val positiveButtonAction: (() -> Unit)? = null,
    val negativeButton: Int? = null,
    val negativeButtonAction: (() -> Unit)? = null,
    val neutralButton: Int? = null,
    val neutralButtonAction: (() -> Unit)? = null
)
