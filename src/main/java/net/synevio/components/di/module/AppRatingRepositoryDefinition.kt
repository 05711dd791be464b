/*
 * Creates AppRatingRepository by resolving its single AppRatingDataStore dependency from the Koin
 * scope. The ParametersHolder exists only to match the Function2 shape and is ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.AppRatingRepository
import net.synevio.components.persistence.datastore.AppRatingDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AppRatingRepositoryDefinition : Function2<Scope, ParametersHolder, AppRatingRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = AppRatingRepository(
        single.get<AppRatingDataStore>()
    )
}
