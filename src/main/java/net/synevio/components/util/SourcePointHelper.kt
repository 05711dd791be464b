/*
 * Connects a consent management library to the app's tracking settings. Property settings are read
 * once from a raw JSON resource and used, together with values from the user-state repository, to
 * build the consent library for an activity. When consent is ready, the granted vendor ids become
 * four tracking flags. Each flag is written only when it differs from the stored value, and some
 * of them also re-run tracker setup. Consent actions that carry a custom action id are routed as
 * deep links, or opened as web URLs, on the current activity. Async work runs on one main-thread
 * scope, and the TCF auth id is stored in the tracking repository, copied into a cookie and
 * cleared by reset.
 */
package net.synevio.components.util

import android.app.Activity
import android.content.Intent
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.creation.delegate.spConsentLibLazy
import com.lorrefen.cmplibrary.data.network.util.CampaignType
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.MessageLanguage
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.model.exposed.TargetingParam
import com.lorrefen.cmplibrary.util.SpUtils
import java.util.Scanner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.base.BaseActivity
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.TrackingRepository
import net.synevio.components.logic.UserStateRepository
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.tracking.adjust.AdjustTrackingHelper
import net.synevio.faz.FazWearableListenerService
import org.json.JSONObject

class SourcePointHelper(
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository,
    private val cookieHelper: CookieHelper,
    private val deepLinkHelper: DeepLinkHelper,
    private val navigationHelper: NavigationHelper,
    private val adjustTrackingHelper: AdjustTrackingHelper
) {

    /**
     * A supervisor job lets one failed launch end without cancelling the scope, so later consent
     * or cookie launches still run; each launch adds its own exception handler, which logs and
     * tracks the error.
     */
    private val job = SupervisorJob()

    /**
     * Main.immediate starts a launched block at once when the caller is already on the main
     * thread, instead of posting it for later.
     */
    private val coroutineContextMain: CoroutineContext
        get() = job + Dispatchers.Main.immediate

    val scope: CoroutineScope = CoroutineScope(coroutineContextMain)

    data class PropertyConfig(
        val accountId: Int,
        val propertyId: Int,
        val propertyName: String,
        val pmId: String
    )

    /**
     * Computed on first access and null when the app config names no resource. A missing JSON key
     * makes getInt or getString throw, and because the lazy value was never set, the next access
     * tries again.
     */
    val config: PropertyConfig? by lazy {
        BaseFazApp.instance.config.adsAndTracking.sourcePointConfig?.let { sourcePointConfig ->
            val inputStream = BaseFazApp.instance.resources.openRawResource(sourcePointConfig)
            // Reads the whole resource as a single String
            val scanner = Scanner(inputStream).useDelimiter("\\A")
            val json = scanner.next()
            val config = JSONObject(json)
            val accountId = config.getInt("accountId")
            val propertyId = config.getInt("propertyId")
            val propertyName = config.getString("propertyName")
            val pmId = config.getString("pmId")
            PropertyConfig(
                accountId = accountId,
                propertyId = propertyId,
                propertyName = propertyName,
                pmId = pmId
            )
        }
    }

    companion object {
        /**
         * These ids are looked up as keys in the consent grants map; a tracker is enabled by the
         * key being present, not by the value stored under it.
         */
        private const val VENDOR_ID_ADJUST = "5e68dbdd69e7a93e0b259030"
        private const val VENDOR_ID_ADOBE_ANALYTICS = "5ed7a9a9e0e22001da9d52ad"
        private const val VENDOR_ID_FIREBASE_CRASHLYTICS = "5e68f9f669e7a93e0b25906d"
        private const val VENDOR_ID_LOCALYTICS = "5e71714d69966540e4554eff"

        /**
         * Keys of the targeting params sent with the GDPR campaign; each value is the string
         * "true" or "false".
         */
        private const val TARGETING_PARAM_FPUR = "fpur"
        private const val TARGETING_PARAM_LOGGED_IN = "log"
        private const val TARGETING_PARAM_SUBSCRIPTION_TYPE = "upn"
        private const val TARGETING_PARAM_IAP_ENABLE = "store"
    }

    /**
     * With no GDPR data, the consent string and the vendor map are both null, so all four flags
     * become false. A user with the NO_TRACKING permission also gets all four flags false,
     * whatever the grants say.
     */
    fun handleConsentReady(spConsents: SPConsents) {
        val consentString = spConsents.gdpr?.consent?.euconsent
        LoggingHelper.d(this, "handleConsentReady: consentString = $consentString")
        LoggingHelper.d(this, "handleConsentReady: tcData = ${spConsents.gdpr?.consent?.tcData}")
        val vendorsMap = spConsents.gdpr?.consent?.grants
        spConsents.gdpr?.consent?.grants?.forEach { entry ->
            LoggingHelper.v(this, "handleConsentReady: The vendor is $entry")
        }

        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(
                this,
                "handleConsentReady: Updating tracking prefs failed",
                throwable
            )
            LoggingHelper.trackException(throwable)
        }

        // The launch may run on the calling thread only up to its first suspension, so the Google
        // consent mode below can be shared before the preference writes finish.
        scope.launch(handler) {
            val hasNoTracking = userStateRepository.hasPermission(FazPermission.NO_TRACKING).first()

            val adobeTrackingEnabled =
                !hasNoTracking && vendorsMap?.containsKey(VENDOR_ID_ADOBE_ANALYTICS) == true
            val adjustTrackingEnabled =
                !hasNoTracking && vendorsMap?.containsKey(VENDOR_ID_ADJUST) == true
            val firebaseCrashlyticsEnabled =
                !hasNoTracking && vendorsMap?.containsKey(VENDOR_ID_FIREBASE_CRASHLYTICS) == true
            val localyticsTrackingEnabled =
                !hasNoTracking && vendorsMap?.containsKey(VENDOR_ID_LOCALYTICS) == true

            // The consent string and all four preferences are stored before
            // enableOrDisableTrackingChanges runs, so that call comes after every write in this
            // block.
            trackingRepository.setConsentString(consentString)
            // update SharedPrefs only if needed
            updateAdobeTrackingPref(adobeTrackingEnabled)
            updateAdjustTrackingPref(adjustTrackingEnabled)
            updateFirebaseCrashlyticsPref(firebaseCrashlyticsEnabled)
            updateLocalyticsTrackingPref(localyticsTrackingEnabled)
            TrackingHelper.enableOrDisableTrackingChanges()
            // The watch gets the stored consent through the wearable data layer.
            BaseFazApp.instance.let { it.startService(Intent(it, FazWearableListenerService::class.java)) }
        }

        val googleConsentMode = spConsents.gdpr?.consent?.googleConsentMode
        adjustTrackingHelper.shareGoogleConsentMode(googleConsentMode)
    }

    /**
     * Adobe setup is re-run on every change, whether tracking is switched on or off; when the
     * stored value already matches, nothing is written.
     */
    private suspend fun updateAdobeTrackingPref(adobeTrackingEnabled: Boolean) {
        val adobeTrackingPref = trackingRepository.isAdobeTrackingEnabled.first()
        if (adobeTrackingPref != adobeTrackingEnabled) {
            trackingRepository.setAdobeTrackingEnabled(adobeTrackingEnabled)
            TrackingHelper.initAdobeTracking()
        }
    }

    /**
     * Adjust setup runs only when tracking is switched on; switching it off just stores false.
     */
    private suspend fun updateAdjustTrackingPref(adjustTrackingEnabled: Boolean) {
        val adjustTrackingPref = trackingRepository.isAdjustTrackingEnabled.first()
        if (adjustTrackingPref != adjustTrackingEnabled) {
            trackingRepository.setAdjustTrackingEnabled(adjustTrackingEnabled)
            if (adjustTrackingEnabled) {
                TrackingHelper.initAdjustTracking()
            }
        }
    }

    /**
     * Only the stored value changes here; no setup call follows.
     */
    private suspend fun updateFirebaseCrashlyticsPref(firebaseCrashlyticsEnabled: Boolean) {
        val firebaseCrashlyticsPref = trackingRepository.isFirebaseCrashlyticsEnabled.first()
        if (firebaseCrashlyticsPref != firebaseCrashlyticsEnabled) {
            trackingRepository.setFirebaseCrashlyticsEnabled(firebaseCrashlyticsEnabled)
        }
    }

    /**
     * Localytics setup is re-run on a change in either direction.
     */
    private suspend fun updateLocalyticsTrackingPref(localyticsTrackingEnabled: Boolean) {
        val localyticsPref = trackingRepository.isLocalyticsTrackingEnabled.first()
        if (localyticsPref != localyticsTrackingEnabled) {
            trackingRepository.setLocalyticsTrackingEnabled(localyticsTrackingEnabled)
            TrackingHelper.initLocalytics()
        }
    }

    /**
     * Handles any consent action from SourcePoint
     */
    fun handleSourcePointConsentAction(
        consentAction: ConsentAction,
        onSubscribePur: (String?) -> Unit
    ) {
        // Actions without a custom action id, or any action while the current activity is not a
        // BaseActivity, are logged and then ignored.
        LoggingHelper.d(this, "customActionId is ${consentAction.customActionId}")
        consentAction.customActionId?.let { customActionId ->
            val openedActivity = when (val currentActivity = BaseFazApp.currentActivity?.get()) {
                is BaseActivity<*> -> currentActivity
                else -> null
            }
            openedActivity?.let {
                // Example: an id ending in "route.to/login" gets "?checkPurAfterLogin=true"
                // appended; any other id is used unchanged.
                val deepLinkUrl = if (customActionId.contains("route.to/login")) {
                    "$customActionId?checkPurAfterLogin=true"
                } else {
                    customActionId
                }
                // The URL is opened directly only when the deep link helper returns false and the
                // URL starts with "http"; an unhandled non-http id is dropped.
                if (!deepLinkHelper.handleDeepLink(
                        deepLinkUrl,
                        openedActivity,
                        onSubscribePur
                    ) && deepLinkUrl.startsWith("http")
                ) {
                    navigationHelper.openUrl(openedActivity, deepLinkUrl)
                }
            }
        }
    }

    /**
     * Returns null when there is no property config. The four user values are read first, so the
     * builder block works with plain values.
     */
    suspend fun getSpConsentLib(
        activity: Activity,
        spClient: SpClient
    ): SpConsentLib? {
        return config?.let { propertyConfig ->
            val hasPurSubscription = userStateRepository.hasPurSubscription().first()
            val isLoggedIn = userStateRepository.isLoggedIn().first()
            val hasFazPlusSubscription = userStateRepository.hasFazPlusSubscription().first()
            val authId = trackingRepository.tcfAuthId.first()

            // The delegate is read at the return, so the builder runs there, once per call of this
            // method.
            val spConsentLib by spConsentLibLazy {
                setActivity(activity)
                setSpClient(spClient)
                // Example: a logged-in user with no subscriptions sends fpur=false, log=true,
                // upn=false and store=true; store is always "true".
                val targetingParams = listOfNotNull(
                    TargetingParam(TARGETING_PARAM_FPUR, hasPurSubscription.toString()),
                    TargetingParam(TARGETING_PARAM_LOGGED_IN, isLoggedIn.toString()),
                    TargetingParam(TARGETING_PARAM_SUBSCRIPTION_TYPE, hasFazPlusSubscription.toString()),
                    TargetingParam(TARGETING_PARAM_IAP_ENABLE, true.toString())
                )
                LoggingHelper.d(
                    this@SourcePointHelper,
                    "getSpConsentLib: Targeting params = " +
                        targetingParams.joinToString { "${it.key}=${it.value}" }
                )

                // The message language is fixed to German, and GDPR is the only campaign added.
                config {
                    setAccountId(propertyConfig.accountId)
                    setPropertyId(propertyConfig.propertyId)
                    setPropertyName(propertyConfig.propertyName)
                    setMessLanguage(MessageLanguage.GERMAN)
                    addCampaign(
                        CampaignType.GDPR,
                        targetingParams,
                        null
                    )
                }

                LoggingHelper.v(this@SourcePointHelper, "getSpConsentLib: tcfAuthId = $authId")
                // The auth id is set after the config block and may be null when none is stored.
                setAuthId(authId)
            }
            spConsentLib
        }
    }

    /**
     * Copies the stored TCF auth id into a cookie named "authId"; if this fails, the error is
     * logged and tracked, and no cookie is set.
     */
    fun handleCookieForAuthId() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            LoggingHelper.e(
                this,
                "handleCookieForAuthId failed",
                throwable
            )
            LoggingHelper.trackException(throwable)
        }

        scope.launch(handler) {
            cookieHelper.setCookie(
                "authId",
                trackingRepository.tcfAuthId.first()
            )
        }
    }

    /**
     * Clears the consent library's stored data and the auth id, so the next getSpConsentLib or
     * cookie update reads a null auth id unless a new one is stored first.
     */
    suspend fun reset() {
        LoggingHelper.d(this, "reset")
        SpUtils.clearAllData()
        trackingRepository.setTcfAuthId(null)
    }
}
