/*
 * Wires FAZLegalRepositoryImpl to the ApiDataSource resolved from the Koin scope. It is a
 * single-dependency definition whose ParametersHolder is unused.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.FAZLegalRepositoryImpl
import net.synevio.components.network.ApiDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FAZLegalRepositoryImplDefinition : Function2<Scope, ParametersHolder, FAZLegalRepositoryImpl> {
    override fun invoke(single: Scope, it: ParametersHolder) = FAZLegalRepositoryImpl(
        single.get<ApiDataSource>()
    )
}
