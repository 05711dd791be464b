/*
 * Turns each incoming preference snapshot into one setting value: emit casts the value to
 * PreferenceReader, reads the single key of keys chosen by kind, and forwards the result to
 * downstream. A missing value is replaced by a default for that kind. The teaser branch instead
 * parses stored JSON and forwards null when parsing fails.
 */
package unnamed

import unnamed.Gson
import com.google.gson.JsonSyntaxException
import unnamed.TypeToken
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ErrorLogger.logErrorWithThrowable

class ConfigFlowMapper(private val downstream: FlowCollector<Any?>, private val keys: NewsPreferencesRepository, private val kind: Byte) : FlowCollector<Any?> {
    /**
     * kind is fixed at construction, so one instance always reads the same key; any kind outside 0
     * to 3 reads summariesKey.
     */
    override suspend fun emit(value: Any?) = when (kind.toInt()) {
        0 -> {
            val reader = value as PreferenceReader
            downstream.emit(reader.read(keys.updatesCountKey) ?: 0)
        }
        1 -> {
            val reader = value as PreferenceReader
            // With no stored timestamp the current time is emitted, not zero.
            downstream.emit(reader.read(keys.lastUpdateKey) ?: System.currentTimeMillis())
        }
        2 -> {
            val reader = value as PreferenceReader
            val serializedResponse = reader.read(keys.topTeaserKey)
            val teaser = try {
                // Parses the stored string into a teaser list using an anonymous TypeToken, which
                // keeps the generic element type that fromJson needs.
                Gson().fromJson<List<TeaserInfo>?>(serializedResponse, object : TypeToken<List<TeaserInfo>>() {}.type)
            } catch (jsonException: JsonSyntaxException) {
                keys.logErrorWithThrowable("topTeasers: Could not deserialize $serializedResponse to a list of TeaserInfo", jsonException)
                ErrorLogger.recordException(jsonException)
                // A malformed payload is logged and recorded, and null is emitted so the flow
                // continues instead of failing.
                null
            }
            downstream.emit(teaser)
        }
        3 -> {
            val reader = value as PreferenceReader
            downstream.emit(reader.read(keys.feedbackIdsKey) ?: emptySet<String>())
        }
        else -> {
            val reader = value as PreferenceReader
            downstream.emit(reader.read(keys.summariesKey) ?: true)
        }
    }
}
