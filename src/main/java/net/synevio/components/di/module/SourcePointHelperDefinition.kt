/*
 * Builds SourcePointHelper from six scope-resolved collaborators: UserStateRepository,
 * TrackingRepository, CookieHelper, DeepLinkHelper, NavigationHelper and AdjustTrackingHelper.
 * They are passed positionally in the order the constructor expects.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.SourcePointHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SourcePointHelperDefinition : Function2<Scope, ParametersHolder, SourcePointHelper> {
    /**
     * Every dependency must have a Koin definition reachable from this scope, or get throws before
     * the helper is built. Injection-time parameters are not used.
     */
    override fun invoke(single: Scope, it: ParametersHolder) = SourcePointHelper(
        single.get<UserStateRepository>(),
        single.get<TrackingRepository>(),
        single.get<CookieHelper>(),
        single.get<DeepLinkHelper>(),
        single.get<NavigationHelper>(),
        single.get<AdjustTrackingHelper>()
    )
}
