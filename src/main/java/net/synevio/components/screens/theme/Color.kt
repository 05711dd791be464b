/*
 * Defines a light and a dark palette and exposes each color as an extension on Material Colors.
 * The extension picks its shade from that instance's isLight flag, so MaterialTheme.colors.grey300
 * gives the variant for the active theme. Extensions ending in Permanent skip that check and
 * return a fixed value. Dark greys mirror the light ones, with grey200 through grey700 in reverse
 * order.
 */
package net.synevio.components.screens.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

val fazGreyLight = Color(0xFFE8EDEE)
val fazDarkBlueLight = Color(0xFF110A35)
val mgDarkLight = Color(0xFF212529)
val whiteLight = Color(0xFFFFFFFF)
/**
 * This is the same value as mgDarkLight, not pure black. Only blackDark is 0xFF000000.
 */
private val blackLight = Color(0xFF212529)
private val grey200Light = Color(0xFF555555)
private val grey300Light = Color(0xFF717171)
private val grey400Light = Color(0xFF8E8E8E)
private val grey500Light = Color(0xFFAAAAAA)
private val grey600Light = Color(0xFFC6C6C6)
private val grey700Light = Color(0xFFE3E3E3)
private val grey900Light = Color(0xFFF7F7F7)
private val mgGreenLight = Color(0xFF478517)
private val mgRedLight = Color(0xFFC60000)
private val fazErrorLight = Color(0xFFA85100)

private val fazGreyDark = Color(0XFF323D46)
/**
 * fazDarkBlue, mgDark and white take each other's light values in dark mode. For example,
 * whiteDark equals mgDarkLight and mgDarkDark equals whiteLight.
 */
val fazDarkBlueDark = Color(0xFFE8EDEE)
val mgDarkDark = Color(0xFFFFFFFF)
val whiteDark = Color(0xFF212529)
private val blackDark = Color(0xFF000000)
private val grey200Dark = Color(0xFFE3E3E3)
private val grey300Dark = Color(0xFFC6C6C6)
private val grey400Dark = Color(0xFFAAAAAA)
private val grey500Dark = Color(0xFF8E8E8E)
private val grey600Dark = Color(0XFF717171)
private val grey700Dark = Color(0xFF555555)
private val grey900Dark = Color(0xFF393939)
private val mgGreenDark = Color(0XFF55AC26)
private val mgRedDark = Color(0xFFFF4242)
private val fazErrorDark = Color(0xFFF89A44)

/**
 * For example, fazGrey gives 0xFFE8EDEE when isLight is true and 0xFF323D46 when it is false.
 */
val Colors.fazGrey get() = if (isLight) fazGreyLight else fazGreyDark
val Colors.fazDarkBlue get() = if (isLight) fazDarkBlueLight else fazDarkBlueDark
val Colors.mgDark get() = if (isLight) mgDarkLight else mgDarkDark
val Colors.white get() = if (isLight) whiteLight else whiteDark
val Colors.black get() = if (isLight) blackLight else blackDark
val Colors.grey200 get() = if (isLight) grey200Light else grey200Dark
val Colors.grey300 get() = if (isLight) grey300Light else grey300Dark
val Colors.grey400 get() = if (isLight) grey400Light else grey400Dark
val Colors.grey500 get() = if (isLight) grey500Light else grey500Dark
val Colors.grey600 get() = if (isLight) grey600Light else grey600Dark
val Colors.grey700 get() = if (isLight) grey700Light else grey700Dark
val Colors.grey900 get() = if (isLight) grey900Light else grey900Dark
val Colors.mgGreen get() = if (isLight) mgGreenLight else mgGreenDark
val Colors.mgRed get() = if (isLight) mgRedLight else mgRedDark
val Colors.fazError get() = if (isLight) fazErrorLight else fazErrorDark

/**
 * These ignore isLight. For example, whitePermanent stays 0xFFFFFFFF in dark mode even though
 * white resolves to 0xFF212529 there.
 */
val Colors.fazGreyPermanent get() = fazGreyLight
val Colors.fazDarkBluePermanent get() = fazDarkBlueLight
val Colors.mgDarkPermanent get() = mgDarkLight
val Colors.whitePermanent get() = whiteLight
/**
 * This is the only Permanent that takes the dark-palette value. All the others use the light
 * shades.
 */
val Colors.blackPermanent get() = blackDark
val Colors.grey300Permanent get() = grey300Light
val Colors.grey400Permanent get() = grey400Light
val Colors.grey600Permanent get() = grey600Light
/**
 * This value is built inline and has no named constant or light/dark pair.
 */
val Colors.fazStoererPermanent get() = Color(0xFF8C7421)
val Colors.mgRedPermanent get() = mgRedLight
