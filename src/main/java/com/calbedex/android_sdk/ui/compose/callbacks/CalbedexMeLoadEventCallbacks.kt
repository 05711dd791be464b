package com.calbedex.android_sdk.ui.compose.callbacks

/**
 * Grouped callbacks for widget load lifecycle events.
 */
data class CalbedexMeLoadEventCallbacks(
    val onLoad: ((id: String, error: Error?) -> Unit)? = null,
    val onFail: ((error: Error?) -> Unit)? = null
)
