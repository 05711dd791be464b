package net.synevio.components.screens.policy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Represents a flow of privacy settings resource identifiers.
 *
 * This class is responsible for mapping a source flow of boolean values
 * to corresponding integer resource IDs for privacy-related strings.
 *
 * @constructor Constructs an instance of `PrivacySettingsResIdFlow`.
 * @param source The source flow of boolean values indicating whether the user has a PUR subscription.
 * @param model An instance of `PolicyViewModel` used to access policy-related data and logic.
 */
class PrivacySettingsResIdFlow(
    private val source: Flow<Boolean>,
    private val model: PolicyViewModel
) : Flow<Int?> {
    /**
     * Every collection builds its own collector, so each subscriber maps the source values on its
     * own.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) {
        val realCollector = PrivacySettingsResIdCollector(collector, model)
        source.collect(realCollector)
    }
}
