/*
 * Contract for any source that supplies the app's typography.
 */
package net.synevio.components.screens.theme.provider.typography

interface AppTypographyProvider {

    fun provideAppTypography(): AppTypography

}
