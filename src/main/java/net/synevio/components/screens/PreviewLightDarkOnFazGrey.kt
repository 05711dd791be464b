/*
 * Declares a parameterless annotation kept at runtime, so reflection can read it.
 */
package net.synevio.components.screens

@Retention(AnnotationRetention.RUNTIME)
annotation class PreviewLightDarkOnFazGrey
