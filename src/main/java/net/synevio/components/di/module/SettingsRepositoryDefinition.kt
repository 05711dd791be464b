/*
 * Produces SettingsRepository from the NewsDataStore, SettingsDataStore and UserStateRepository
 * held in the Koin scope. Resolving it therefore pulls in UserStateRepository and whatever that
 * definition needs, and injection parameters are unused.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.SettingsRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.persistence.datastore.NewsDataStore
import net.synevio.components.persistence.datastore.SettingsDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SettingsRepositoryDefinition : Function2<Scope, ParametersHolder, SettingsRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = SettingsRepository(
        single.get<NewsDataStore>(),
        single.get<SettingsDataStore>(),
        single.get<UserStateRepository>()
    )
}
