/*
 * Builds ExtendedNotificationsViewModel for Koin, where invoke looks up NotificationsRepository,
 * FirebaseHelper and DeepLinkHelper in the scope and passes them in that order to a new view
 * model.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.push.FirebaseHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExtendedNotificationsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // The first two arguments are the same two types that SimpleNotificationsViewModelFactory
        // resolves, and DeepLinkHelper is added third.
        return ExtendedNotificationsViewModel(
            scope.get<NotificationsRepository>(),
            scope.get<FirebaseHelper>(),
            scope.get<DeepLinkHelper>(),
        )
    }
}
