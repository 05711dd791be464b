/*
 * Constructs EasterEggRepository around the EasterEggDataStore looked up in the Koin scope. It has
 * no other inputs, and the ParametersHolder argument goes unread.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.EasterEggRepository
import net.synevio.components.persistence.datastore.EasterEggDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EasterEggRepositoryDefinition : Function2<Scope, ParametersHolder, EasterEggRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = EasterEggRepository(
        single.get<EasterEggDataStore>()
    )
}
