/*
 * Constructs ReadingHistoryRepository from a ReadingHistoryDataStore and the ApiDataSource, both
 * resolved from the Koin scope. The ParametersHolder plays no part.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.ReadingHistoryRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.ReadingHistoryDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ReadingHistoryRepositoryDefinition : Function2<Scope, ParametersHolder, ReadingHistoryRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = ReadingHistoryRepository(
        single.get<ReadingHistoryDataStore>(),
        single.get<ApiDataSource>()
    )
}
