/*
 * Builds a RegisterHelper from the user-state repository, the API data source and a LoginHelper,
 * all resolved from the Koin scope. A LoginHelper definition must therefore be reachable whenever
 * this runs.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RegisterHelperFactory : Function2<Scope, ParametersHolder, RegisterHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): RegisterHelper {
		return RegisterHelper(
				scope.get<UserStateRepository>(),
				scope.get<ApiDataSource>(),
				scope.get<LoginHelper>()
		)
	}
}
