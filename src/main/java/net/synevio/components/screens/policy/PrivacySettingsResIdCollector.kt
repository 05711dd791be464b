package net.synevio.components.screens.policy

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.R

/**
 * A FlowCollector that processes boolean values emitted by a source flow and determines
 * the appropriate resource ID for privacy settings based on the given policy type and models' configuration.
 *
 * @constructor
 * @param collector Downstream collector to emit resource ID values.
 * @param model The model instance containing policy type and configuration settings.
 */
class PrivacySettingsResIdCollector(
    private val collector: FlowCollector<Int?>,
    private val model: PolicyViewModel
) : FlowCollector<Boolean> {
    /**
     * Only PRIVACY gets a button label; every other policy type emits null.
     */
    override suspend fun emit(value: Boolean) {
        val result =
            if (model.policyType == PolicyType.PRIVACY) {
                // The revert-consent label shows only when PUR is supported and the user has no
                // PUR subscription.
                if (!value && model.purSupported) {
                    R.string.pur_revert_consent
                } else {
                    R.string.privacy_manager
                }
            } else {
                null
            }

        collector.emit(result)
    }
}
