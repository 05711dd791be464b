/*
 * Tells whether system dark mode is on: it reads isNightModeActive on API 30 and above, and
 * otherwise checks the uiMode night bits.
 */
@file:JvmName("ConfigurationExtensionsKt")

package net.synevio.components.extensions

import android.content.res.Configuration
import android.os.Build

fun Configuration.isSystemDarkModeActive(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        isNightModeActive
    } else {
        (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
