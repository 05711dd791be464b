package com.cyratra.android.zeroimplementation

import com.cyratra.android.global_components.network.TBLNetworkManager
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import org.json.JSONArray
import org.json.JSONObject
import unnamed.BackToForegroundEvent
import unnamed.LifecycleEvent
import unnamed.Logger
import unnamed.PageEvent
import unnamed.TblEventReport

/**
 * Parses a feature entry of a features root [JSONObject] into a [TBLZeroImplFeatureConfig].
 *
 * On a validation failure the failure is logged and reported to Kusto, and the feature entry
 * or trigger is skipped rather than throwing.
 */
internal class TBLZeroImplConfigParser(private val networkManager: TBLNetworkManager) {

    private companion object {
        val TAG = "TBLZeroImplConfigParser"

        // -- JSON field keys --
        const val MODE_KEY = "mode"
        const val PAGE_TYPE_KEY = "pageType"
        const val PAGE_URL_KEY = "pageUrl"
        const val PLACEMENT_NAME_KEY = "placementName"
        const val CSEG_KEY = "cseg"
        const val TRIGGERS_KEY = "triggers"
        const val COOLDOWN_KEY = "cooldown"
        const val TYPE_KEY = "type"
        const val EVENT_TYPE_KEY = "eventType"
        const val NUMBER_OF_EVENTS_KEY = "numberOfEvents"
        const val DEBOUNCE_KEY = "debounce"

        // -- Allowed `eventType` values --
        const val EVENT_TYPE_CREATED = "ActOrFra_created"
        const val EVENT_TYPE_DESTROYED = "ActOrFra_destroy"
        const val EVENT_TYPE_BOTH = "ActOrFra_both"

        // Error reasons.
        const val ERROR_TRIGGER_NOT_JSON_OBJECT = "trigger entry is not a JSON object"
        const val ERROR_TRIGGERS_LIST_EMPTY = "no valid triggers"
        const val ERROR_NUMBER_OF_EVENTS = "missing, non-numeric or non-positive `numberOfEvents` field"
        const val ERROR_UNKNOWN_TYPE_PREFIX = "unknown trigger type "
        const val ERROR_INVALID_EVENT_TYPE_PREFIX = "invalid eventType "
    }

    /**
     * Reads the `cooldown` field, expressed in minutes, as milliseconds.
     * Returns null when the field is absent, non-numeric, zero or negative.
     */
    private fun parseCooldownMs(featuresRoot: JSONObject): Long? {
        // The NaN default makes an absent or non-numeric field take the same null path as a zero
        // or negative value.
        val cooldownMinutes = featuresRoot.optDouble(COOLDOWN_KEY, Double.NaN)
        if (cooldownMinutes.isNaN() || cooldownMinutes <= 0.0) {
            return null
        }
        // The fraction is kept until this conversion, so 1.5 minutes becomes 90000 ms.
        return cooldownMinutes.minutes.inWholeMilliseconds
    }

    /**
     * Reads the `debounce` field, expressed in seconds, as milliseconds.
     * Returns null when the field is absent, non-numeric or negative.
     */
    private fun parseDebounceMs(featuresRoot: JSONObject): Long? {
        val debounceSeconds = featuresRoot.optDouble(DEBOUNCE_KEY, Double.NaN)
        // Unlike the cooldown, zero is accepted here and gives a debounce of 0 ms.
        if (debounceSeconds.isNaN() || debounceSeconds < 0) {
            return null
        }
        // For example, 2.5 seconds becomes 2500 ms.
        return debounceSeconds.seconds.inWholeMilliseconds
    }

    /** Requires `numberOfEvents` to be a positive number; absent, non-numeric or <= 0 skips the trigger. */
    private fun parsePageEvent(featureName: String, trigger: JSONObject): PageEvent? {
        // Matching is exact and case-sensitive after trimming. An absent field becomes "" and is
        // reported as invalid.
        val eventType = trigger.optString(EVENT_TYPE_KEY, "").trim()
        // Page event kind: 1 = created, 2 = destroyed, 3 = both
        val type = when (eventType) {
            EVENT_TYPE_CREATED -> 1
            EVENT_TYPE_DESTROYED -> 2
            EVENT_TYPE_BOTH -> 3
            else -> {
                reportFailure(featureName, "invalid eventType '$eventType'")
                return null
            }
        }
        // The 0 default makes an absent field fail the check below. A fractional value is
        // truncated, so 0.5 is rejected.
        val numberOfEvents = trigger.optInt(NUMBER_OF_EVENTS_KEY, 0)
        if (numberOfEvents <= 0) {
            reportFailure(featureName, ERROR_NUMBER_OF_EVENTS)
            return null
        }
        return PageEvent(type, numberOfEvents)
    }

    /** Unknown `type` values are reported and the trigger is skipped. */
    private fun parseTrigger(featureName: String, trigger: JSONObject): LifecycleEvent? {
        val type = trigger.optString(TYPE_KEY, "").trim()

        // BackToForegroundEvent takes nothing from the entry, and its other fields are ignored.
        return when (type) {
            "onBackToForeground" -> BackToForegroundEvent
            "onPageEvent" -> parsePageEvent(featureName, trigger)
            else -> {
                reportFailure(featureName,"unknown trigger type '$type'")
                return null
            }
        }
    }

    /**
     * Parses the `triggers` array. Returns an empty list when the array is absent or empty;
     * entries that are not valid triggers are reported and skipped.
     *
     * @param failWhenEmpty When true, an absent or empty `triggers` array is reported as a failure.
     */
    private fun parseTriggers(featureName: String, failWhenEmpty: Boolean, triggers: JSONArray?): List<LifecycleEvent> {
        // An absent array and an empty array are treated alike. When failWhenEmpty is false,
        // nothing is reported.
        if (triggers == null || triggers.length() == 0) {
            if (failWhenEmpty) {
                reportFailure(featureName, ERROR_TRIGGERS_LIST_EMPTY)
            }
            return emptyList()
        }

        // Bad entries are skipped one at a time. If every entry fails, the list is empty but the
        // empty-triggers failure is not reported.
        val parsedTriggers = ArrayList<LifecycleEvent>(triggers.length())
        for (i in 0 until triggers.length()) {
            val trigger = triggers.optJSONObject(i)
            if (trigger == null) {
                reportFailure(featureName, ERROR_TRIGGER_NOT_JSON_OBJECT)
                continue
            }
            // A null result has already been reported inside parseTrigger.
            parseTrigger(featureName, trigger)?.let(parsedTriggers::add)
        }
        return parsedTriggers
    }

    /**
     * Logs the failure and reports it to Kusto.
     */
    private fun reportFailure(featureName: String, reason: String) {
        Logger.d(TAG, "[ZeroImpl] $featureName: $reason, skipping")
        // Every failure produces both a debug log line and a network event.
        networkManager.getKustoHandler().sendEventToKusto(TblEventReport("$featureName failed with error - $reason", 2.toByte()),
            null)
    }

    /**
     * Parses the per-feature [TBLZeroImplFeatureConfig] from the given features root.
     *
     * @param featureKey The child key of [featuresRoot] to parse.
     * @param triggersRequired When true, an absent or empty `triggers` array is reported as a failure.
     *
     * @return The resolved [TBLZeroImplFeatureConfig], or null if the entry is missing or
     *   lacks a required field.
     */
    fun parseFromFeaturesRoot(featuresRoot: JSONObject, featureKey: String, triggersRequired: Boolean = false): TBLZeroImplFeatureConfig? {
        // A missing entry is only logged, not reported as a failure.
        val featureNode = featuresRoot.optJSONObject(featureKey)
        if (featureNode == null) {
            Logger.info(TAG, "[ZeroImpl] no $featureKey entry")
            return null
        }

        // Because of the trimming, a whitespace-only value counts as missing.
        val placement = featureNode.optString(PLACEMENT_NAME_KEY, "").trim()
        val mode = featureNode.optString(MODE_KEY, "").trim()
        val pageType = featureNode.optString(PAGE_TYPE_KEY, "").trim()
        val pageUrl = featureNode.optString(PAGE_URL_KEY, "").trim()

        if (placement.isEmpty() || mode.isEmpty() || pageType.isEmpty() || pageUrl.isEmpty()) {
            reportFailure(featureKey, "missing required field(s): placement = $placement, mode = $mode, pageType = $pageType, pageUrl = $pageUrl")
            return null
        }

        // Trigger failures never reject the feature. The config is still returned with whatever
        // triggers parsed.
        val triggers = parseTriggers(featureKey, failWhenEmpty = triggersRequired, triggers = featureNode.optJSONArray(TRIGGERS_KEY))

        // A blank cseg is normalized to null
        val cseg: String? = featureNode.optString(CSEG_KEY, "").trim().ifEmpty { null }

        // An invalid cooldown or debounce becomes null silently and is not reported.
        val cooldownMs = parseCooldownMs(featureNode)
        val debounceMs = parseDebounceMs(featureNode)

        Logger.info(TAG, "[ZeroImpl] $featureKey feature config resolved (cooldownMs=$cooldownMs, debounceMs=$debounceMs, triggers=${triggers.size})")

        return TBLZeroImplFeatureConfig(
            placementName = placement,
            mode = mode,
            pageType = pageType,
            pageUrl = pageUrl,
            cseg = cseg,
            cooldownMs = cooldownMs,
            triggers = triggers,
            debounceMs = debounceMs
        )
    }

}
