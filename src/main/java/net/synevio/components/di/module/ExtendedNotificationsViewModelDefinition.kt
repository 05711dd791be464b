/*
 * Builds an extended notifications view model on each invocation from the notifications repository
 * and the Firebase helper, both resolved from the Koin scope; caller parameters are unused.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel

import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import net.synevio.components.util.push.FirebaseHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtendedNotificationsViewModelDefinition : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val repo = scope.get<NotificationsRepository>()
        val helper = scope.get<FirebaseHelper>()
        // The repository comes first, matching the constructor order.
        return ExtendedNotificationsViewModel(repo, helper)
    }
}
