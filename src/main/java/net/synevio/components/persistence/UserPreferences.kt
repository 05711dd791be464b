/*
 * Persists the user's login data, subscription flags, display settings, push, tracking, snack and
 * bookmark settings, each as a delegated property stored under a key from the companion object.
 * Login checks read the stored token, user name, user id or registered account. Subscription
 * checks combine stored web flags with the stored set of active IAP product ids, matched against
 * the Google Play products in the app config. Profile responses are stored under a key built from
 * the current userId, so userId must be set before they are written or read. The subscription
 * status is stored as an int and mapped back to a UserStatus enum value when read.
 */
package net.synevio.components.persistence

import androidx.databinding.ObservableFloat
import java.util.UUID
import net.synevio.components.base.BaseFazApp
import net.synevio.components.network.model.paywall.UserStatus
import net.synevio.components.util.LoggingHelper

class UserPreferences : Preferences() {
    var registeredAccount: String? by stringPref(KEY_REGISTERED_ACCOUNT)
    var isEmailConfirmed by booleanPref(KEY_REGISTERED_ACCOUNT_CONFIRMED_EMAIL)
    var authToken: String? by stringPref(KEY_LOGIN_AUTHTOKEN, "")
    var userName: String? by stringPref(KEY_LOGIN_USERNAME, "")
    var userId: String? by stringPref(KEY_LOGIN_USERID, "")
    var emailHash: String? by stringPref(KEY_LOGIN_EMAIL_HASH, "")
    var ssoIdHash: String? by stringPref(KEY_LOGIN_SSO_ID_HASH, "")
    var paidSessionId: String? by stringPref(KEY_PAID_SESSION_ID, null)
    /**
     * Private, so it is read only through hasFPlusWebSubscription and written only through
     * updateFPlusWebSubscriptionState.
     */
    private var hasFazPlusWebSubscription by booleanPref(KEY_FAZ_PLUS_USER_STATES, false)
    /** true when user was Faz+ user one time in his life */
    var hadEverFazPlusWebSubscription by booleanPref(KEY_LOGIN_AS_FAZ_PLUS_USER_STATES, false)
    /**
     * This property has the same name as the public hasPurSubscription() function, which Kotlin
     * allows. Inside that function the bare name refers to this stored web flag.
     */
    private var hasPurSubscription by booleanPref(KEY_LOGIN_HAS_PUR_ABO, false)
    var userStatusLabelFromApi: String? by stringPref(LOGIN_FAZ_USER_STATUS_FROM_API_KEY, "")
    var userStatusDescription by stringPref(USER_STATUS_DESCRIPTION, "")
    var userStatusButtonLabel by stringPref(USER_STATUS_BUTTON_LABEL, "")
    var userStatusButtonUrl by stringPref(USER_STATUS_BUTTON_URL, "")
    /**
     * Holds UserStatus.persistentValue rather than the enum itself, so it can be stored as an int.
     * The default is the value for LOGGED_OUT.
     */
    private var userSubscriptionStatus by intPref(USER_SUBSCRIPTION_STATUS, UserStatus.LOGGED_OUT.persistentValue)
    var webAboTrackingSku: String? by stringPref(KEY_WEB_ABO_TRACKING_SKU, "")
    var webAboTrackingSkuName by stringPref(KEY_WEB_ABO_TRACKING_SKU_NAME, "")
    var lastPlayedTtsTimestamp by longPref(KEY_LAST_PLAYED_TTS, 0L)
    var webAboPurchaseTimestamp by longPref(KEY_WEB_ABO_PURCHASE_TIMESTAMP, 0L)
    var webAboPurchaseTrackingParam: String? by stringPref(KEY_WEB_ABO_PURCHASE_TRACKING_PARAM, "")
    /**
     * The product ids of active IAP subscriptions. It is private, so it is changed only through
     * addIapSubscriptionState and updateIapSubscriptionState.
     */
    private var activeIapSubscriptions by stringSetPref(KEY_ACTIVE_IAP_SUBSCRIPTIONS, emptySet())
    var clob: String? by stringPref(KEY_CLOB, "")
    /**
     * The default depends on the app type. This when has no else branch, so every FazApp case must
     * be listed for it to compile.
     */
    var displayFullTeasers by booleanPref(KEY_DISPLAY_FULL_TEASERS, when (appType) {
        BaseFazApp.FazApp.NET, BaseFazApp.FazApp.DIGITEC, BaseFazApp.FazApp.EINSPRUCH -> true
        BaseFazApp.FazApp.DER_TAG -> false
    })
    var nightMode by booleanPref(KEY_DISPLAY_NIGHTMODE, false)
    var fontScale by floatPref(KEY_FONT_SCALE, 1.0f)
    var audioPlayerSpeed by floatPref(KEY_AUDIO_PLAYER_SPEED, 1.0f)
    var showNewArticles by booleanPref(KEY_SHOW_NEW_ARTICLES, true)
    var hideNewArticlesDialogShown by booleanPref(KEY_HIDE_NEW_ARTICLES_INFO_DIALOG_SHOWN, false)
    var isBreakingPushEnabled by booleanPref(KEY_SETTINGS_ENABLE_PUSH_NOTIFICATION, true)
    var isImportantPushEnabled by booleanPref(KEY_SETTINGS_ENABLE_PUSH_NOTIFICATION_IMPORTANT, true)
    var pushTopicsAutoSubscribe: Set<String> by stringSetPref(KEY_FIREBASE_PUSHES_TOPIC_NAMES_AUTO_SUBSCRIBE)
    /**
     * Uses IntPrefDelegate directly instead of the intPref helper used by the other int
     * properties.
     */
    var pushTopicsMigrationNumber: Int by IntPrefDelegate(PUSHES_AUTO_SUBSCRIBE_MIGRATION_NUMBER, 0)
    var isPodCastUsingAutoPlay by booleanPref(KEY_SETTINGS_ENABLE_POD_CAST_AUTO_PLAY, false)
    var articleHistory: String? by stringPref(ARTICLE_HISTORY_KEY, null)
    var paymentDataLoginLayer: String? by stringPref(KEY_PAYMENT_DATA_LOGIN_LAYER, null)
    var showPersonalisation by booleanPref(KEY_SETTINGS_PERSONALISATION_SHOW, true)
    var tcfConsentString: String? by stringPref(KEY_TRACKING_CONSENT_STRING, null)
    var tcfAuthId: String? by stringPref(KEY_TRACKING_TCF_AUTH_ID, null)
    var adjustTrackingEnabled by booleanPref(KEY_TRACKING_ENABLE_ADJUST, false)
    var appCenterTrackingEnabled by booleanPref(KEY_TRACKING_ENABLE_APPCENTER, false)
    var localyticsTrackingEnabled by booleanPref(KEY_TRACKING_ENABLE_LOCALYTICS, false)
    var infonlineTrackingEnabled by booleanPref(KEY_TRACKING_ENABLE_INFOONLINE, false)
    var snacksLinkedFazObjectIds: Set<String> by stringSetPref(KEY_SNACK_USER_FAZ_OBJECT_IDS)
    var isSnacksOneTimeSyncedWithObjectIds: Boolean by booleanPref(IS_SNACKS_ONE_TIME_SYNCED_WITH_OBJECT_IDS, false)
    var forceLogout by booleanPref(KEY_FORCE_LOGOUT, false)
    var showAssistant by booleanPref(KEY_SHOW_ASSISTANT, true)
    var deleteBookmarks by intPref(KEY_DELETE_BOOKMARKS, 0)
    var showExternalContent by booleanPref(KEY_SHOW_EXTERNAL_CONTENT, true)

    /**
     * The font scale as an observable, initialised with the stored value.
     */
    val fontScaleObservable: ObservableFloat = ObservableFloat(prefs.getFloat(KEY_FONT_SCALE, 1.0f))

    /**
     * Strings of length zero are ignored, so an empty response never overwrites the entry already
     * stored for this user.
     */
    fun setProfileResponseByUserId(newProfileResponse: String) {
        if (newProfileResponse.length > 0) {
            // The key is built at call time, so each userId gets its own entry. For example,
            // userId "42" gives the key "profile.logged.in.42". A null userId is concatenated as
            // "null".
            var profileResponse: String? by stringPref(PROFILE_LOGGED_IN + userId, null)
            // Logs the key together with the whole response body.
            LoggingHelper.d(this,
                    "set Profile Response with $PROFILE_LOGGED_IN$userId profileResponse is $newProfileResponse")
            profileResponse = newProfileResponse
        }
    }

    /**
     * Reads from the same per-user key that setProfileResponseByUserId writes. It returns null
     * when nothing has been stored for the current userId, including just after the user id
     * changes.
     */
    fun getProfileResponseByUserId(): String? {
        val profileResponse: String? by stringPref(PROFILE_LOGGED_IN + userId, null)
        LoggingHelper.d(this,
                "get Profile Response with $PROFILE_LOGGED_IN$userId profileResponse is $profileResponse")
        return profileResponse
    }

    /**
     * Can contain "self" which should not be fixed.
     * @return the clob prefixed with "clob" unless it already contains it, or null when blank.
     */
    fun getApiClob(): String? {
        // Copied into a local because a delegated property cannot be smart-cast; each check below
        // then works on a single read of the stored value.
        val clob = clob
        // The order of the branches matters. "123" becomes "clob123", "clob123" and "myclob" stay
        // as they are, and "Self" stays as it is. The contains check is case-sensitive, while the
        // "self" check ignores case.
        return when {
            clob.isNullOrBlank() -> null
            clob.contains("clob") -> clob
            clob.equals("self", ignoreCase = true) -> clob
            else -> "clob$clob"
        }
    }

    /**
     * Only the token and the user name are checked; userId plays no part here. A value made only
     * of whitespace counts as absent.
     */
    fun isLoggedIn(): Boolean {
        // Local copies allow smart casts and read each stored value only once.
        val authToken = authToken
        val userName = userName
        return when {
            authToken.isNullOrBlank() -> false
            userName.isNullOrBlank() -> false
            else -> true
        }
    }

    // for Snacks there won't be used the userName nor the token
    fun isLoggedInForSnacks(): Boolean = !userId.isNullOrEmpty()

    /**
     * A blank stored account counts as not registered.
     */
    fun isRegistered(): Boolean {
        val registeredAccount = registeredAccount
        return !registeredAccount.isNullOrBlank()
    }

    /**
     * Creates a random UUID on the first call, stores it, and returns that same id on later calls.
     * Only null triggers generation, so a stored empty string is returned as it is. Although the
     * return type is nullable, this method never returns null.
     */
    fun getOrSetTcfAuthId(): String? {
        var tcfAuthId = tcfAuthId
        if (tcfAuthId == null) {
            tcfAuthId = UUID.randomUUID().toString()
            this.tcfAuthId = tcfAuthId
        }
        return tcfAuthId
    }

    /**
     * @return whether the user has an F+ subscription via IAP or Web.
     */
    fun hasFPlusSubscription(): Boolean = hasFPlusIapSubscription() || hasFPlusWebSubscription()

    /**
     * Reflects only the last value passed to updateFPlusWebSubscriptionState, or false if it was
     * never called.
     */
    fun hasFPlusWebSubscription(): Boolean = hasFazPlusWebSubscription

    /**
     * @return <code>true</code> when one of the active IAP subscriptions is an F+ product.
     */
    fun hasFPlusIapSubscription(): Boolean =
            BaseFazApp.instance.config.googlePlay.products.any { it.fazPlusAccess != null && it.productId in activeIapSubscriptions }

    /**
     * @return whether the user has a PUR subscription via IAP or Web.
     */
    fun hasPurSubscription(): Boolean = hasPurIapSubscription() || hasPurSubscription

    /**
     * @return whether user has PUR IAP subscription
     */
    fun hasPurIapSubscription(): Boolean =
            BaseFazApp.instance.config.googlePlay.products.any { it.purAccess && it.productId in activeIapSubscriptions }

    /**
     * @param subscribed whether active F+ Web subscription was found for current user.
     */
    fun updateFPlusWebSubscriptionState(subscribed: Boolean) {
        // Setting this to false does not remove F+ access when an F+ IAP product is still active,
        // because hasFPlusSubscription also checks IAP.
        hasFazPlusWebSubscription = subscribed
    }

    /**
     * @param subscribed whether active PUR Web subscription was found for current user.
     */
    fun updatePurWebSubscriptionState(subscribed: Boolean) {
        // The IAP state is not affected; hasPurSubscription() still returns true when a PUR IAP
        // product is active.
        hasPurSubscription = subscribed
    }

    /**
     * @param productIds to update the list of active IAP subscriptions products with.
     */
    fun addIapSubscriptionState(productIds: Set<String>) {
        // Merges the new ids into the stored set and writes the whole set back. Duplicates
        // collapse, so adding {b, a} to {a} gives {a, b}. No id is ever removed here.
        activeIapSubscriptions = activeIapSubscriptions.toMutableSet()
                .apply { addAll(productIds) }
    }

    /**
     * Updates the active IAP subscriptions list completely with new [productIds].
     */
    fun updateIapSubscriptionState(productIds: Set<String>) {
        // Replaces the set, so passing an empty set makes both hasFPlusIapSubscription and
        // hasPurIapSubscription return false.
        activeIapSubscriptions = productIds
    }

    /**
     * Stores only the enum's persistentValue, which getUserSubscriptionStatus maps back.
     */
    fun setUserSubscriptionStatus(userStatus: UserStatus) {
        userSubscriptionStatus = userStatus.persistentValue
    }

    /**
     * Looks up the enum value whose persistentValue matches the stored int. Any stored value with
     * no match falls back to LOGGED_OUT.
     */
    fun getUserSubscriptionStatus(): UserStatus = UserStatus.values()
            .find { it.persistentValue == userSubscriptionStatus }
            ?: UserStatus.LOGGED_OUT

    /**
     * These strings are the names the values are stored under. Renaming one means values saved
     * under the old name are no longer read.
     */
    companion object {
        /**
         * The trailing dot separates this prefix from the userId appended in the profile-response
         * methods.
         */
        private const val PROFILE_LOGGED_IN: String = "profile.logged.in."
        private const val KEY_REGISTERED_ACCOUNT = "registered.account"
        /**
         * This resolves to "registered.account.confirmed.email".
         */
        private const val KEY_REGISTERED_ACCOUNT_CONFIRMED_EMAIL = KEY_REGISTERED_ACCOUNT + ".confirmed.email"
        private const val KEY_LOGIN_AUTHTOKEN = "login.authentication.token"
        private const val KEY_LOGIN_USERNAME = "login.username"
        private const val KEY_LOGIN_USERID = "login.userId"
        private const val KEY_LOGIN_EMAIL_HASH = "login.emailHash"
        private const val KEY_LOGIN_SSO_ID_HASH = "login.ssoIdHash"
        private const val KEY_LOGIN_AS_FAZ_PLUS_USER_STATES = "login.ever.as.a.faz.plus.user"
        private const val KEY_WEB_ABO_PURCHASE_TIMESTAMP = "web.abo.purchase.timestamp"
        private const val KEY_WEB_ABO_PURCHASE_TRACKING_PARAM = "web.abo.purchase.tracking.param"
        private const val KEY_ACTIVE_IAP_SUBSCRIPTIONS = "active.iap.subscriptions"
        private const val KEY_CLOB = "net.synevio.faz.clobfeedid"
        private const val KEY_FONT_SCALE = "font.scale"
        private const val KEY_AUDIO_PLAYER_SPEED = "audio.player.speed"
        private const val KEY_DISPLAY_FULL_TEASERS = "display.full.teasers.new"
        private const val KEY_DISPLAY_NIGHTMODE = "display.nightmode"
        private const val KEY_SHOW_NEW_ARTICLES = "show.new.articles"
        private const val KEY_HIDE_NEW_ARTICLES_INFO_DIALOG_SHOWN = "hide.new.articles.info.dialog.shown"
        private const val KEY_SETTINGS_ENABLE_PUSH_NOTIFICATION = "settings.enable.push.notification"
        /**
         * This resolves to "settings.enable.push.notification.important".
         */
        private const val KEY_SETTINGS_ENABLE_PUSH_NOTIFICATION_IMPORTANT = "$KEY_SETTINGS_ENABLE_PUSH_NOTIFICATION.important"
        private const val KEY_SETTINGS_ENABLE_POD_CAST_AUTO_PLAY = "settings.enable.pod.cast.auto.play"
        private const val KEY_PAYMENT_DATA_LOGIN_LAYER = "key.payment.data.login.layer"
        private const val KEY_SETTINGS_PERSONALISATION_SHOW = "settings.personalisation.show"
        private const val KEY_TRACKING_CONSENT_STRING = "key.tracking.consent.string"
        private const val KEY_TRACKING_TCF_AUTH_ID = "key.tracking.tcf.auth.id"
        private const val KEY_TRACKING_ENABLE_ADJUST = "key.tracking.enable.adjust"
        private const val KEY_TRACKING_ENABLE_APPCENTER = "key.tracking.enable.appcenter"
        private const val KEY_TRACKING_ENABLE_LOCALYTICS = "key.tracking.enable.localytics"
        private const val KEY_TRACKING_ENABLE_INFOONLINE = "key.tracking.enable.infoonline"
        private const val KEY_SNACK_USER_FAZ_OBJECT_IDS = "snack.user.faz.object.ids"
        private const val IS_SNACKS_ONE_TIME_SYNCED_WITH_OBJECT_IDS = "is.snacks.one.time.synced.with.object.ids"
        private const val KEY_FORCE_LOGOUT = "force.logout"
        private const val KEY_SHOW_EXTERNAL_CONTENT = "show.external.content"
        private const val KEY_FAZ_PLUS_USER_STATES = "login.is.faz.plus.user"
        private const val KEY_LOGIN_HAS_PUR_ABO = "login.has.pur.abo"
        private const val KEY_PAID_SESSION_ID: String = "paid.session.id"
        private const val KEY_WEB_ABO_TRACKING_SKU = "key.web.abo.tracking.sku"
        /**
         * This resolves to "key.web.abo.tracking.sku.name".
         */
        private const val KEY_WEB_ABO_TRACKING_SKU_NAME = "$KEY_WEB_ABO_TRACKING_SKU.name"
        private const val LOGIN_FAZ_USER_STATUS_FROM_API_KEY = "login.faz.user.status.label"
        private const val PUSHES_AUTO_SUBSCRIBE_MIGRATION_NUMBER = "firebase.pushes.auto.subscribe.migration.number"
        private const val KEY_FIREBASE_PUSHES_TOPIC_NAMES_AUTO_SUBSCRIBE = "firebase.pushes.topic.names.auto.subscribe"
        private const val KEY_LAST_PLAYED_TTS = "tts.last.played.timestamp"

        private const val USER_STATUS_DESCRIPTION = "user.status.description"
        private const val USER_STATUS_BUTTON_LABEL = "user.status.button.label"
        private const val USER_STATUS_BUTTON_URL = "user.status.button.url"

        /**
         * Stores the int written by setUserSubscriptionStatus.
         */
        private const val USER_SUBSCRIPTION_STATUS = "user.subscription.status"

        private const val KEY_DELETE_BOOKMARKS = "key.delete.bookmarks"
        private const val KEY_SHOW_ASSISTANT = "key.show.assistant"
        private const val ARTICLE_HISTORY_KEY = "article.reading.history"
    }
}
