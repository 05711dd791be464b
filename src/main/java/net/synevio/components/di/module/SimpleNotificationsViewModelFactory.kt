/*
 * Builds SimpleNotificationsViewModel for Koin from the NotificationsRepository and FirebaseHelper
 * in the calling scope, creating a new instance per invoke.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.screens.notification.SimpleNotificationsViewModel
import net.synevio.components.util.push.FirebaseHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SimpleNotificationsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // It takes the same first two dependencies as ExtendedNotificationsViewModelFactory,
        // without DeepLinkHelper.
        return SimpleNotificationsViewModel(
            scope.get<NotificationsRepository>(),
            scope.get<FirebaseHelper>()
        )
    }
}
