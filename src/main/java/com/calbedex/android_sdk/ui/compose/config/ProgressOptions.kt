package com.calbedex.android_sdk.ui.compose.config

/**
 * Progress/loading UI options with sensible defaults.
 *
 * @property showProgressBar Show/hide the progress bar in stories.
 */
data class ProgressOptions(
    val showProgressBar: Boolean = true
)
