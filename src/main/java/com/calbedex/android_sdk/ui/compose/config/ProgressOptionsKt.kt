/*
 * Builds a ProgressOptions holding the progress-bar flag and keeps that same instance across
 * recompositions until the flag changes.
 */
package com.calbedex.android_sdk.ui.compose.config

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberProgressOptions(
    showProgressBar: Boolean = true,
): ProgressOptions {
    return remember(showProgressBar) {
        ProgressOptions(
            showProgressBar = showProgressBar,
        )
    }
}
