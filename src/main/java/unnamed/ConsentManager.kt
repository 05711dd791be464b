/*
 * Connects a consent-management library to the app's stored tracking flags. initConsentLib reads
 * the current flags and the engine's auth id and builds the library from them. When the library
 * reports consents, handleConsentReady writes purpose grants into the engine's repository through
 * the flag setters and sends Google DMA fields to Adjust. Each setter skips work when the stored
 * value is unchanged. handleCustomAction routes custom actions through the deep-link handler and
 * falls back to a web view, while refreshConsent wipes the stored consent data in the background.
 */
package unnamed

import android.app.Activity
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.lorrefen.cmplibrary.SpClient
import com.lorrefen.cmplibrary.SpConsentLib
import com.lorrefen.cmplibrary.creation.delegate.spConsentLibLazy
import com.lorrefen.cmplibrary.data.network.model.optimized.GCMStatus
import com.lorrefen.cmplibrary.data.network.model.optimized.GoogleConsentMode
import com.lorrefen.cmplibrary.model.ConsentAction
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import com.lorrefen.cmplibrary.model.exposed.SPConsents
import com.lorrefen.cmplibrary.util.SpUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ConsentManager(
    val repository: ConsentRepository,
    val consentEngine: ConsentModule,
    val config: ConsentConfig,
    val deepLinkHandler: DeepLinkHandler,
    val navigator: Navigator,
    @Suppress("UNUSED_PARAMETER") purchaseFlow: PurchaseFlow,
) {

    val scope = CoroutineScopeFactory.create(MainDispatcherProvider.newJob() + DispatcherHolder.dispatcher.immediate)

    val consentState = ConsentState2(ConsentConfigLoader(2))

    /**
     * Returns null before reading any flag when consentState has no value. Each flag is read once
     * with first(), so the library gets the values from call time and not later changes. Reading
     * lazy.value builds the library here rather than on first use.
     */
    suspend fun initConsentLib(activity: Activity, client: SpClient): SpConsentLib? {
        val consentConfig = consentState.value ?: return null
        val adjustEnabled = repository.adjustEnabled().first()
        val adobeEnabled = repository.adobeEnabled().first()
        val crashlyticsEnabled = repository.crashlyticsEnabled().first()
        // The firebase setting is stored in another form and mapped to a flag
        val firebaseEnabled = MappedFlow(repository.firebaseConsent(), 10).first()
        val authId = consentEngine.repository.authId.first()

        val lazy = spConsentLibLazy(ConsentLibLazyInit(
            activity, client, adjustEnabled, adobeEnabled, crashlyticsEnabled,
            firebaseEnabled, this, authId, consentConfig,
        ))
        return lazy.value
    }

    fun handleConsentReady(consents: SPConsents) {
        val consentGDPR: GDPRConsent? = consents.gdpr?.consent
        val purposeGrants = consentGDPR?.grants
        val consentString = consentGDPR?.euconsent
        val tcData =consentGDPR?.tcData
        Logger.instance.tag(javaClass.simpleName)
        Logger.instance.info("handleConsentReady: consentString = $consentString")
        Logger.instance.tag(javaClass.simpleName)
        Logger.instance.info("handleConsentReady: tcData = $tcData")

        consentGDPR?.grants?.forEach {
            Logger.instance.tag(ConsentManager::class.java.simpleName)
            Logger.instance.warn("handleConsentReady: The vendor is $it")
        }
        // The four updates run in order inside one coroutine, so if one throws, the later ones in
        // the block do not run. A grant counts only when its key is present and granted is true,
        // so a missing GDPR section turns all four flags off.
        scope.launch(ConsentLaunchBlock(this, 0)) {
            applyConsentFlag(purposeGrants?.get(ConsentConstants.KEY_ADJUST)?.granted == true)
            syncConsentFlag(purposeGrants?.get(ConsentConstants.KEY_CRASHLYTICS)?.granted == true)
            applyPrivacyFlag(purposeGrants?.get(ConsentConstants.KEY_LOCALYTICS)?.granted == true)
            updateGoogleConsentMode(purposeGrants?.get(ConsentConstants.KEY_ADOBE)?.granted == true)
        }
        // Runs as soon as the launch call returns, without waiting for the flag updates.
        val googleConsentMode = consentGDPR?.googleConsentMode
        shareGoogleConsentMode(googleConsentMode)
    }

    private fun shareGoogleConsentMode(googleConsentMode: GoogleConsentMode?) {
        Logger.instance.tag(PurchaseFlow::class.java.simpleName)
        Logger.instance.info("shareGoogleConsentMode(googleConsentMode = $googleConsentMode)")
        // The eea option is always 1. Each of ad_personalization and ad_user_data is 1 only for
        // GCMStatus.GRANTED, so a null mode sends both as 0.
        AdjustThirdPartySharing(true).apply {
            addGranularOption("google_dma", "eea", "1")
            addGranularOption(
                "google_dma", "ad_personalization",
                if(googleConsentMode?.adPersonalization == GCMStatus.GRANTED) "1" else "0"
            )
            addGranularOption(
                "google_dma", "ad_user_data",
                if (googleConsentMode?.adUserData == GCMStatus.GRANTED) "1" else "0"
            )
        }.also { adjustThirdPartySharing ->
            Adjust.trackThirdPartySharing(adjustThirdPartySharing)
        }
    }


     /**
      * Returns at once, and the clearing happens later in scope.
      */
     fun refreshConsent() {
        val launchBlock = ConsentLaunchBlock(this, 1)
        scope.launch(launchBlock) {
            resetConsent()
        }
    }

    /**
     * Does nothing when the action has no custom id or no current activity is held.
     */
    fun  handleCustomAction(action: ConsentAction, callback: Callback3) {
        action.customActionId?.let { customActionId ->
            AppConfigHolder.currentActivity?.get()?.let { activity ->
                Logger.instance.tag(ConsentManager::class.java.simpleName)
                Logger.instance.info("customActionId is ${action.customActionId}")
                // Login links ask for a purchase check once the user is logged in
                val actionId = if (customActionId.contains(ROUTE_TO_LOGIN_ASSERT, false)) {
                    "$customActionId?checkPurAfterLogin=true"
                } else {
                    customActionId
                }
                val intercepted = deepLinkHandler.handleDeepLink(
                    actionId, activity, callback
                )
                // The web view is used only when the deep-link handler did not take the id and the
                // id begins with http, which also covers https ids.
                if (!intercepted && actionId.startsWith(HTTP_PROTO, false)) {
                    navigator.openWebView(activity, actionId)
                }
            }
        }
    }

    /**
     * Clears the library's stored data first, then marks news onboarding as seen and clears the
     * stored subscription SKU.
     */
    suspend fun resetConsent() {
        with(consentEngine) {
            Logger.instance.tag(ConsentManager::class.java.simpleName)
            Logger.instance.info("reset")
            SpUtils.clearAllData()
            repository.markNewsOnboardingSeen()
            repository.setIapSubscriptionSku(null)
        }
    }

    /**
     * Compares with the stored value first, so a repeated identical grant causes no write. Adjust
     * is initialized only on a change from false to true, not from true to false.
     */
    suspend fun applyConsentFlag(enabled: Boolean) {
        with(consentEngine) {
            if (repository.adjustEnabled.first() == enabled) return
            repository.setAdjustEnabled(enabled)
            if (enabled) {
                AnalyticsTracker.initAdjust()
            }
        }
    }

    /**
     * Adobe init starts on any change in either direction and runs in AnalyticsTracker's scope.
     * This call does not wait for it, and the empty handler drops its failures.
     */
    suspend fun updateGoogleConsentMode(adobeEnabled: Boolean) {
        with(consentEngine) {
            if (repository.adobeEnabled.first() == adobeEnabled) return
            repository.setAdobeEnabled(adobeEnabled)
        }
        AnalyticsTracker.scope.launch(CoroutineExceptionHandler { _, _ -> }) {
            AnalyticsTracker.initAdobe()
        }
    }

    /**
     * Only stores the new value and starts no tracker.
     */
    suspend fun syncConsentFlag(enabled: Boolean) {
        with(consentEngine) {
            if (repository.crashlyticsEnabled.first() == enabled) return
            repository.setCrashlyticsEnabled(enabled)
        }
    }

    /**
     * Localytics init runs on every change of the stored firebase flag, in either direction.
     */
    suspend fun applyPrivacyFlag(enabled: Boolean) {
        with(consentEngine) {
            if (repository.firebaseEnabled.first() == enabled) return
            repository.setFirebaseEnabled(enabled)
            AnalyticsTracker.initLocalytics()
        }
    }

    companion object {
        private const val HTTP_PROTO = "http"
        private const val ROUTE_TO_LOGIN_ASSERT = "route.to/login"
    }
}
