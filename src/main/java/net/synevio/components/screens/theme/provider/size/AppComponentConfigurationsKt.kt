/*
 * Composition local for component configurations; reading it without a provided value throws
 * IllegalStateException.
 */
@file:JvmName("AppComponentConfigurationsKt")

package net.synevio.components.screens.theme.provider.size

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppComponentConfigurations = staticCompositionLocalOf<AppComponentConfigurations> {
    error("No AppComponentConfigurations definition provided")
}
