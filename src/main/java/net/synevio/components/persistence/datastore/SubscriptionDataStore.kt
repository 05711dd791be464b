/*
 * Keeps subscription state for the user in a Preferences DataStore reached through
 * context.dataStore: a set of active in-app subscription ids, two "ever had" flags, an
 * integer-coded user status and three optional tokens. Each value is read as a Flow mapped from
 * the store's data, so a collector gets the current value and then every later change. Each setter
 * is a suspend function that changes one key in a single edit. A missing entry reads as a default:
 * an empty set, false, LOGGED_OUT, or null for the tokens. Readers and setters share only the
 * private keys, so changing a key string leaves values stored under the old string unread.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey as intKey
import androidx.datastore.preferences.core.stringPreferencesKey as stringKey
import androidx.datastore.preferences.core.stringSetPreferencesKey as stringSetKey
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.persistence.mapper.toDbModel
import net.synevio.components.persistence.mapper.toUserStatus

class SubscriptionDataStore(private val context: Context) {

    /**
     * Reading with no stored entry gives an empty set, never null.
     */
    private val activeIapSubscriptionsKey = stringSetKey("active.iap.subscriptions")
    val activeIapSubscriptions = context.dataStore.data
        .map { preferences ->
            preferences[activeIapSubscriptionsKey] ?: setOf()
        }

    /**
     * The key string is what identifies the stored entry, and it does not follow the property
     * name; renaming the property is harmless, but changing the string loses earlier values.
     */
    private val hadEverFazPlusWebSubscriptionKey = booleanKey("login.ever.as.a.faz.plus.user")
    private val hadEverFazPremiumWebSubscriptionKey = booleanKey("user.had.ever.premium.subscription")
    val hadEverFazPlusWebSubscription = context.dataStore.data
        .map { preferences ->
            preferences[hadEverFazPlusWebSubscriptionKey] ?: false
        }
    val hadEverFazPremiumWebSubscription = context.dataStore.data
        .map { preferences ->
            preferences[hadEverFazPremiumWebSubscriptionKey] ?: false
        }

    private val userSubscriptionStatusKey = intKey("user.subscription.status")

    /**
     * Both an absent entry and a stored code that toUserStatus maps to null fall back to
     * LOGGED_OUT, so this flow never emits null.
     */
    val userSubscriptionStatus = context.dataStore.data
        .map { preferences ->
            val status = preferences[userSubscriptionStatusKey]
            if (status == null) {
                UserStatus.LOGGED_OUT
            } else {
                status.toUserStatus() ?: UserStatus.LOGGED_OUT
            }
        }

    private val plenigoTokenFazPlusKey = stringKey("key.plenigo.token.fplus")

    /**
     * Emits null when no token is stored; because the setter removes the entry on null, null here
     * means never set or cleared.
     */
    val plenigoTokenFazPlus = context.dataStore.data
        .map { preferences ->
            preferences[plenigoTokenFazPlusKey]
        }

    private val plenigoTokenPurKey = stringKey("key.plenigo.token.pur")

    val plenigoTokenPur = context.dataStore.data
        .map { preferences ->
            preferences[plenigoTokenPurKey]
        }

    private val plenigoTokenGamesKey = stringKey("key.plenigo.token.games")

    val plenigoTokenGames = context.dataStore.data
        .map { preferences ->
            preferences[plenigoTokenGamesKey]
        }

    /**
     * Replaces the whole set rather than merging, so callers must pass the complete current set.
     */
    suspend fun setActiveIapSubscriptions(subscriptions: Set<String>) {
        context.dataStore.edit { preferences ->
            preferences[activeIapSubscriptionsKey] = subscriptions
        }
    }

    suspend fun setHadEverFazPlusWebSubscription(hadEverFazPlusWebSubscription: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[hadEverFazPlusWebSubscriptionKey] = hadEverFazPlusWebSubscription
        }
    }

    suspend fun setHadEverFazPremiumWebSubscription(hadEverFazPremiumWebSubscription: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[hadEverFazPremiumWebSubscriptionKey] = hadEverFazPremiumWebSubscription
        }
    }

    /**
     * The Int from toDbModel must map back through toUserStatus, otherwise readers see LOGGED_OUT
     * instead of the status written here.
     */
    suspend fun setUserSubscriptionStatus(status: UserStatus) {
        context.dataStore.edit { preferences ->
            preferences[userSubscriptionStatusKey] = status.toDbModel()
        }
    }

    /**
     * A Preferences entry cannot hold null, so null removes the key, and the matching flow then
     * emits null; the other two token setters work the same way.
     */
    suspend fun setPlenigoTokenFazPlus(token: String?) {
        context.dataStore.edit { preferences ->
            if (token == null) {
                preferences.remove(plenigoTokenFazPlusKey)
            } else {
                preferences[plenigoTokenFazPlusKey] = token
            }
        }
    }

    suspend fun setPlenigoTokenPur(token: String?) {
        context.dataStore.edit { preferences ->
            if (token == null) {
                preferences.remove(plenigoTokenPurKey)
            } else {
                preferences[plenigoTokenPurKey] = token
            }
        }
    }

    suspend fun setPlenigoTokenGames(token: String?) {
        context.dataStore.edit { preferences ->
            if (token == null) {
                preferences.remove(plenigoTokenGamesKey)
            } else {
                preferences[plenigoTokenGamesKey] = token
            }
        }
    }
}
