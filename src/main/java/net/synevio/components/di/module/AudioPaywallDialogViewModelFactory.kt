/*
 * Supplies AudioPaywallDialogViewModel to Koin as a definition function, where each invoke builds
 * a new view model from three dependencies looked up in the calling scope.
 */
package net.synevio.components.di.module

import androidx.lifecycle.ViewModel
import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.screens.paywall.AudioPaywallDialogViewModel
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.util.iap.IAPManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AudioPaywallDialogViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): ViewModel {
        // Arguments are positional, so AppConfigRepository, IAPManager and AdjustTrackingHelper
        // must stay in the constructor's order, and scope.get throws if any of them has no
        // definition.
        return AudioPaywallDialogViewModel(
            scope.get<AppConfigRepository>(),
            scope.get<IAPManager>(),
            scope.get<AdjustTrackingHelper>()
        )
    }
}
