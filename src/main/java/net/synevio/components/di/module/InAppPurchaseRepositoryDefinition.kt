/*
 * Assembles InAppPurchaseRepository from the ApiDataSource and SubscriptionDataStore found in the
 * Koin scope. The arguments are passed positionally in that order, and the ParametersHolder
 * argument is ignored.
 */
package net.synevio.components.di.module

import net.synevio.components.logic.InAppPurchaseRepository
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class InAppPurchaseRepositoryDefinition : Function2<Scope, ParametersHolder, InAppPurchaseRepository> {
    override fun invoke(single: Scope, it: ParametersHolder) = InAppPurchaseRepository(
        single.get<ApiDataSource>(),
        single.get<SubscriptionDataStore>()
    )
}
