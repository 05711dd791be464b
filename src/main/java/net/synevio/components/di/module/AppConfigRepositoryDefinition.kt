/*
 * Builds an AppConfigRepository for Koin from the scope's AppConfigDataStore and ApiDataSource, in
 * that constructor order. The ParametersHolder is never read, so call-site parameters have no
 * effect.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppConfigRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.AppConfigDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppConfigRepositoryDefinition : Function2<Scope, ParametersHolder, AppConfigRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = AppConfigRepository(
        single.get<AppConfigDataStore>(),
        single.get<ApiDataSource>()
    )
}
