/*
 * Turns each Preferences snapshot into a String-to-Boolean map by reading one JSON string under
 * articleSummaryFeedbacksKey and parsing it with Gson, then emits that map downstream. A missing
 * or blank entry, a JSON null, or malformed JSON each yields an empty map, so every snapshot
 * produces one map in these cases.
 */
package net.synevio.components.persistence.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.FlowCollector
import net.synevio.components.util.LoggingHelper

internal class ArticleSummaryFeedbacksCollector(
    private val downstream: FlowCollector<Map<String, Boolean>>,
    private val store: TrackingDataStore,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val summaryFeedbacksJson: String? = value[store.articleSummaryFeedbacksKey]

        val summaryFeedbacks: Map<String, Boolean> = if (!summaryFeedbacksJson.isNullOrBlank()) {
            try {
                val type: Type = object : TypeToken<Map<String, Boolean>>() {}.type
                Gson().fromJson(summaryFeedbacksJson, type) ?: emptyMap()
            } catch (e: JsonParseException) {
                LoggingHelper.e(store, "articleSummaryFeedbacks: Failed to load preference", e)
                LoggingHelper.trackException(e)
                emptyMap()
            }
        } else {
            emptyMap()
        }

        downstream.emit(summaryFeedbacks)
    }
}
