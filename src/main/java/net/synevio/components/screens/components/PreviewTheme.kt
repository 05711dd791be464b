package net.synevio.components.screens.components

/**
 * Preview marker for the components in this package; like the ones in screens, it declares no members.
 */
annotation class PreviewTheme
