/*
 * Supplies Koin with a DataRepository built on the ApiDataSource resolved from the scope. Any
 * parameters passed at injection time are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.DataRepository
import net.synevio.components.network.ApiDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataRepositoryDefinition : Function2<Scope, ParametersHolder, DataRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = DataRepository(
        single.get<ApiDataSource>()
    )
}
