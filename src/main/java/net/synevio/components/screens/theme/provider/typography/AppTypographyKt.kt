/*
 * Composition local for app typography; reading without a provided value throws
 * IllegalStateException.
 */
@file:JvmName("AppTypographyKt")

package net.synevio.components.screens.theme.provider.typography

import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppTypography = staticCompositionLocalOf<AppTypography> {
    error("No AppTypography definition provided")
}
