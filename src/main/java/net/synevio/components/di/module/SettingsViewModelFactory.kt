/*
 * Creates SettingsViewModel for Koin, where invoke resolves six dependencies from the given scope,
 * from GetUiThemeUseCase through AudioPlayerManager, and returns a new view model each call.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.GetUiThemeUseCase
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.screens.settings.SettingsViewModel
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.SourcePointHelper
import net.synevio.components.util.audioplayer.AudioPlayerManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Any one of these six lookups failing throws before SettingsViewModel is constructed, so
        // adding a constructor parameter also means registering its type with Koin and inserting
        // its lookup at the matching position.
        return SettingsViewModel(
            scope.get<GetUiThemeUseCase>(),
            scope.get<AdobeTrackingHelper>(),
            scope.get<LoginHelper>(),
            scope.get<RegisterHelper>(),
            scope.get<SourcePointHelper>(),
            scope.get<AudioPlayerManager>()
        )
    }
}
