/*
 * Groups optional handlers for widget scroll changes, actions and events; each defaults to null.
 */
package com.calbedex.android_sdk.ui.compose.callbacks

import unnamed.Callback3
import unnamed.SuspendFunction2

data class CalbedexMeInteractionCallbacks(
    val onWidgetScrollChanged: Callback3? = null,
    val onAction: SuspendFunction2? = null,
    val onEvent: SuspendFunction2? = null,
)
