/*
 * Persists tracking on/off switches, subscription identifiers, consent data, first-launch flags
 * and per-article summary feedback as preferences entries. Each setting pairs a key with a Flow
 * that maps every emission of the store's data to that key's value, with a default when it is
 * absent, and a suspend setter that writes it through edit. Readers collect the flows, and writers
 * must call from a coroutine. A write reaches collectors on the store's next emission. Every entry
 * lives in context.dataStore except the reinstallation flag, which uses the store from
 * getNoBackupDataStore.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.synevio.components.util.LoggingHelper

/**
 * Keeps no cached values: every read goes through a store's data flow, and every write goes
 * through that store's edit.
 */
class TrackingDataStore constructor(private val context: Context) {

    private val infonlineTrackingEnabledKey = booleanPreferencesKey("key.tracking.enable.infoonline")
    /**
     * A missing key reads as false, so this tracking stays off until true has been written.
     */
    val infonlineTrackingEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[infonlineTrackingEnabledKey] ?: false
    }

    suspend fun setInfonlineTrackingEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[infonlineTrackingEnabledKey] = enabled
        }
    }

    private val clobKey = stringPreferencesKey("net.synevio.faz.clobfeedid")
    val clob: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[clobKey] ?: ""
    }
    /**
     * Null is written as "", and the clob flow also maps a missing key to "", so collectors cannot
     * tell null, empty and never-set apart.
     */
    suspend fun setClob(clob: String?) {
        context.dataStore.edit { preferences ->
            if (clob != null) {
                preferences[clobKey] = clob
            } else {
                preferences[clobKey] = ""
            }
        }
    }

    /**
     * All feedback shares this one key as a single JSON string, so every update rewrites the whole
     * map.
     */
    private val articleSummaryFeedbacksKey = stringPreferencesKey("article.summary.feedbacks")

    // Stored as a JSON object mapping article ids to the feedback given
    val articleSummaryFeedbacks: Flow<Map<String, Boolean>> = context.dataStore.data.map { preferences ->
        preferences[articleSummaryFeedbacksKey]?.let { json ->
            Gson().fromJson<Map<String, Boolean>>(json, object : TypeToken<Map<String, Boolean>>() {}.type)
        } ?: emptyMap()
    }
    /**
     * Does a read-modify-write. It takes the current map from the first emission of
     * articleSummaryFeedbacks, adds or overwrites the entry for articleId, then re-serialises the
     * whole map. For example, with {"a1":true} stored, ("a2", false) gives {"a1":true,"a2":false},
     * and a later ("a1", false) gives {"a1":false,"a2":false}.
     */
    suspend fun setArticleSummaryFeedback(articleId: String, feedbackPositive: Boolean) {
        context.dataStore.edit { preferences ->
            val feedbackMap = articleSummaryFeedbacks.first().toMutableMap()
            feedbackMap[articleId] = feedbackPositive
            preferences[articleSummaryFeedbacksKey] = Gson().toJson(feedbackMap)
        }
    }

    /**
     * This key is internal rather than private like the others, so other code in the module can
     * use it against the same store.
     */
    internal val tcfAuthIdKey = stringPreferencesKey("key.tracking.tcf.auth.id")
    val tcfAuthId: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[tcfAuthIdKey] ?: ""
    }
    /**
     * Follows the same null-to-"" rule as setClob, matching the "" default of tcfAuthId.
     */
    suspend fun setTcfAuthId(authId: String?) {
        context.dataStore.edit { preferences ->
            if (authId != null) {
                preferences[tcfAuthIdKey] = authId
            } else {
                preferences[tcfAuthIdKey] = ""
            }
        }
    }

    private val consentStringKey = stringPreferencesKey("key.tracking.consent.string")
    /**
     * Unlike the other string flows, this one has no default, so it emits null only while the key
     * has never been written.
     */
    val consentString: Flow<String?> = context.dataStore.data.map { preferences ->
        preferences[consentStringKey]
    }
    /**
     * orEmpty turns null into "", so after setConsentString(null) the flow emits "" rather than
     * null.
     */
    suspend fun setConsentString(consentString: String?) {
        context.dataStore.edit { preferences ->
            preferences[consentStringKey] = consentString.orEmpty()
        }
    }

    private val webSubscriptionTrackingSkuKey =
        stringPreferencesKey("web.subscription.tracking.sku")
    val webSubscriptionTrackingSku: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[webSubscriptionTrackingSkuKey] ?: ""
    }
    /**
     * Null is stored as "", the same value the flow emits for a missing key.
     */
    suspend fun setWebSubscriptionTrackingSku(sku: String?) {
        context.dataStore.edit { preferences ->
            if (sku != null) {
                preferences[webSubscriptionTrackingSkuKey] = sku
            } else {
                preferences[webSubscriptionTrackingSkuKey] = ""
            }
        }
    }

    private val webSubscriptionTrackingSkuNameKey =
        stringPreferencesKey("web.subscription.tracking.sku.name")
    val webSubscriptionTrackingSkuName: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[webSubscriptionTrackingSkuNameKey] ?: ""
    }
    /**
     * Uses the same null-to-"" rule, so an absent name and a cleared name both read as "".
     */
    suspend fun setWebSubscriptionTrackingSkuName(skuName: String?) {
        context.dataStore.edit { preferences ->
            if (skuName != null) {
                preferences[webSubscriptionTrackingSkuNameKey] = skuName
            } else {
                preferences[webSubscriptionTrackingSkuNameKey] = ""
            }
        }
    }

    private val iapSubscriptionTrackingSkuKey =
        stringPreferencesKey("iap.subscription.tracking.sku")
    val iapSubscriptionTrackingSku: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[iapSubscriptionTrackingSkuKey] ?: ""
    }
    /**
     * Uses the same null-to-"" rule as the web subscription SKU setter, but writes a separate key.
     */
    suspend fun setIapSubscriptionTrackingSku(sku: String?) {
        context.dataStore.edit { preferences ->
            if (sku != null) {
                preferences[iapSubscriptionTrackingSkuKey] = sku
            } else {
                preferences[iapSubscriptionTrackingSkuKey] = ""
            }
        }
    }

    private val iapSubscriptionTrackingSkuNameKey =
        stringPreferencesKey("iap.subscription.tracking.sku.name")
    val iapSubscriptionTrackingSkuName: Flow<String> = context.dataStore.data.map { preferences ->
        preferences[iapSubscriptionTrackingSkuNameKey] ?: ""
    }
    /**
     * Null becomes "", matching the default of iapSubscriptionTrackingSkuName.
     */
    suspend fun setIapSubscriptionTrackingSkuName(skuName: String?) {
        context.dataStore.edit { preferences ->
            if (skuName != null) {
                preferences[iapSubscriptionTrackingSkuNameKey] = skuName
            } else {
                preferences[iapSubscriptionTrackingSkuNameKey] = ""
            }
        }
    }

    private val adjustTrackingEnabledKey = booleanPreferencesKey("key.tracking.enable.adjust")
    /**
     * Defaults to false, like every boolean tracking switch here, so it stays off until it is set
     * explicitly.
     */
    val adjustTrackingEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[adjustTrackingEnabledKey] ?: false
    }
    suspend fun setAdjustTrackingEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[adjustTrackingEnabledKey] = enabled
        }
    }

    private val firebaseCrashlyticsEnabledKey =
        booleanPreferencesKey("key.tracking.enable.firebase.crashlytics")
    val firebaseCrashlyticsEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[firebaseCrashlyticsEnabledKey] ?: false
    }
    suspend fun setFirebaseCrashlyticsEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[firebaseCrashlyticsEnabledKey] = enabled
        }
    }

    private val localyticsTrackingEnabledKey = booleanPreferencesKey("key.tracking.enable.localytics")
    val localyticsTrackingEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[localyticsTrackingEnabledKey] ?: false
    }
    suspend fun setLocalyticsTrackingEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[localyticsTrackingEnabledKey] = enabled
        }
    }

    /**
     * This one key backs two flows: adobeTrackingSet and isAdobeTrackingEnabled.
     */
    private val adobeTrackingEnabledKey = booleanPreferencesKey("key.tracking.enable.adobe")

    // Whether a value for Adobe tracking has been stored at all
    val adobeTrackingSet: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[adobeTrackingEnabledKey] != null
    }
    /**
     * Reads a missing key as false. Only together with adobeTrackingSet can it separate never
     * chosen (set false) from explicitly disabled (set true, enabled false).
     */
    val isAdobeTrackingEnabled: Flow<Boolean> = context.dataStore.data.map { preferences ->
        preferences[adobeTrackingEnabledKey] ?: false
    }
    suspend fun setAdobeTrackingEnabled(enabled: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[adobeTrackingEnabledKey] = enabled
        }
        // The log line is written only after edit has returned. If edit throws, nothing is logged.
        LoggingHelper.d(this, "setting Adobe tracking enabled to $enabled")
    }

    private val firstOpeningAfterFirstInstallationKey = booleanPreferencesKey("key.first.opening")
    /**
     * Defaults to true, so it reads true until false has been written.
     */
    val firstOpeningAfterFirstInstallation: Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[firstOpeningAfterFirstInstallationKey] ?: true
        }
    suspend fun setFirstOpeningAfterFirstInstallation(firstOpeningAfterFirstInstallation: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[firstOpeningAfterFirstInstallationKey] = firstOpeningAfterFirstInstallation
        }
    }

    private val firstOpeningAfterReinstallationKey =
        booleanPreferencesKey("key.first.opening.after.reinstallation")
    /**
     * Reads from the store returned by getNoBackupDataStore, not context.dataStore, so this flag
     * is stored apart from firstOpeningAfterFirstInstallation and the two can differ.
     */
    val firstOpeningAfterReinstallation: Flow<Boolean> =
        context.getNoBackupDataStore().data.map { preferences ->
            preferences[firstOpeningAfterReinstallationKey] ?: true
        }
    /**
     * Must write to the same store that firstOpeningAfterReinstallation reads, or that flow would
     * keep emitting its true default.
     */
    suspend fun setFirstOpeningAfterReinstallation(firstOpeningAfterReinstallation: Boolean) {
        context.getNoBackupDataStore().edit { preferences ->
            preferences[firstOpeningAfterReinstallationKey] = firstOpeningAfterReinstallation
        }
    }

    private val trialPeriodDaysTrackedKey = stringSetPreferencesKey("trial.period.days.tracked")
    val trialPeriodDaysTracked: Flow<Set<String>> = context.dataStore.data.map { preferences ->
        preferences[trialPeriodDaysTrackedKey] ?: emptySet()
    }
    /**
     * Replaces the stored set as a whole. To add a day, a caller combines the current
     * trialPeriodDaysTracked value with the new entry and passes the result, and duplicates
     * collapse because it is a Set.
     */
    suspend fun setTrialPeriodDaysTracked(daysTracked: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[trialPeriodDaysTrackedKey] = daysTracked
        }
    }
}
