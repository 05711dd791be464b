/*
 * Assembles a DeepLinkHelper from fourteen dependencies taken from the Koin scope: repositories,
 * local storage, login, registration, navigation, purchases and Adobe tracking. Several of these
 * types have their own factories in this package, so resolving this one pulls in a chain of
 * helpers. If any type cannot be resolved, the whole call throws.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.DataRepository
import net.synevio.components.logic.LoginHelper
import net.synevio.components.logic.NewsRepository
import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.logic.RegisterHelper
import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.SnacksDataRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.persistence.LocalDataSource
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.util.DeepLinkHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.iap.IAPManager

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DeepLinkHelperFactory : Function2<Scope, ParametersHolder, DeepLinkHelper> {
	override fun invoke(scope: Scope, params: ParametersHolder): DeepLinkHelper {
		// Each get runs in the written order, so when one type fails to resolve, the ones before
		// it have already been resolved. The list must also match the constructor's parameter
		// order.
		return DeepLinkHelper(
				scope.get<DataRepository>(),
				scope.get<UserStateRepository>(),
				scope.get<NewsRepository>(),
				scope.get<SnacksDataRepository>(),
				scope.get<SettingsRepository>(),
				scope.get<NotificationsRepository>(),
				scope.get<LocalyticsHelper>(),
				scope.get<LocalDataSource>(),
				scope.get<LoginHelper>(),
				scope.get<RegisterHelper>(),
				scope.get<NavigationHelper>(),
				scope.get<IAPManager>(),
				scope.get<AdobeTargetHelper>(),
				scope.get<AdobeTrackingHelper>()
		)
	}
}
