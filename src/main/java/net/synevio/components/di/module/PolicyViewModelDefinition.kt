/*
 * Builds a PolicyViewModel from a Koin scope: four dependencies resolve by type, and the policy
 * type comes from the caller.
 */
package net.synevio.components.di.module

import net.synevio.components.screens.policy.PolicyType
import net.synevio.components.screens.policy.PolicyViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PolicyViewModelDefinition : Function2<Scope, ParametersHolder, PolicyViewModel> {
    /**
     * The policy type is passed last but is still read from parameter index 0, the only index
     * used.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder) = PolicyViewModel(
        legalRepository = scope.get(),
        paywallHelper = scope.get(),
        iapManager = scope.get(),
        deepLinkHelper = scope.get(),
        policyType = parameters.elementAt(0, PolicyType::class)
    )
}
