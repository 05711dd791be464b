/*
 * Persists news-refresh bookkeeping, widget teasers and summary settings in the preferences
 * DataStore returned by context.getDataStore(). Each setting pairs a key with a Flow that maps
 * every store snapshot to its value, substituting a default when the key is absent. A suspend
 * setter writes each setting inside an edit transaction. Teaser lists are kept as JSON text
 * through Gson, and per-ressort timestamps use keys built from the ressort id on each call.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.entities.article.Article
import net.synevio.components.util.LoggingHelper

private const val LAST_RESSORT_UPDATE_TIMESTAMP_KEY_PREFIX = "key.last.news.update.timestamp"

class NewsDataStore(private val context: Context) {

    /**
     * Held only in memory and never written to the DataStore, so it starts as true again in every
     * new instance.
     */
    var newsUpdateRequired: Boolean = true

    private val availableNewsUpdatesCountKey = intPreferencesKey("key.news.updates.available.count")
    /**
     * Emits 0 until a count has been stored.
     */
    val availableNewsUpdatesCount: Flow<Int> =
        context.getDataStore().data.map { preferences ->
            preferences[availableNewsUpdatesCountKey] ?: 0
        }

    suspend fun setAvailableNewsUpdatesCount(count: Int) {
        context.getDataStore().edit { preferences ->
            preferences[availableNewsUpdatesCountKey] = count
        }
    }

    private val newsUpdateTimestampKey = longPreferencesKey("key.java.last.news.update.timestamp")
    /**
     * With no stored timestamp, every snapshot emission yields the current clock time, so the
     * fallback value changes from one emission to the next.
     */
    val newsUpdateTimestamp: Flow<Long> =
        context.getDataStore().data.map { preferences ->
            preferences[newsUpdateTimestampKey] ?: System.currentTimeMillis()
        }

    suspend fun setNewsUpdateTimestamp(timestamp: Long) {
        context.getDataStore().edit { preferences ->
            preferences[newsUpdateTimestampKey] = timestamp
        }
    }

    /**
     * The key is rebuilt on each call, for example ressortId "sport" gives
     * "key.last.news.update.timestamp.sport" and "  " gives "...timestamp.HOME"; an absent entry
     * reads as 0.
     */
    fun getLastRessortUpdateTimestamp(ressortId: String): Flow<Long> {
        // A blank ressort id stands for the home ressort
        val key = longPreferencesKey("key.last.news.update.timestamp.${ressortId.ifBlank { "HOME" }}")
        return context.getDataStore().data.map { preferences ->
            preferences[key] ?: 0L
        }
    }

    suspend fun setLastRessortUpdateTimestamp(ressortId: String, timestamp: Long) {
        // Must build exactly the same key string as getLastRessortUpdateTimestamp, or writes and
        // reads would address different entries.
        val key = longPreferencesKey("key.last.news.update.timestamp.${ressortId.ifBlank { "HOME" }}")
        context.getDataStore().edit { preferences ->
            preferences[key] = timestamp
        }
    }

    private val topWidgetTeasersKey = stringPreferencesKey("widget.top.teaser.information.list")
    val topWidgetTeasers: Flow<List<Article>?> =
        context.getDataStore().data.map { preferences ->
            val serializedTopTeasers = preferences[topWidgetTeasersKey]
            // When the key is absent, Gson receives null and returns null without throwing, so the
            // Flow emits null. Only malformed JSON reaches the catch, which logs, reports the
            // exception and also emits null.
            try {
                Gson().fromJson(
                    serializedTopTeasers,
                    object : TypeToken<List<Article>>() {}.type
                )
            } catch (e: JsonParseException) {
                LoggingHelper.e(
                    this,
                    "topTeasers: Could not deserialize $serializedTopTeasers to a list of TeaserInfo",
                    e
                )
                LoggingHelper.trackException(e)
                null
            }
        }

    /**
     * Null removes the stored list. A non-null list replaces the previous JSON. If serialization
     * throws JsonParseException, the error is logged and the old value stays as it was.
     */
    suspend fun setTopWidgetTeasers(teasers: List<Article>?) {
        context.getDataStore().edit { preferences ->
            if (teasers == null) {
                preferences.remove(topWidgetTeasersKey)
            } else {
                try {
                    preferences[topWidgetTeasersKey] = Gson().toJson(teasers)
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this, "setTopTeasers: Could not serialize $teasers to json", e)
                    LoggingHelper.trackException(e)
                }
            }
        }
    }

    private val summaryFeedbackSentArticleIdsKey =
        stringSetPreferencesKey("summary.feedback.sent.article.ids")
    val summaryFeedbackSentArticleIds: Flow<Set<String>> =
        context.getDataStore().data.map { preferences ->
            preferences[summaryFeedbackSentArticleIdsKey] ?: emptySet()
        }

    /**
     * The set is read and rewritten inside one edit transaction, so the read-modify-write is
     * atomic. Adding an id already present leaves the set unchanged.
     */
    suspend fun addArticleIdForSentSummaryFeedback(articleId: String) {
        context.getDataStore().edit { preferences ->
            val sentSummaryFeedbackArticleIds =
                preferences[summaryFeedbackSentArticleIdsKey] ?: emptySet()
            preferences[summaryFeedbackSentArticleIdsKey] =
                sentSummaryFeedbackArticleIds + articleId
        }
    }

    private val summariesEnabledKey = booleanPreferencesKey("summaries.enabled")
    /**
     * Defaults to true, so summaries count as enabled until enableSummaries(false) is stored.
     */
    val summariesEnabled: Flow<Boolean> =
        context.getDataStore().data.map { preferences ->
            preferences[summariesEnabledKey] ?: true
        }

    suspend fun enableSummaries(enable: Boolean) {
        context.getDataStore().edit { preferences ->
            preferences[summariesEnabledKey] = enable
        }
    }
}
