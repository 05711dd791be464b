/*
 * The two destinations the screen can navigate to: login or registration.
 */
package net.synevio.components.screens.snacksfilter

enum class NavTarget {
    LOGIN, REGISTRATION
}
