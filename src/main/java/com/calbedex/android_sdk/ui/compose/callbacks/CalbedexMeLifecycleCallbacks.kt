/*
 * Groups optional handlers for story opened, finished, closed and shared moments; all four default
 * to null.
 */
package com.calbedex.android_sdk.ui.compose.callbacks

import unnamed.Callback3
import unnamed.SuspendFunction2

data class CalbedexMeLifecycleCallbacks(
    val onStoryOpened: SuspendFunction2? = null,
    val onStoryFinished: SuspendFunction2? = null,
    val onStoryClosed: Callback3? = null,
    val onStoryShared: Callback3? = null,
)
