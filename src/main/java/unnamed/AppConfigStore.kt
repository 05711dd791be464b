/*
 * Keeps remote app configuration and paywall reading state in the Preferences DataStore reached
 * through context.dataStore, and exposes each entry as a Flow. Each setting pairs a typed
 * preferences key with a Flow that maps the store's snapshot to that key's value, and with a
 * suspend save function that writes the key inside dataStore.edit. Config objects are turned into
 * JSON strings with moshi when saved and parsed back when read, so those keys always hold strings.
 * Passing null to a nullable save removes the key, and every Flow emits null while its key is
 * absent.
 */
package unnamed

import android.content.Context

import java.util.Objects

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import net.synevio.components.entities.appconfig.AppConfigMenu
import net.synevio.components.entities.appconfig.AudioPaywallConfig
import net.synevio.components.entities.appconfig.FeatureConfig
import net.synevio.components.entities.appconfig.MeteredPaywallConfig
import net.synevio.components.entities.appconfig.PaywallConfig

class AppConfigStore(val context: Context) {

    // JSON parser with the type adapter for aq5 registered
    val moshi: q74 = r74().let { builder ->
        val typeAdapter = fq5.a
        // Throws a NullPointerException if the adapter is null, before anything is added to the
        // builder's list.
        Objects.requireNonNull(typeAdapter)
        val typeToken = hsa<aq5>(aq5::class.java)
        builder.c.add(nna(typeAdapter, typeToken, typeToken.b == typeToken.a))
        // Built from the builder only after the registration above has been added to it.
        q74(builder)
    }

    val minVersionCodeKey = intPreferencesKey("min.version.code")
    /**
     * Maps every snapshot of the store, so it emits again when any key changes, not only this one;
     * consecutive equal values are possible.
     */
    val observeMinVersionCode: Flow<Int?> =
        context.dataStore.data.map { preferences ->
            return@map preferences[minVersionCodeKey]
        }

    /**
     * The parameter is non-null, so this function can only overwrite the key, never clear it.
     */
    suspend fun saveMinVersionCode(minVersionCode: Int) {
        context.dataStore.edit { settings ->
            settings[minVersionCodeKey] = minVersionCode
        }
    }

    val newsletterPage = CachedFile(context, "newsletter.html", null)

    val termsPage = CachedFile(context, "terms.of.usage.html", null)

    val featureConfigKey = stringPreferencesKey("feature.config")
    /**
     * Parses the stored JSON again on every emission, including those caused by unrelated keys;
     * when the key is missing the parser is never called and null is emitted.
     */
    val observeFeatureConfig: Flow<FeatureConfig?> =
        context.dataStore.data.map { preferences ->
            preferences[featureConfigKey]?.let { string ->
                moshi.fromJson(string, FeatureConfig::class.java)
            }
        }

    /**
     * A null value deletes the key instead of storing a JSON null, so observeFeatureConfig goes
     * back to emitting null.
     */
    suspend fun saveFeatureConfig(value: FeatureConfig?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[featureConfigKey] = string
            } ?: run { settings.remove(featureConfigKey) }
        }
    }

    /**
     * Same JSON-string pattern as the feature config, under a separate key, so the two never
     * overwrite each other.
     */
    val featureConfigMenuKey = stringPreferencesKey("feature.config.menu")
    val observeMenuConfig: Flow<AppConfigMenu?> =
        context.dataStore.data.map { preferences ->
            preferences[featureConfigMenuKey]?.let { string ->
                moshi.fromJson(string, AppConfigMenu::class.java)
            }
        }

    suspend fun saveMenuConfig(value: AppConfigMenu?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[featureConfigMenuKey] = string
            } ?: run { settings.remove(featureConfigMenuKey) }
        }
    }

    /**
     * The default, pur, premium and adobe target paywalls all hold a PaywallConfig, each under its
     * own key, so saving one leaves the others untouched.
     */
    val defaultPaywallKey = stringPreferencesKey("default.paywall.config")
    val observeDefaultPaywallConfig: Flow<PaywallConfig?> =
        context.dataStore.data.map { preferences ->
            preferences[defaultPaywallKey]?.let { string ->
                moshi.fromJson(string, PaywallConfig::class.java)
            }
        }

    suspend fun saveDefaultPaywallConfig(value: PaywallConfig?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[defaultPaywallKey] = string
            } ?: run { settings.remove(defaultPaywallKey) }
        }
    }

    /**
     * Holds AudioPaywallConfig rather than PaywallConfig, so its JSON is parsed with that class.
     */
    val audioPaywallKey = stringPreferencesKey("audio.paywall.config")
    val observeAudioPaywallConfig: Flow<AudioPaywallConfig?> =
        context.dataStore.data.map { preferences ->
            preferences[audioPaywallKey]?.let { string ->
                moshi.fromJson(string, AudioPaywallConfig::class.java)
            }
        }

    suspend fun saveAudioPaywallConfig(value: AudioPaywallConfig?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[audioPaywallKey] = string
            } ?: run { settings.remove(audioPaywallKey) }
        }
    }

    /**
     * Parsed as MeteredPaywallConfig; the null-removes rule of the other saves applies here too.
     */
    val meteredPaywallKey = stringPreferencesKey("metered.paywall.config")
    val observeMeteredPaywallConfig: Flow<MeteredPaywallConfig?> =
        context.dataStore.data.map { preferences ->
            preferences[meteredPaywallKey]?.let { string ->
                moshi.fromJson(string, MeteredPaywallConfig::class.java)
            }
        }

    suspend fun saveMeteredPaywallConfig(value: MeteredPaywallConfig?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[meteredPaywallKey] = string
            } ?: run { settings.remove(meteredPaywallKey) }
        }
    }

    val purPaywallKey = stringPreferencesKey("pur.paywall.config")
    val observePurPaywallConfig: Flow<PaywallConfig?> =
        context.dataStore.data.map { preferences ->
            preferences[purPaywallKey]?.let { string ->
                moshi.fromJson(string, PaywallConfig::class.java)
            }
        }

    suspend fun savePurPaywallConfig(value: PaywallConfig?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[purPaywallKey] = string
            } ?: run { settings.remove(purPaywallKey) }
        }
    }

    val premiumPaywallKey = stringPreferencesKey("premium.paywall.config")
    val observePremiumPaywallConfig: Flow<PaywallConfig?> =
        context.dataStore.data.map { preferences ->
            preferences[premiumPaywallKey]?.let { string ->
                moshi.fromJson(string, PaywallConfig::class.java)
            }
        }

    suspend fun savePremiumPaywallConfig(value: PaywallConfig?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[premiumPaywallKey] = string
            } ?: run { settings.remove(premiumPaywallKey) }
        }
    }

    val adobeTargetPaywallKey = stringPreferencesKey("adobe.target.paywall.config")
    val observeAdobeTargetPaywallConfig: Flow<PaywallConfig?> =
        context.dataStore.data.map { preferences ->
            preferences[adobeTargetPaywallKey]?.let { string ->
                moshi.fromJson(string, PaywallConfig::class.java)
            }
        }

    suspend fun saveAdobeTargetPaywallConfig(value: PaywallConfig?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                val string = moshi.toJson(config)
                settings[adobeTargetPaywallKey] = string
            } ?: run { settings.remove(adobeTargetPaywallKey) }
        }
    }

    /**
     * Stored as a raw Long with no JSON step; the value is kept exactly as the caller passes it.
     */
    val firstReadTimestampKey = longPreferencesKey("registration.pay.wall.first.read.timestamp")
    val readFirstReadTimestamp: Flow<Long?> =
        context.dataStore.data.map { preferences ->
            preferences[firstReadTimestampKey]
        }

    /**
     * Non-null parameter, so this function can only overwrite the timestamp, never clear it.
     */
    suspend fun saveFirstReadTimestamp(value: Long) {
        context.dataStore.edit { settings ->
            settings[firstReadTimestampKey] = value
        }
    }

    /**
     * Uses a native string-set preference, so no JSON conversion happens and duplicate ids
     * collapse into one entry.
     */
    val readArticleIdsKey = stringSetPreferencesKey("registration.paywall.read.article.ids")
    val readArticleIds: Flow<Set<String>?> =
        context.dataStore.data.map { preferences ->
            preferences[readArticleIdsKey]
        }

    /**
     * Null removes the key, so readArticleIds emits null, while an empty set is stored as an empty
     * set and read back as one.
     */
    suspend fun saveReadArticleIds(value: Set<String>?) {
        context.dataStore.edit { settings ->
            value?.let { config ->
                settings[readArticleIdsKey] = config
            } ?: run { settings.remove(readArticleIdsKey) }
        }
    }

    /**
     * Reads the current set and writes the union inside a single edit, so concurrent calls are
     * applied one after another and none is lost. Example: stored {"a","b"} plus "b" stays
     * {"a","b"}; no stored set plus "c" gives {"c"}.
     */
    suspend fun addReadArticleId(articleId: String) {
        context.dataStore.edit { settings ->
            settings[readArticleIdsKey] = settings[readArticleIdsKey].orEmpty() + articleId
        }
    }

    val gamesTabUrlKey = stringPreferencesKey("games.tab.url")
    val readGamesTabUrl: Flow<String?> =
        context.dataStore.data.map { preferences ->
            preferences[gamesTabUrlKey]
        }

    /**
     * Same rule as the other saves, written as an explicit branch: null deletes the key, and any
     * other string replaces it.
     */
    suspend fun saveGamesTabUrl(value: String?) {
        context.dataStore.edit { pref ->
            if (value == null) {
                pref.remove(gamesTabUrlKey)
            } else pref[gamesTabUrlKey] = value
        }
    }
}
