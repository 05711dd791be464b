/*
 * Persists app configuration and registration-paywall reading progress in the Preferences
 * DataStore returned by context.getDataStore(). Each value comes with a key constant, a Flow that
 * maps every DataStore snapshot to that value, and a suspend setter that writes the same key
 * inside edit, so a write makes the matching flow emit again. Config objects are stored as Gson
 * JSON strings and parsed on every emission, with a fallback used when the key is absent. A stored
 * string that Gson cannot parse is logged, tracked and rethrown from the flow, so a collector of
 * that flow must handle JsonParseException.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.JsonParseException
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.appconfig.AppConfig.AudioPaywallConfig
import net.synevio.components.logic.models.appconfig.AppConfig.FeatureConfig
import net.synevio.components.logic.models.appconfig.AppConfig.MeteredPaywallConfig
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.util.LoggingHelper

/**
 * Holds no cached state of its own; every member reads or writes through context.getDataStore(),
 * so two instances built on the same context see the same values.
 */
class AppConfigDataStore(
    private val context: Context
) {
    private val minVersionCodeKey = intPreferencesKey("min.version.code")
    /**
     * Emits null while no minimum version has been stored; there is no numeric fallback here.
     */
    val minVersionCode = context.getDataStore()
        .data
        .map { prefs -> prefs[minVersionCodeKey] }

    /**
     * Overwrites the stored value; there is no way here to clear it back to null.
     */
    suspend fun setMinVersionCode(minVersionCode: Int) {
        context.getDataStore()
            .edit { prefs -> prefs[minVersionCodeKey] = minVersionCode }
    }

    /**
     * Both HTML strings go through StringPref with these key names rather than through keys
     * declared in this class.
     */
    val newsletterHtml = StringPref(context, "newsletter.html")
    val termsOfUsageHtml = StringPref(context, "terms.of.usage.html")

    // configs
    private val featureConfigKey = stringPreferencesKey("feature.config")
    /**
     * With the key absent, the fallback is a FeatureConfig whose eight constructor flags are all
     * false.
     */
    val featureConfig = context.getDataStore()
        .data
        .map { prefs ->
            prefs[featureConfigKey]?.let {
                // Any exception from Gson is caught here, not just syntax errors, and is wrapped
                // so the flow always fails with JsonParseException.
                try {
                    Gson().fromJson(it, FeatureConfig::class.java)
                } catch (e: Exception) {
                    // The also block logs and tracks the wrapper before throw runs; the exception
                    // then ends the flow for its collector, and later emissions are not delivered.
                    throw JsonParseException("SerializedPref: Could not deserialize $featureConfigKey from json $it", e)
                        .also { e1 ->
                            LoggingHelper.e(this, "SerializedPref: Could not deserialize $featureConfigKey from json $it", e1)
                            LoggingHelper.trackException(e1)
                        }
                }
            } ?: FeatureConfig(false, false, false, false, false, false, false, false)
        }

    /**
     * Serializes the whole object and replaces the previous JSON string; nothing is merged with
     * the stored config.
     */
    suspend fun setFeatureConfig(featureConfig: FeatureConfig) {
        context.getDataStore()
            .edit { prefs ->
                try {
                    // A caught JsonParseException skips this assignment, so the key keeps its
                    // previous value and the edit still completes.
                    prefs[featureConfigKey] = Gson().toJson(featureConfig)
                } catch (e: JsonParseException) {
                    LoggingHelper.e(this, "SerializedPref: Could not serialize $featureConfig to json", e)
                    LoggingHelper.trackException(e)
                }
            }
    }

    private val defaultPaywallConfigKey = stringPreferencesKey("default.paywall.config")
    /**
     * Shared instance returned for every emission while the key is unset, so collectors see the
     * same object each time.
     */
    private val defaultPaywallConfigDefault = PaywallConfig(PaywallType.F_PLUS, emptyList(), null)
    val defaultPaywallConfig = context.getDataStore()
        .data
        .map { prefs ->
            prefs[defaultPaywallConfigKey]?.let {
                try {
                    // If the stored text is the JSON literal null, fromJson returns null, let
                    // yields null and the elvis below substitutes the default.
                    Gson().fromJson(it, PaywallConfig::class.java)
                } catch (e: Exception) {
                    throw JsonParseException("SerializedPref: Could not deserialize $defaultPaywallConfigKey from json $it", e)
                        .also { e1 ->
                            LoggingHelper.e(this, "SerializedPref: Could not deserialize $defaultPaywallConfigKey from json $it", e1)
                            LoggingHelper.trackException(e1)
                        }
                }
            } ?: defaultPaywallConfigDefault
        }

    /**
     * Passing null stores the string "null" rather than removing the key; read back, that string
     * parses to null and the flow emits defaultPaywallConfigDefault.
     */
    suspend fun setDefaultPaywallConfig(defaultPaywallConfig: PaywallConfig?) {
        context.getDataStore()
            .edit { prefs ->
                try {
                    prefs[defaultPaywallConfigKey] = Gson().toJson(defaultPaywallConfig)
                } catch (e: JsonParseException) {
                    // The wrapper is logged and tracked but not thrown, so the caller of this
                    // suspend function sees normal completion.
                    JsonParseException("SerializedPref: Could not serialize $defaultPaywallConfig to json", e)
                        .also {
                            LoggingHelper.e(this, "SerializedPref: Could not serialize $defaultPaywallConfig to json", it)
                            LoggingHelper.trackException(it)
                        }
                }
            }
    }

    private val audioPaywallConfigKey = stringPreferencesKey("audio.paywall.config")
    /**
     * Only the fourth argument is non-null; the fallback leaves every other field null.
     */
    private val audioPaywallConfigDefault = AudioPaywallConfig(null, null, null, "", null, null, null, null, null)
    val audioPaywallConfig = context.getDataStore()
        .data
        .map { prefs ->
            prefs[audioPaywallConfigKey]?.let {
                try {
                    // Parsed into the nested AudioPaywallConfig type, so stored JSON must match
                    // its fields.
                    Gson().fromJson(it, AudioPaywallConfig::class.java)
                } catch (e: Exception) {
                    throw JsonParseException("SerializedPref: Could not deserialize $audioPaywallConfigKey from json $it", e)
                        .also { e1 ->
                            LoggingHelper.e(this, "SerializedPref: Could not deserialize $audioPaywallConfigKey from json $it", e1)
                            LoggingHelper.trackException(e1)
                        }
                }
            } ?: audioPaywallConfigDefault
        }

    /**
     * A null argument becomes the string "null", which later reads back as
     * audioPaywallConfigDefault.
     */
    suspend fun setAudioPaywallConfig(audioPaywallConfig: AudioPaywallConfig?) {
        context.getDataStore()
            .edit { prefs ->
                try {
                    prefs[audioPaywallConfigKey] = Gson().toJson(audioPaywallConfig)
                } catch (e: JsonParseException) {
                    JsonParseException("SerializedPref: Could not serialize $audioPaywallConfig to json", e)
                        .also {
                            LoggingHelper.e(this, "SerializedPref: Could not serialize $audioPaywallConfig to json", it)
                            LoggingHelper.trackException(it)
                        }
                }
            }
    }

    private val meteredPaywallConfigKey = stringPreferencesKey("metered.paywall.config")
    /**
     * With no stored value, a fresh MeteredPaywallConfig is built per emission. The other paywall
     * readers instead reuse one default instance.
     */
    val meteredPaywallConfig = context.getDataStore()
        .data
        .map { prefs ->
            prefs[meteredPaywallConfigKey]?.let {
                // Same fallback path as the other readers: absent key or stored "null" both lead
                // to the freshly built default below.
                try {
                    Gson().fromJson(it, MeteredPaywallConfig::class.java)
                } catch (e: Exception) {
                    throw JsonParseException("SerializedPref: Could not deserialize $meteredPaywallConfigKey from json $it", e)
                        .also { e1 ->
                            LoggingHelper.e(this, "SerializedPref: Could not deserialize $meteredPaywallConfigKey from json $it", e1)
                            LoggingHelper.trackException(e1)
                        }
                }
            } ?: MeteredPaywallConfig(PaywallConfig(PaywallType.REGISTRATION, emptyList(), null), 0, 0, false)
        }

    /**
     * Storing null here makes the reader build a new default config with type REGISTRATION, zeros
     * for the two numbers and false on every emission.
     */
    suspend fun setMeteredPaywallConfig(meteredPaywallConfig: MeteredPaywallConfig?) {
        context.getDataStore()
            .edit { prefs ->
                try {
                    prefs[meteredPaywallConfigKey] = Gson().toJson(meteredPaywallConfig)
                } catch (e: JsonParseException) {
                    JsonParseException("SerializedPref: Could not serialize $meteredPaywallConfig to json", e)
                        .also {
                            LoggingHelper.e(this, "SerializedPref: Could not serialize $meteredPaywallConfig to json", it)
                            LoggingHelper.trackException(it)
                        }
                }
            }
    }

    private val purPaywallConfigKey = stringPreferencesKey("pur.paywall.config")
    /**
     * Fallback used when the key is absent or holds "null"; its type is PUR with an empty list.
     */
    private val purPaywallConfigDefault = PaywallConfig(PaywallType.PUR, emptyList(), null)
    val purPaywallConfig = context.getDataStore()
        .data
        .map { prefs ->
            prefs[purPaywallConfigKey]?.let {
                try {
                    Gson().fromJson(it, PaywallConfig::class.java)
                } catch (e: Exception) {
                    throw JsonParseException("SerializedPref: Could not deserialize $purPaywallConfigKey from json $it", e)
                        .also { e1 ->
                            LoggingHelper.e(this, "SerializedPref: Could not deserialize $purPaywallConfigKey from json $it", e1)
                            LoggingHelper.trackException(e1)
                        }
                }
            } ?: purPaywallConfigDefault
        }

    /**
     * Overwrites the whole PUR config; passing null stores "null", which reads back as
     * purPaywallConfigDefault.
     */
    suspend fun setPurPaywallConfig(purPaywallConfig: PaywallConfig?) {
        context.getDataStore()
            .edit { prefs ->
                try {
                    prefs[purPaywallConfigKey] = Gson().toJson(purPaywallConfig)
                } catch (e: JsonParseException) {
                    JsonParseException("SerializedPref: Could not serialize $purPaywallConfig to json", e)
                        .also {
                            LoggingHelper.e(this, "SerializedPref: Could not serialize $purPaywallConfig to json", it)
                            LoggingHelper.trackException(it)
                        }
                }
            }
    }

    private val premiumPaywallConfigKey = stringPreferencesKey("premium.paywall.config")
    /**
     * Fallback with type PREMIUM and an empty list, shared across emissions.
     */
    private val premiumPaywallConfigDefault = PaywallConfig(PaywallType.PREMIUM, emptyList(), null)
    val premiumPaywallConfig = context.getDataStore()
        .data
        .map { prefs ->
            prefs[premiumPaywallConfigKey]?.let {
                try {
                    Gson().fromJson(it, PaywallConfig::class.java)
                } catch (e: Exception) {
                    throw JsonParseException("SerializedPref: Could not deserialize $premiumPaywallConfigKey from json $it", e)
                        .also { e1 ->
                            LoggingHelper.e(
                                this,
                                "SerializedPref: Could not deserialize $premiumPaywallConfigKey from json $it",
                                e1
                            )
                            LoggingHelper.trackException(e1)
                        }
                }
            } ?: premiumPaywallConfigDefault
        }

    /**
     * Passing null stores "null", which the reader turns into premiumPaywallConfigDefault.
     */
    suspend fun setPremiumPaywallConfig(premiumPaywallConfig: PaywallConfig?) {
        context.getDataStore()
            .edit { prefs ->
                try {
                    prefs[premiumPaywallConfigKey] = Gson().toJson(premiumPaywallConfig)
                } catch (e: JsonParseException) {
                    JsonParseException("SerializedPref: Could not serialize $premiumPaywallConfig to json", e)
                        .also {
                            LoggingHelper.e(
                                this,
                                "SerializedPref: Could not serialize $premiumPaywallConfig to json",
                                it
                            )
                            LoggingHelper.trackException(it)
                        }
                }
            }
    }

    private val adobeTargetPaywallConfigKey = stringPreferencesKey("adobe.target.paywall.config")
    /**
     * No Adobe Target config while the key is absent (or stored as null), so the default paywall
     * config applies (AdobeTargetPaywallConfigCollector).
     */
    private val adobeTargetPaywallConfigDefault: PaywallConfig? = null
    /**
     * Unlike the other config flows, this one has a nullable element type, so collectors receive
     * null both for an absent key and for a stored "null".
     */
    val adobeTargetPaywallConfig = context.getDataStore()
        .data
        .map { prefs ->
            prefs[adobeTargetPaywallConfigKey]?.let {
                try {
                    Gson().fromJson(it, PaywallConfig::class.java)
                } catch (e: Exception) {
                    throw JsonParseException("SerializedPref: Could not deserialize $adobeTargetPaywallConfigKey from json $it", e)
                        .also { e1 ->
                            LoggingHelper.e(
                                this,
                                "SerializedPref: Could not deserialize $adobeTargetPaywallConfigKey from json $it",
                                e1
                            )
                            LoggingHelper.trackException(e1)
                        }
                }
            } ?: adobeTargetPaywallConfigDefault
        }

    /**
     * Passing null stores the JSON literal null; because the reader's default is also null, this
     * acts like clearing the config even though the key remains present.
     */
    suspend fun setAdobeTargetPaywallConfig(paywallConfig: PaywallConfig?) {
        context.getDataStore()
            .edit { prefs ->
                try {
                    prefs[adobeTargetPaywallConfigKey] = Gson().toJson(paywallConfig)
                } catch (e: JsonParseException) {
                    JsonParseException("SerializedPref: Could not serialize $paywallConfig to json", e)
                        .also {
                            LoggingHelper.e(
                                this,
                                "SerializedPref: Could not serialize $paywallConfig to json",
                                it
                            )
                            LoggingHelper.trackException(it)
                        }
                }
            }
    }

    // registration paywall
    private val registrationPaywallFirstReadTimestampKey = longPreferencesKey("registration.pay.wall.first.read.timestamp")
    /**
     * Emits 0L until a timestamp is stored, so collectors can read 0 as never set.
     */
    val registrationPaywallFirstReadTimestamp = context.getDataStore()
        .data
        .map { prefs -> prefs[registrationPaywallFirstReadTimestampKey] ?: 0L }

    /**
     * String-set key; DataStore stores the ids without order or duplicates.
     */
    private val registrationPaywallReadArticleIdsKey = stringSetPreferencesKey("registration.paywall.read.article.ids")

    /**
     * Emits an empty set while the key is absent, so collectors never receive null.
     */
    val registrationPaywallReadArticleIds = context.getDataStore()
        .data
        .map { prefs -> prefs[registrationPaywallReadArticleIdsKey] ?: emptySet() }

    /**
     * Plain overwrite; a caller that wants to keep the first value must check the flow before
     * calling this.
     */
    suspend fun setRegistrationPaywallFirstReadTimestamp(timestamp: Long) {
        context.getDataStore()
            .edit { prefs -> prefs[registrationPaywallFirstReadTimestampKey] = timestamp }
    }

    /**
     * Replaces the entire set; passing an empty set stores an empty set rather than removing the
     * key.
     */
    suspend fun setRegistrationPaywallReadArticleIds(articleIds: Set<String>) {
        context.getDataStore()
            .edit { prefs -> prefs[registrationPaywallReadArticleIdsKey] = articleIds }
    }

    /**
     * Reads and writes within one edit transaction, so concurrent adds are applied in sequence and
     * none is lost. Example: stored {"a"} plus "b" gives {"a","b"}; adding "a" again leaves {"a"}
     * unchanged; with the key absent, adding "a" starts from emptySet and stores {"a"}.
     */
    suspend fun addRegistrationPaywallReadArticleId(articleId: String) {
        context.getDataStore()
            .edit { prefs ->
                prefs[registrationPaywallReadArticleIdsKey] = (prefs[registrationPaywallReadArticleIdsKey] ?: emptySet()) + articleId
            }
    }

    private val gamesTabUrlKey = stringPreferencesKey("games.tab.url")
    /**
     * Emits an empty string when the key is absent, so collectors cannot tell a removed URL from a
     * stored empty one.
     */
    val gamesTabUrl = context.getDataStore()
        .data
        .map { prefs ->
            prefs[gamesTabUrlKey] ?: ""
        }

    /**
     * Null removes the key, unlike the config setters, which store "null"; after removal the flow
     * emits an empty string.
     */
    suspend fun setGamesTabUrl(url: String?) {
        context.getDataStore().edit { prefs -> if (url == null) prefs.remove(gamesTabUrlKey) else prefs[gamesTabUrlKey] = url }
    }
}
