/*
 * Declares one integer constant that is visible only inside this file.
 */
package net.synevio.components.logic

private const val PERMISSION_BITMASK_PREMIUM = 0x1bf
