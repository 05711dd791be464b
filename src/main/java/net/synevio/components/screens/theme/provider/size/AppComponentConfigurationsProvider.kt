/*
 * Contract for any source that builds the app's component configurations.
 */
package net.synevio.components.screens.theme.provider.size

interface AppComponentConfigurationsProvider {

    fun provideAppComponentConfigurations(): AppComponentConfigurations

}
