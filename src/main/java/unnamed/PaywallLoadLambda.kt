/*
 * PaywallLoadLambda runs one of two view-model tasks chosen by mode. Mode 0 requests the user id
 * and switches to the settings store's dispatcher to run a refresh task. Any other mode loads the
 * paywall config and products into analytics and then sets the reported paywall type.
 */
package unnamed

import net.synevio.components.entities.appconfig.PaywallConfig

class PaywallLoadLambda(
    val viewModel: MainNavigationViewModel,
    val mode: Byte,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (mode.toInt()) {
            0 -> {
                viewModel.userRepository.userId(true)
                val store = viewModel.settingsStore.store
                TaskLaunch.switchContext(store.dispatcher, StoreRefreshTask(store, null, 10))
            }
            else -> {
                val analytics = viewModel.analytics
                val navigationHelper = viewModel.navigationHelper
                val config = navigationHelper.loadPaywallConfig() as PaywallConfig
                analytics.paywallStore.save(config)
                // Products for both paywall types are requested in one call and passed to
                // analytics as a map.
                val products = navigationHelper.loadProducts(arrayOf(PaywallType.F_PLUS, PaywallType.PREMIUM))
                analytics.updateProducts(products as Map<*, *>)
                val flow = viewModel.configRepository.paywallConfigFlow(PaywallType.F_PLUS)
                val modalConfig = FlowTerminals.firstValue(flow) as PaywallConfig?
                // The paywall type is only reported when the modal paywall is enabled.
                var paywallType: String? = null
                // modalPaywall is compared with true, so a null config or a null flag counts as
                // disabled and setPaywallType receives null.
                if (modalConfig?.modalPaywall == true) {
                    paywallType = navigationHelper.paywallTypeForKeyValue(NavigationHelper.defaultSource)
                }
                analytics.keyValues.setPaywallType(paywallType)
            }
        }
    }
}
