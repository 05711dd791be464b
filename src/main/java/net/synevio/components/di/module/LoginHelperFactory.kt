/*
 * Builds a LoginHelper from nine dependencies resolved from the Koin scope: six repositories, the
 * cookie and Localytics helpers, and the API data source.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.BookmarksRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LocalyticsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LoginHelperFactory : Function2<Scope, ParametersHolder, LoginHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): LoginHelper {
		// Because LocalyticsHelper is among the arguments, resolving a LoginHelper also resolves
		// whatever LocalyticsHelper needs. A type with no reachable definition makes this call
		// throw before the constructor runs.
		return LoginHelper(
				scope.get<UserStateRepository>(),
				scope.get<NewsRepository>(),
				scope.get<SettingsRepository>(),
				scope.get<BookmarksRepository>(),
				scope.get<TrackingRepository>(),
				scope.get<SnacksDataRepository>(),
				scope.get<CookieHelper>(),
				scope.get<LocalyticsHelper>(),
				scope.get<ApiDataSource>()
		)
	}
}
