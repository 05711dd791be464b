/*
 * Emits true for each status found in the configured specificSubscriptions or equal to
 * DIGITAL_SUBSCRIPTION or PLENIGO_SUBSCRIPTION, otherwise false.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.common.UserStatus

class FazPlusWebSubscriptionFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val status = value as UserStatus?

        val hasWebSubscription = (BaseFazApp.instance.config.specificSubscriptions + setOf(
            UserStatus.DIGITAL_SUBSCRIPTION,
            UserStatus.PLENIGO_SUBSCRIPTION
        )).contains(status)

        collector.emit(hasWebSubscription)
    }
}
