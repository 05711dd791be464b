/*
 * Marks a teaser model that reports whether a guest label is shown.
 */
package net.synevio.components.screens.models

interface GuestLabelSupportingTeaser {
    val showGuestLabel: Boolean
}
