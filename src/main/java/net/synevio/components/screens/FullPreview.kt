/*
 * Declares a marker annotation with no members or meta-annotations.
 */
package net.synevio.components.screens

annotation class FullPreview
