/*
 * Gives Koin a LocalDataSource that wraps the LocalDataBase resolved from the scope. No
 * injection-time parameters are consulted.
 */
package net.synevio.components.di.module

import net.synevio.components.persistence.LocalDataBase
import net.synevio.components.persistence.LocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocalDataSourceDefinition : Function2<Scope, ParametersHolder, LocalDataSource> {
    override fun invoke(single: Scope, it: ParametersHolder) = LocalDataSource(
        single.get<LocalDataBase>()
    )
}
