/*
 * Forwards one stored preference to the next jp3. c casts its argument to in6, reads the settings
 * key that kind selects, applies a default where the branch has one, and passes the result to
 * next.c. Kinds 0 to 14 each read a fixed key, and any other kind reads the adjust key.
 */
package unnamed

class TransformInvoker(
    val next: jp3,
    val settings: TrackingSettings,
    val kind: Byte,
) : jp3 {

    // Reads the preference selected by [kind] and emits it downstream.
    override suspend fun c(arg: Any?) = when (kind) {
        0.toByte() -> next.c((arg as in6).c(settings.feedIdKey))
        1.toByte() -> next.c((arg as in6).c(settings.crashlyticsEnabledKey) ?: false)
        2.toByte() -> next.c((arg as in6).c(settings.localyticsEnabledKey) ?: false)
        3.toByte() -> {
            // Only presence is tested, so a stored false still emits true here, while kind 4
            // forwards the stored value with false as default.
            val enabled = (arg as in6).c(settings.adobeEnabledKey) != null
            val logger = mda.a
            logger.w(TrackingSettings::class.java.simpleName)
            logger.j("setting Adobe tracking set to $enabled")
            next.c(enabled)
        }

        4.toByte() -> next.c((arg as in6).c(settings.adobeEnabledKey) ?: false)
        // Both first-opening flags default to true when unset, the opposite of the other boolean
        // kinds.
        5.toByte() -> next.c((arg as in6).c(settings.firstOpeningKey) ?: true)
        6.toByte() -> next.c((arg as in6).c(settings.firstOpeningReinstallKey) ?: true)
        7.toByte() -> next.c((arg as in6).c(settings.newsOnboardingSeenKey) ?: false)
        8.toByte() -> {
            val value = (arg as in6).c(settings.feedbacksKey) ?: ""
            // Blank or missing text yields an empty map without parsing, and orEmpty turns a null
            // parse result into an empty map as well.
            val map = if (value.isNotBlank()) {
                try {
                    q74().b<Map<String, Boolean?>>(value, BooleanMapTypeToken().b).orEmpty()
                } catch (e: b45) {
                    settings.logError("articleSummaryFeedbacks: Failed to load preference", e)
                    errorReporter.recordAnalytics(e)
                    mapOf()
                }
            } else mapOf()
            next.c(map)
        }

        // Without a stored id the data store is updated first and the id is read from the result.
        9.toByte() -> next.c(
            (arg as in6).c(settings.tcfAuthIdKey)
                ?: checkNotNull(
                    awaitData(settings.context.dataStore, settings::getTcfAuthId).c(settings.tcfAuthIdKey)
                )
        )

        10.toByte() -> next.c((arg as in6).c(settings.sourcepointConsentKey))
        11.toByte() -> next.c((arg as in6).c(settings.webSkuKey))
        12.toByte() -> next.c((arg as in6).c(settings.webSkuNameKey))
        13.toByte() -> next.c((arg as in6).c(settings.iapSkuKey))
        14.toByte() -> next.c((arg as in6).c(settings.iapSkuNameKey))
        else -> next.c((arg as in6).c(settings.adjustEnabledKey) ?: false)
    }
}
