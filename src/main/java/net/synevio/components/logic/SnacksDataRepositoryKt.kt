/*
 * Declares a file-private constant of three, visible only within this file.
 */
package net.synevio.components.logic

private const val MAX_DYNAMIC_CONTENT_FOR_LOGGED_OUT = 3
