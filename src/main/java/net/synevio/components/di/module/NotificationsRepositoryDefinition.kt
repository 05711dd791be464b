/*
 * Builds NotificationsRepository from the scope's SettingsDataStore, LocalDataBase and
 * ApiDataSource, in that order. It receives the database directly rather than through
 * LocalDataSource. Parameters given at injection are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.NotificationsRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.datastore.SettingsDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NotificationsRepositoryDefinition : Function2<Scope, ParametersHolder, NotificationsRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = NotificationsRepository(
        single.get<SettingsDataStore>(),
        single.get<LocalDataBase>(),
        single.get<ApiDataSource>()
    )
}
