/*
 * Groups the Compose colors a theme hands to UI components into twelve immutable data classes, one
 * per area of the interface, each nested inside and implementing a single sealed interface. Every
 * color is a required constructor parameter with no default, so whoever builds a theme must supply
 * each value explicitly, and leaving one out fails at compile time. The only value fixed in code
 * is the black held by the background group. Because the groups are data classes, a variant can be
 * derived from an existing one with copy, changing only the named colors while the rest carry
 * over.
 */
package net.synevio.components.screens.theme.provider.color

import androidx.compose.ui.graphics.Color

/**
 * Being sealed, the interface can only be implemented by types in this module and package, here
 * the nested data classes, so a when expression over a ComponentColors value can cover every group
 * and needs no else branch. Adding a new group makes such a when fail to compile until it handles
 * the new case. Each group's equals, hashCode, toString and componentN functions come from its
 * constructor properties alone, so two instances built from the same colors compare equal. The
 * interface declares no members, so callers must check the concrete type before reading any color.
 */
sealed interface ComponentColors {

    // -------------------------------------------------------------------------
    // TEXT
    // 13 colors
    // -------------------------------------------------------------------------

    data class Text(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val disabled: Color,
        val hint: Color,
        val inverse: Color,
        val badge: Color,
        val badgeBackground: Color,
        val error: Color,
        val link: Color,
        val permanentDark: Color,
        val heading: Color,
        val source: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // BACKGROUND
    // 10 colors
    // -------------------------------------------------------------------------

    data class Background(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val quaternary: Color,
        val dark: Color,
        val placeholder: Color,
        val breakingNews: Color,
        val tag: Color,
        val permanentDark: Color,
        val premium: Color,
    ) : ComponentColors {
        /**
         * The value is declared in the class body rather than the constructor, so it cannot be set
         * when building an instance and is identical in every one. It is also left out of the
         * generated equals, hashCode, toString, copy and componentN functions. For example, two
         * Background values that differ only here cannot exist, and copy never changes it. The
         * literal is ARGB with an alpha byte of FF, which makes it fully opaque with zero red,
         * green and blue, so it does not follow the theme's other background colors.
         */
        val black: Color = Color(0xFF000000)
    }

    // -------------------------------------------------------------------------
    // BORDER
    // 6 colors
    // -------------------------------------------------------------------------

    data class Border(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val inactive: Color,
        val inverse: Color,
        val separator: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // BUTTON
    // 11 colors
    // -------------------------------------------------------------------------

    data class Button(
        val primaryBackground: Color,
        val primaryText: Color,
        val secondaryText: Color,
        val accentBackground: Color,
        val accentText: Color,
        val contextMenuTint: Color,
        val contextMenuTintInverse: Color,
        val secondary: Color,
        val disabledSegments: Color,
        val dialog: Color,
        val ripple: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // NAVIGATION
    // 8 colors
    // -------------------------------------------------------------------------

    data class Navigation(
        val barBackground: Color,
        val barTint: Color,
        val barTitle: Color,
        val tabBarBackground: Color,
        val tabBarSelectedTint: Color,
        val tabBarUnselectedTint: Color,
        val toolbarBackground: Color,
        val toolbarTint: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // ADVERTISING
    // 2 colors
    // -------------------------------------------------------------------------

    data class Advertising(
        val labelText: Color,
        val background: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // EASTER_EGG
    // 2 colors
    // -------------------------------------------------------------------------

    data class EasterEgg(
        val primaryBorder: Color,
        val secondaryText: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // INTERACTIVE
    // 8 colors
    // -------------------------------------------------------------------------

    data class Interactive(
        val progressTrack: Color,
        val progressFill: Color,
        val chartPositive: Color,
        val chartNegative: Color,
        val sliderThumb: Color,
        val sliderMinimumTrack: Color,
        val sliderMaximumTrack: Color,
        val pageIndicator: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // INPUT
    // 5 colors
    // -------------------------------------------------------------------------

    data class Input(
        val inactiveBorder: Color,
        val placeholder: Color,
        val label: Color,
        val textSelectionHandle: Color,
        val textSelectionBackground: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // LOADING
    // 4 colors
    // -------------------------------------------------------------------------

    data class Loading(
        val shimmer: Color,
        val primaryIndicator: Color,
        val secondaryIndicator: Color,
        val imagePlaceholder: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // SPECIAL
    // 4 colors
    // -------------------------------------------------------------------------

    data class Special(
        val modalHandle: Color,
        val modalClose: Color,
        val accentAlert: Color,
        val accentBadge: Color,
    ) : ComponentColors

    // -------------------------------------------------------------------------
    // TEASER
    // 8 colors
    // -------------------------------------------------------------------------

    data class Teaser(
        val titleStandard: Color,
        val titleVideo: Color,
        val introduction: Color,
        val introductionVideo: Color,
        val tag: Color,
        val tagVideo: Color,
        val liveblogIndicator: Color,
        val guestContribution: Color,
    ) : ComponentColors
}
