/*
 * Builds an INFOnlineTracker from the user-state and tracking repositories resolved from the Koin
 * scope. These are the same two dependencies the AdobeTargetHelper factory uses, and call-site
 * parameters are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.infonline.INFOnlineTracker

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class INFOnlineTrackerFactory : Function2<Scope, ParametersHolder, INFOnlineTracker> {
    override fun invoke(scope: Scope, params: ParametersHolder): INFOnlineTracker {
        return INFOnlineTracker(
            scope.get<UserStateRepository>(),
            scope.get<TrackingRepository>()
        )
    }
}
