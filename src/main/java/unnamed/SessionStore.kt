/*
 * Persists login, account, payment and trial session values in a Preferences DataStore and exposes
 * each one as a Flow. Each value pairs a private key built from a string name with a public flow
 * that maps every DataStore snapshot to that key's current value, or null while the key is unset.
 * Each setter writes one key in its own edit transaction, and the matching flow emits the new
 * value on its next snapshot. No code here removes a key, so a value stays until it is
 * overwritten.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.map

/**
 * The context is used only to look up the DataStore: each flow property calls
 * DataStoreHolder.instance once at construction, while each setter looks it up again on every
 * call.
 */
class SessionStore(private val context: Context) {
    private val confirmedEmail = PreferenceKey("registered.account.confirmed.email")
    /**
     * These flows are cold, so the map runs once per collector. Any edit emits a new snapshot, so
     * a flow may repeat the same value when some other key changes.
     */
    val confirmedEmailFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[confirmedEmail] }
    private val registeredAccount = PreferenceKey("registered.account")
    val registeredAccountFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[registeredAccount] }
    private val loginEmailHash = PreferenceKey("login.emailHash")
    val loginEmailHashFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[loginEmailHash] }
    private val loginSsoIdHash = PreferenceKey("login.ssoIdHash")
    val loginSsoIdHashFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[loginSsoIdHash] }
    private val loginAuthToken = PreferenceKey("login.authentication.token")
    val loginAuthTokenFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[loginAuthToken] }
    private val loginUsername = PreferenceKey("login.username")
    val loginUsernameFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[loginUsername] }
    private val loginUserId = PreferenceKey("login.userId")
    val loginUserIdFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[loginUserId] }
    private val loggedOutUserHash = PreferenceKey("loggedOut.userHash")
    val loggedOutUserHashFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[loggedOutUserHash] }
    private val paidSessionId = PreferenceKey("paid.session.id")
    val paidSessionIdFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[paidSessionId] }
    private val loginStatusLabel = PreferenceKey("login.faz.user.status.label")
    val loginStatusLabelFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[loginStatusLabel] }
    private val loginLayer = PreferenceKey("key.payment.data.login.layer")
    val paymentLoginLayerFlow = DataStoreHolder.instance(context).data.map { pref: Preferences -> pref[loginLayer] }
    private val forceLogout = PreferenceKey("force.logout")
    val forceLogoutFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[forceLogout] }
    private val trialStartTime = PreferenceKey("trial.period.start.time")
    val trialStartTimeFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[trialStartTime] }
    private val paymentPermissions = PreferenceKey("user.permissions.from.payment.data")
    val paymentPermissionsFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[paymentPermissions] }
    private val iapPermissions = PreferenceKey("user.permissions.from.iap")
    val iapPermissionsFlow = DataStoreHolder.instance(context).data.map { prefs -> prefs[iapPermissions] }

    /**
     * The this@SessionStore qualifier is needed because the parameter shadows the key property;
     * without it the lambda would index by the String argument, which is not a Preferences key,
     * and would not compile.
     */
    suspend fun setLoginStatusLabel(loginStatusLabel: String) {
        DataStoreHolder.instance(context).edit { pref -> pref[this@SessionStore.loginStatusLabel] = loginStatusLabel }
    }

    /**
     * edit suspends until the change is persisted and applies it as one atomic read-modify-write;
     * if the write fails, it throws and the stored value stays as it was.
     */
    suspend fun setAuthToken(authToken: String) {
        DataStoreHolder.instance(context).edit { pref -> pref[loginAuthToken] = authToken }
    }

    /**
     * The time is stored exactly as passed in; no unit conversion or clock is applied here.
     */
    suspend fun setTrialStartTime(trialStartTime: Long) {
        DataStoreHolder.instance(context).edit { pref -> pref[this@SessionStore.trialStartTime] = trialStartTime }
    }

    suspend fun setForceLogout(forceLogout: Boolean) {
        DataStoreHolder.instance(context).edit { pref -> pref[this@SessionStore.forceLogout] = forceLogout }
    }

    suspend fun setUsername(username: String) {
        DataStoreHolder.instance(context).edit { pref -> pref[loginUsername] = username }
    }

    suspend fun setUserId(userId: String) {
        DataStoreHolder.instance(context).edit { pref -> pref[loginUserId] = userId }
    }

    /**
     * Overwrites any earlier id; zero and negative values are stored as given.
     */
    suspend fun setPaidSessionId(paidSessionId: Int) {
        DataStoreHolder.instance(context).edit { pref -> pref[this@SessionStore.paidSessionId] = paidSessionId }
    }

    suspend fun setLoggedOutUserHash(loggedOutUserHash: Int) {
        DataStoreHolder.instance(context).edit { pref -> pref[this@SessionStore.loggedOutUserHash] = loggedOutUserHash }
    }

    suspend fun setEmailHash(emailHash: String) {
        DataStoreHolder.instance(context).edit { prefs: MutablePreferences ->
            prefs[loginEmailHash] = emailHash
        }
    }

    suspend fun setSsoIdHash(ssoIdHash: String) {
        DataStoreHolder.instance(context).edit { pref -> pref[loginSsoIdHash] = ssoIdHash }
    }

    suspend fun setRegisteredAccount(account: String) {
        DataStoreHolder.instance(context).edit { pref -> pref[registeredAccount] = account }
    }

    suspend fun setConfirmedEmail(confirmedEmail: String) {
        DataStoreHolder.instance(context).edit { pref -> pref[this@SessionStore.confirmedEmail] = confirmedEmail }
    }

    suspend fun setLoginLayer(layer: String) {
        DataStoreHolder.instance(context).edit { prefs -> prefs[loginLayer] = layer }
    }

    /**
     * The Boolean adminAccess is written under the payment permissions key, so
     * paymentPermissionsFlow emits it.
     */
    suspend fun setPaymentPermissions(adminAccess: Boolean) {
        DataStoreHolder.instance(context).edit { pref -> pref[paymentPermissions] = adminAccess }
    }
}
