/*
 * Builds an AdobeTargetHelper for Koin from the user-state and tracking repositories resolved out
 * of the scope. The ParametersHolder is never read, so parameters passed at the call site have no
 * effect.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.adobe.AdobeTargetHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeTargetHelperFactory : Function2<Scope, ParametersHolder, AdobeTargetHelper> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdobeTargetHelper {
        return AdobeTargetHelper(
            scope.get<UserStateRepository>(),
            scope.get<TrackingRepository>()
        )
    }
}
