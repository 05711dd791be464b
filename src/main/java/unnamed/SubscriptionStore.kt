/*
 * Persists subscription facts in the context's preferences DataStore and exposes most of them as
 * flows. Each value has its own key; each setter runs one edit transaction that writes a single
 * key, and each flow re-emits on any change to the store, mapping its key with a default where one
 * is given. The IAP set is exposed twice, through activeIapFlow and subscriptionFlow, which read
 * the same key.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscriptionStore(private val context: Context) {

    private val activeIapKey = stringSetPreferencesKey("active.iap.subscriptions")
    /**
     * An absent key yields an empty set, so collectors never receive null.
     */
    val activeIapFlow = context.dataStore.data.map { preferences ->
        preferences[activeIapKey] ?: emptySet()
    }

    private val plusUserKey = booleanPreferencesKey("login.ever.as.a.faz.plus.user")

    private val everPremiumKey = booleanPreferencesKey("user.had.ever.premium.subscription")
    val everPremiumFlow = context.dataStore.data.map { preferences ->
        preferences[everPremiumKey] ?: false
    }

    val subscriptionFlow: Flow<Set<String>> = context.dataStore.data
        .map { preferences ->
            preferences[activeIapKey] ?: emptySet()
        }

    private val subscriptionStatusKey = stringPreferencesKey("user.subscription.status")
    /**
     * valueOf throws IllegalArgumentException when the stored text matches no SubscriptionType
     * constant, which fails the collecting flow.
     */
    val subscriptionStatusFlow: Flow<SubscriptionType?> = context.dataStore.data
        .map { prefs ->
            prefs[subscriptionStatusKey]?.let { SubscriptionType.valueOf(it) }
        }

    private val fplusTokenKey = stringPreferencesKey("key.plenigo.token.fplus")
    /**
     * Each token flow emits null until its matching setter has written a value.
     */
    val fplusTokenFlow: Flow<String?> = context.dataStore.data
        .map { prefs -> prefs[fplusTokenKey] }

    private val purTokenKey = stringPreferencesKey("key.plenigo.token.pur")
    val purTokenFlow: Flow<String?> = context.dataStore.data
        .map { prefs -> prefs[purTokenKey] }

    private val gamesTokenKey = stringPreferencesKey("key.plenigo.token.games")
    val gamesTokenFlow: Flow<String?> = context.dataStore.data
        .map { prefs -> prefs[gamesTokenKey] }

    /**
     * Replaces the whole stored set rather than merging; an empty argument is stored as an empty
     * set, not removed.
     */
    suspend fun saveActiveIapSubscriptions(activeSkus: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[activeIapKey] = activeSkus
        }
    }

    suspend fun setEverLoggedInAsPlusUser(hasPremium: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[plusUserKey] = hasPremium
        }
    }

    suspend fun setUserHadEverPremium(hadEverPremium: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[everPremiumKey] = hadEverPremium
        }
    }

    suspend fun setFplusToken(token: String) {
        context.dataStore.edit { prefs -> prefs[fplusTokenKey] = token }
    }

    suspend fun setPurToken(token: String) {
        context.dataStore.edit { prefs -> prefs[purTokenKey] = token }
    }

    suspend fun setGamesToken(token: String) {
        context.dataStore.edit { prefs -> prefs[gamesTokenKey] = token }
    }

    /**
     * Saves the enum name so subscriptionStatusFlow can map it back with valueOf.
     */
    suspend fun saveSubscriptionStatus(type: SubscriptionType) {
        context.dataStore.edit { prefs ->
            prefs[subscriptionStatusKey] = type.name
        }
    }
}
