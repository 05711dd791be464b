/*
 * Creates a new audio paywall dialog view model on each invocation, fed only by the app config
 * repository resolved from the given scope.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.screens.audiotab.AudioPaywallDialogViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AudioPaywallDialogViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * The parameters argument is never read, so callers need not pass any.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val appConfigRepository = scope.get<AppConfigRepository>()
        return AudioPaywallDialogViewModel(appConfigRepository)
    }
}
