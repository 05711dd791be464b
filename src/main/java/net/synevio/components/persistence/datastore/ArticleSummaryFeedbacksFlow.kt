/*
 * Exposes the feedback map as a Flow: each collect call collects the Preferences upstream through
 * a new ArticleSummaryFeedbacksCollector, so each snapshot yields one map.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ArticleSummaryFeedbacksFlow(
    private val upstream: Flow<Preferences>,
    private val store: TrackingDataStore,
) : Flow<Map<String, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Map<String, Boolean>>) {
        upstream.collect(ArticleSummaryFeedbacksCollector(collector, store))
    }
}
