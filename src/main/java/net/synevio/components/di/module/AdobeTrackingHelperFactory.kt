/*
 * Builds an AdobeTrackingHelper from four dependencies resolved out of the Koin scope. One of them
 * is an AdobeTargetHelper, so a definition for that helper must also be reachable. Call-site
 * parameters are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DateHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AdobeTrackingHelperFactory : Function2<Scope, ParametersHolder, AdobeTrackingHelper> {
    override fun invoke(scope: Scope, params: ParametersHolder): AdobeTrackingHelper {
        // Arguments are positional and evaluated left to right, so their order must follow the
        // constructor's parameter order.
        return AdobeTrackingHelper(
            scope.get<UserStateRepository>(),
            scope.get<TrackingRepository>(),
            scope.get<AdobeTargetHelper>(),
            scope.get<DateHelper>()
        )
    }
}
