/*
 * Supplies TrackingRepository, constructed over the TrackingDataStore resolved from the Koin
 * scope. The ParametersHolder argument is unused.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.TrackingRepository
import net.synevio.components.persistence.datastore.TrackingDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TrackingRepositoryDefinition : Function2<Scope, ParametersHolder, TrackingRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = TrackingRepository(
        single.get<TrackingDataStore>()
    )
}
