/*
 * Builds a NavigationHelper from the user-state and settings repositories plus the Localytics and
 * paywall helpers, all taken from the Koin scope. Parameters passed at the call site are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.PaywallHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationHelperFactory : Function2<Scope, ParametersHolder, NavigationHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): NavigationHelper {
		return NavigationHelper(
				scope.get<UserStateRepository>(),
				scope.get<SettingsRepository>(),
				scope.get<LocalyticsHelper>(),
				scope.get<PaywallHelper>()
		)
	}
}
