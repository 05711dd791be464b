/*
 * Produces FAZAppCapabilitiesRepositoryImpl for Koin, handing it the scope's UserStateRepository.
 * Requesting this type therefore also requires a UserStateRepository definition, and injection
 * parameters are ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.UserStateRepository
import net.synevio.components.logic.capabilities.FAZAppCapabilitiesRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FAZAppCapabilitiesRepositoryImplDefinition : Function2<Scope, ParametersHolder, FAZAppCapabilitiesRepositoryImpl> {
    override fun invoke(single: Scope, it: ParametersHolder) = FAZAppCapabilitiesRepositoryImpl(
        single.get<UserStateRepository>()
    )
}
