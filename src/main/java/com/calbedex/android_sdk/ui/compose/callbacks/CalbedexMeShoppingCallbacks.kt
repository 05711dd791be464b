package com.calbedex.android_sdk.ui.compose.callbacks

/**
 * Grouped callbacks for shopping interactions inside stories.
 */
data class CalbedexMeShoppingCallbacks(
    val onShopping: ((url: String?, name: String) -> Unit)? = null
)
