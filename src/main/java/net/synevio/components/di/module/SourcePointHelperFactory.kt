/*
 * Builds a SourcePointHelper from six scope-resolved dependencies: two repositories, the cookie,
 * deep-link and navigation helpers, and the Adjust tracking helper.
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

class SourcePointHelperFactory : Function2<Scope, ParametersHolder, SourcePointHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): SourcePointHelper {
		// The DeepLinkHelper factory in this package resolves fourteen dependencies of its own, so
		// this call can reach much of the graph. Any missing definition throws before
		// SourcePointHelper is constructed.
		return SourcePointHelper(
				scope.get<UserStateRepository>(),
				scope.get<TrackingRepository>(),
				scope.get<CookieHelper>(),
				scope.get<DeepLinkHelper>(),
				scope.get<NavigationHelper>(),
				scope.get<AdjustTrackingHelper>()
		)
	}
}
