/*
 * Two optional handlers for link opens and story deeplinks, null by default.
 */
package com.calbedex.android_sdk.ui.compose.callbacks

import unnamed.SuspendFunction2

data class CalbedexMeLinkInterceptionCallbacks(
    val onLinkOpenTriggered: SuspendFunction2? = null,
    val onStoryDeeplinkTriggered: SuspendFunction2? = null,
)
