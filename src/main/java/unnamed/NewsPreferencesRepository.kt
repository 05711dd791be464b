/*
 * Wraps the DataStore returned by DataStoreHolder.of(context) for news preferences. The five
 * observable properties are NewsPreferenceFlow instances over the store's data. They differ only
 * in a byte selector passed with the repository. Every setter submits an edit action through the
 * store's v method. observeString builds a KeyedPreferenceFlow for any key string.
 */
package unnamed

import android.content.Context

class NewsPreferencesRepository(val context: Context) {
    var enabled: Boolean = true

    // Preference keys
    val updatesCountKey = PreferenceKey("key.news.updates.available.count")
    val lastUpdateKey = PreferenceKey("key.java.last.news.update.timestamp")
    val topTeaserKey = PreferenceKey("widget.top.teaser.information.list")
    val feedbackIdsKey = PreferenceKey("summary.feedback.sent.article.ids")
    val summariesKey = PreferenceKey("summaries.enabled")

    // Observable flows
    val updatesCount = NewsPreferenceFlow(DataStoreHolder.of(context).data, this, 0.toByte())

    /**
     * Selectors run from 0 to 4 in declaration order, so each flow is bound to its property by
     * that number alone.
     */
    val lastUpdateTimestamp = NewsPreferenceFlow(DataStoreHolder.of(context).data, this, 1.toByte())

    val topTeaserInformationList = NewsPreferenceFlow(DataStoreHolder.of(context).data, this, 2.toByte())

    val summaryFeedbackSentIds = NewsPreferenceFlow(DataStoreHolder.of(context).data, this, 3.toByte())

    val isSummariesEnabled = NewsPreferenceFlow(DataStoreHolder.of(context).data, this, 4.toByte())

    // Suspend functions for storing values

    suspend fun setStringValue(newValue: String?) {
        // No key is passed here; the action gets the repository and the value, so EditAction
        // decides which key is written.
        DataStoreHolder.of(context).v(EditAction(this, newValue, null, 16.toByte()))
    }

    suspend fun setIntValue(value: Int) {
        DataStoreHolder.of(context).v(IntEditAction(this, value, null, 3.toByte()))
    }

    suspend fun setLongValue(key: String?, value: Long) {
        // Unlike the other setters, the caller supplies the key, and a null key is handed on
        // unchanged.
        DataStoreHolder.of(context).v(LongEditAction(1.toByte(), value, null, key))
    }

    suspend fun setLastUpdateTimestamp(timestamp: Long) {
        DataStoreHolder.of(context).v(LongEditAction(2.toByte(), timestamp, null, this))
    }

    suspend fun saveList(items: List<*>?) {
        // The list goes first and the repository second, the reverse of setStringValue's order.
        DataStoreHolder.of(context).v(EditAction(items, this, null, 17.toByte()))
    }

    /**
     * Returns a flow over the stored preferences for the given key.
     *
     * @param key The preference key to observe
     */
    fun observeString(key: String): KeyedPreferenceFlow {
        // The raw key string goes straight to the flow, bypassing the PreferenceKey fields above.
        return KeyedPreferenceFlow(DataStoreHolder.of(context).data, key, 1.toByte())
    }

}
