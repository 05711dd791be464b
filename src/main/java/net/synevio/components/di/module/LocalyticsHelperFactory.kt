/*
 * Builds a LocalyticsHelper from three repositories, the settings data store and the date helper,
 * all resolved from the Koin scope.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.persistence.datastore.SettingsDataStore
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LocalyticsHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalyticsHelperFactory : Function2<Scope, ParametersHolder, LocalyticsHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): LocalyticsHelper {
		// Arguments go in by position, so reordering the constructor or adding a parameter to it
		// means editing this list. The ParametersHolder is never read.
		return LocalyticsHelper(
				scope.get<UserStateRepository>(),
				scope.get<EasterEggRepository>(),
				scope.get<TrackingRepository>(),
				scope.get<SettingsDataStore>(),
				scope.get<DateHelper>()
		)
	}
}
