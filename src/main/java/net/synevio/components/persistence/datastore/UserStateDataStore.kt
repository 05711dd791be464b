/*
 * Stores per-user login, account and entitlement state in a Preferences DataStore reached through
 * context.dataStore. Every stored value pairs a private key with a Flow that maps each emitted
 * Preferences snapshot to that key's value, and with a suspend setter that writes through edit.
 * Once edit commits, collectors of the matching flow receive the new value. Setters that take a
 * nullable String remove the key on null, so the flow emits null again. Boolean flows fall back to
 * false when their key is absent, and every setter must be called from a coroutine.
 */
package net.synevio.components.persistence.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The class holds no state of its own beyond the keys, so several instances built on the same
 * context read and write the same stored values.
 */
class UserStateDataStore(private val context: Context) {
    /**
     * The key string is what identifies the stored entry on disk, so changing it would leave
     * values written under the old name unreadable.
     */
    private val EMAIL_CONFIRMED = booleanPreferencesKey("registered.account.confirmed.email")

    /**
     * This emits false both when the key was never written and when false was stored, so
     * collectors cannot tell the two apart.
     */
    val emailConfirmed: Flow<Boolean> = context.dataStore.data
        .map { preferences ->
            preferences[EMAIL_CONFIRMED] ?: false // Výchozí hodnota false
        }

    suspend fun updateEmailConfirmed(emailConfirmed: Boolean) {
        // Edit applies the block as one atomic read-modify-write and suspends until the change is
        // persisted, so the flow above reflects it afterwards.
        context.dataStore.edit { preferences ->
            preferences[EMAIL_CONFIRMED] = emailConfirmed
        }
    }

    private val REGISTERED_ACCOUNT = stringPreferencesKey("registered.account")

    /**
     * This stays null until setRegisteredAccount runs, and because that setter takes a non-null
     * String, nothing here can clear it again.
     */
    val registeredAccount: Flow<String?> = context.dataStore.data
        .map { preferences ->
            preferences[REGISTERED_ACCOUNT]
        }

    suspend fun setRegisteredAccount(registeredAccount: String) {
        context.dataStore.edit { preferences ->
            preferences[REGISTERED_ACCOUNT] = registeredAccount
        }
    }


    private val EMAIL_HASH = stringPreferencesKey("login.emailHash")
    val emailHash: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[EMAIL_HASH] }

    /**
     * Passing null removes the key instead of storing a value. For example, after
     * setEmailHash(null) the emailHash flow emits null, just as it did before any write.
     */
    suspend fun setEmailHash(emailHash: String?) {
        context.dataStore.edit { preferences ->
            if (emailHash == null) preferences.remove(EMAIL_HASH) else preferences[EMAIL_HASH] = emailHash
        }
    }

    private val SSO_ID_HASH = stringPreferencesKey("login.ssoIdHash")
    val ssoIdHash: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[SSO_ID_HASH] }

    suspend fun setSsoIdHash(ssoIdHash: String?) {
        context.dataStore.edit { preferences ->
            if (ssoIdHash == null) preferences.remove(SSO_ID_HASH) else preferences[SSO_ID_HASH] = ssoIdHash
        }
    }


    private val AUTH_TOKEN_KEY = stringPreferencesKey("login.authentication.token")
    val authToken: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[AUTH_TOKEN_KEY] }

    /**
     * A null token deletes the entry, so authToken reads null again after this call.
     */
    suspend fun setAuthToken(token: String?) {
        context.dataStore.edit { preferences ->
            if (token == null) preferences.remove(AUTH_TOKEN_KEY) else preferences[AUTH_TOKEN_KEY] = token
        }
    }


    private val USER_NAME = stringPreferencesKey("login.username")
    val userName: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[USER_NAME] }

    suspend fun setUserName(userName: String?) {
        context.dataStore.edit { preferences ->
            if (userName == null) preferences.remove(USER_NAME) else preferences[USER_NAME] = userName
        }
    }


    private val USER_ID = stringPreferencesKey("login.userId")
    val userId: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[USER_ID] }

    suspend fun setUserId(userId: String?) {
        context.dataStore.edit { preferences ->
            if (userId == null) preferences.remove(USER_ID) else preferences[USER_ID] = userId
        }
    }


    private val LOGGED_OUT_HASH = stringPreferencesKey("loggedOut.userHash")
    val loggedOutUserHash: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[LOGGED_OUT_HASH] }

    /**
     * Unlike the login setters, this accepts only non-null input, so the stored hash can be
     * replaced but not removed here.
     */
    suspend fun setLoggedOutUserHash(userHash: String) {
        context.dataStore.edit { preferences ->
            preferences[LOGGED_OUT_HASH] = userHash
        }
    }


    private val PAID_SESSION_ID_KEY = stringPreferencesKey("paid.session.id")
    val paidSessionId: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[PAID_SESSION_ID_KEY] }

    suspend fun setPaidSessionId(paidSessionId: String?) {
        context.dataStore.edit { preferences ->
            if (paidSessionId == null) preferences.remove(PAID_SESSION_ID_KEY) else preferences[PAID_SESSION_ID_KEY] = paidSessionId
        }
    }

    /**
     * The field name and the stored key string differ, so look up the key string when searching
     * the stored data.
     */
    private val USER_STATUS_LABEL_FROM_API_KEY =
        stringPreferencesKey("login.faz.user.status.label")
    val userStatusLabelFromApi: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[USER_STATUS_LABEL_FROM_API_KEY] }

    suspend fun setUserStatusLabelFromApi(label: String?) {
        context.dataStore.edit { preferences ->
            if (label == null) preferences.remove(USER_STATUS_LABEL_FROM_API_KEY) else preferences[USER_STATUS_LABEL_FROM_API_KEY] = label
        }
    }

    private val PAYMENT_DATA_LOGIN_LAYER_KEY = stringPreferencesKey("key.payment.data.login.layer")
    val paymentDataLoginLayer: Flow<String?> = context.dataStore.data
        .map { preferences -> preferences[PAYMENT_DATA_LOGIN_LAYER_KEY] }

    suspend fun setPaymentDataLoginLayer(paymentDataLoginLayer: String?) {
        context.dataStore.edit { preferences ->
            if (paymentDataLoginLayer == null) preferences.remove(PAYMENT_DATA_LOGIN_LAYER_KEY) else preferences[PAYMENT_DATA_LOGIN_LAYER_KEY] = paymentDataLoginLayer
        }
    }

    private val FORCE_LOGOUT_KEY = booleanPreferencesKey("force.logout")
    /**
     * Like emailConfirmed, an absent key reads as false, so a fresh install never starts in a
     * forced-logout state.
     */
    val forceLogout: Flow<Boolean> = context.dataStore.data
        .map { preferences ->
            preferences[FORCE_LOGOUT_KEY] ?: false // Výchozí hodnota false
        }

    suspend fun setForceLogout(forceLogout: Boolean) {
        context.dataStore.edit { preferences ->
            preferences[FORCE_LOGOUT_KEY] = forceLogout
        }
    }

    private val TRIAL_PERIOD_START_TIME_KEY = longPreferencesKey("trial.period.start.time")
    /**
     * This emits null until a start time has been stored, which lets callers tell "never started"
     * apart from any real value.
     */
    val trialPeriodStartTime: Flow<Long?> = context.dataStore.data
        .map { preferences ->
            preferences[TRIAL_PERIOD_START_TIME_KEY]
        }

    /**
     * Each call overwrites the previous start time rather than keeping the earliest one.
     */
    suspend fun setForTrialPeriodStartTime(time: Long) {
        context.dataStore.edit { preferences ->
            preferences[TRIAL_PERIOD_START_TIME_KEY] = time
        }
    }

    private val USER_PERMISSIONS_FROM_PAYMENT_DATA =
        intPreferencesKey("user.permissions.from.payment.data")
    /**
     * Permissions from payment data and from in-app purchases are kept under separate keys. Each
     * flow emits null until its own setter runs, and neither value changes the other.
     */
    val userPermissionsFromPaymentData: Flow<Int?> = context.dataStore.data
        .map { preferences ->
            preferences[USER_PERMISSIONS_FROM_PAYMENT_DATA]
        }

    suspend fun setPermissionsFromPaymentData(permissions: Int) {
        context.dataStore.edit { preferences ->
            preferences[USER_PERMISSIONS_FROM_PAYMENT_DATA] = permissions
        }
    }

    private val USER_PERMISSIONS_FROM_IAP =
        intPreferencesKey("user.permissions.from.iap")
    val userPermissionsFromIap: Flow<Int?> = context.dataStore.data
        .map { preferences ->
            preferences[USER_PERMISSIONS_FROM_IAP]
        }

    /**
     * This takes a non-null Int, so once written, the in-app purchase permissions can be
     * overwritten but never reset to null here.
     */
    suspend fun setPermissionsFromIap(permissions: Int) {
        context.dataStore.edit { preferences ->
            preferences[USER_PERMISSIONS_FROM_IAP] = permissions
        }
    }
}
