/*
 * Declares a marker annotation with no parameters or members.
 */
package net.synevio.components.screens

annotation class PreviewLightDark
