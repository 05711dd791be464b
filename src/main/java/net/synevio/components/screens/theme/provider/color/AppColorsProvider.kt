/*
 * Supplies one complete AppColors set each for light and dark.
 */
package net.synevio.components.screens.theme.provider.color

interface AppColorsProvider {

    fun provideLightColors(): AppColors

    fun provideDarkColors(): AppColors
}
