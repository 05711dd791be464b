/*
 * Creates a SimpleNotificationsViewModel as a Koin definition. Its repository and Firebase helper
 * come from the scope, and any passed parameters are ignored.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.screens.notification.SimpleNotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SimpleNotificationsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(viewModel: Scope, parameters: ParametersHolder): ViewModel {
        return SimpleNotificationsViewModel(
            repository = viewModel.get(),
            firebaseHelper = viewModel.get(),
        )
    }
}
