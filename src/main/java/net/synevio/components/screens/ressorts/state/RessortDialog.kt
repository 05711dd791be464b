/*
 * Describes a dialog through nullable Int fields for its texts and optional callbacks for its two
 * buttons, all defaulting to null.
 */
package net.synevio.components.screens.ressorts.state

data class RessortDialog(
    val title: Int? = null,
    val message: Int? = null,
    val positiveButtonText: Int? = null,
    val positiveAction: (() -> Unit)? = null,
    val negativeButtonText: Int? = null,
    val negativeAction: (() -> Unit)? = null,
)
