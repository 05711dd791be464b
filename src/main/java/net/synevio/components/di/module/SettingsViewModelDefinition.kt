/*
 * Creates a SettingsViewModel as a Koin definition. All six helpers are resolved from the scope by
 * their parameter types, and any passed parameters are ignored.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.settings.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(viewmodel: Scope, parameters: ParametersHolder): ViewModel {
        // Every helper type must be registered in the scope, or resolution fails here.
        return SettingsViewModel(
            adobeTrackingHelper = viewmodel.get(),
            loginHelper = viewmodel.get(),
            registerHelper = viewmodel.get(),
            sourcePointHelper = viewmodel.get(),
            audioPlayerManager = viewmodel.get(),
            navHelper = viewmodel.get(),
        )
    }
}
