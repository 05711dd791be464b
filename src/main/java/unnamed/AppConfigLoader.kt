/*
 * Forwards one value from each preference snapshot to a downstream collector, choosing the value
 * by the type byte fixed at construction. On every emit the loader looks up the key that store
 * holds for that byte. Plain values fall back to 0, 0L or an empty set when the key is absent,
 * while the games tab URL passes through as it is. JSON-backed entries go through store.moshi with
 * the target class; if that throws b45, the error and the raw json are logged via AppLogger3 and
 * recorded, and null is emitted, except for the menu.
 */
package unnamed

import net.synevio.components.entities.appconfig.AppConfigMenu
import net.synevio.components.entities.appconfig.AudioPaywallConfig
import net.synevio.components.entities.appconfig.FeatureConfig
import net.synevio.components.entities.appconfig.MeteredPaywallConfig
import net.synevio.components.entities.appconfig.PaywallConfig

/**
 * receiver gets the result, store supplies both the preference keys and moshi, and type is read on
 * every emit but never changed.
 */
class AppConfigLoader(
    val receiver: FlowCollector2<Any?>,
    val store: AppConfigStore,
    val type: Byte
) : FlowCollector2<PreferenceReader> {

    // Selects which stored value this loader reads and forwards
    private object Type {
        const val MIN_VERSION_CODE: Byte = 0
        const val FIRST_READ_TIMESTAMP: Byte = 1
        const val READ_ARTICLE_IDS: Byte = 2
        const val GAMES_TAB_URL: Byte = 3
        const val FEATURE_CONFIG: Byte = 4
        const val FEATURE_CONFIG_MENU: Byte = 5
        const val DEFAULT_PAYWALL: Byte = 6
        const val AUDIO_PAYWALL: Byte = 7
        const val METERED_PAYWALL: Byte = 8
        const val PUR_PAYWALL: Byte = 9
        const val PREMIUM_PAYWALL: Byte = 10
    }

    /**
     * Every branch calls receiver.emit exactly once per upstream value; only b45 is caught, so any
     * other exception escapes and nothing reaches receiver.
     */
    override suspend fun emit(value: PreferenceReader) {
        when(type) {
            Type.MIN_VERSION_CODE -> {
                // A missing key yields 0, so a fresh install emits 0 rather than null.
                receiver.emit(value.get(store.minVersionCodeKey) ?: 0)
            }
            Type.FIRST_READ_TIMESTAMP -> {
                receiver.emit(value.get(store.firstReadTimestampKey) ?: 0L)
            }
            Type.READ_ARTICLE_IDS -> {
                receiver.emit(value.get(store.readArticleIdsKey) ?: emptySet<Any>())
            }
            Type.GAMES_TAB_URL -> {
                // No default here, so an absent URL reaches receiver as null.
                receiver.emit(value.get(store.gamesTabUrlKey))
            }
            Type.FEATURE_CONFIG -> {
                val json = value.get(store.featureConfigKey)
                // config starts as null so that the emit below still runs, with null, after a
                // caught b45.
                var config: FeatureConfig? = null
                try {
                    config = store.moshi.a(json, hsa(FeatureConfig::class.java))
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "featureConfig: Could not deserialize $json to FeatureConfig", e)
                    AppLogger3.recordException(e)
                }
                // null is emitted both when the call throws and when it returns null, so receiver
                // cannot tell these two cases apart.
                receiver.emit(config)
            }
            Type.FEATURE_CONFIG_MENU -> {
                val json = value.get(store.featureConfigMenuKey)
                // Unlike the other JSON branches, the menu is never null: a null result or a b45
                // both become an AppConfigMenu with two empty lists.
                val menu: AppConfigMenu = try {
                    store.moshi.a(json, hsa(AppConfigMenu::class.java)) ?: AppConfigMenu(emptyList(), emptyList())
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "appConfigMenu: Could not deserialize $json to AppConfigMenu", e)
                    AppLogger3.recordException(e)
                    AppConfigMenu(emptyList(), emptyList())
                }
                receiver.emit(menu)
            }
            // The default, PUR and premium branches decode the same PaywallConfig class and differ
            // only in the key they read and their log label.
            Type.DEFAULT_PAYWALL -> {
                val json = value.get(store.defaultPaywallKey)
                var config: PaywallConfig? = null
                try {
                    config = store.moshi.a(json, hsa(PaywallConfig::class.java))
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "defaultPaywallConfig: Could not deserialize $json to PaywallConfig", e)
                    AppLogger3.recordException(e)
                }
                receiver.emit(config)
            }
            Type.AUDIO_PAYWALL -> {
                val json = value.get(store.audioPaywallKey)
                var config: AudioPaywallConfig? = null
                try {
                    config = store.moshi.a(json, hsa(AudioPaywallConfig::class.java))
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "featureConfig: Could not deserialize $json to AudioPaywallConfig", e)
                    AppLogger3.recordException(e)
                }
                receiver.emit(config)
            }
            Type.METERED_PAYWALL -> {
                val json = value.get(store.meteredPaywallKey)
                var config: MeteredPaywallConfig? = null
                try {
                    config = store.moshi.a(json, hsa(MeteredPaywallConfig::class.java))
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "meteredPaywallConfig: Could not deserialize $json to MeteredPaywallConfig", e)
                    AppLogger3.recordException(e)
                }
                receiver.emit(config)
            }
            Type.PUR_PAYWALL -> {
                val json = value.get(store.purPaywallKey)
                var config: PaywallConfig? = null
                try {
                    config = store.moshi.a(json, hsa(PaywallConfig::class.java))
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "purPaywallConfig: Could not deserialize $json to PaywallConfig", e)
                    AppLogger3.recordException(e)
                }
                receiver.emit(config)
            }
            Type.PREMIUM_PAYWALL -> {
                val json = value.get(store.premiumPaywallKey)
                var config: PaywallConfig? = null
                try {
                    config = store.moshi.a(json, hsa(PaywallConfig::class.java))
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "premiumPaywallConfig: Could not deserialize $json to PaywallConfig", e)
                    AppLogger3.recordException(e)
                }
                receiver.emit(config)
            }
            else -> {
                // Reached for any type outside 0 to 10, such as 11 or a negative byte, so these
                // values all read adobeTargetPaywallKey.
                val json = value.get(store.adobeTargetPaywallKey)
                var config: PaywallConfig? = null
                try {
                    config = store.moshi.a(json, hsa(PaywallConfig::class.java))
                } catch (e: b45) {
                    AppLogger3.logErrorWithThrowable(store, "adobeTargetPaywallConfig: Could not deserialize $json to PaywallConfig", e)
                    AppLogger3.recordException(e)
                }
                receiver.emit(config)
            }
        }
    }
}
