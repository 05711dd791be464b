/*
 * Builds a PaywallHelper from the app-config and user-state repositories resolved from the Koin
 * scope, and the ParametersHolder is not read.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.util.PaywallHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PaywallHelperFactory : Function2<Scope, ParametersHolder, PaywallHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): PaywallHelper {
		return PaywallHelper(
				scope.get<AppConfigRepository>(),
				scope.get<UserStateRepository>(),
		)
	}
}
