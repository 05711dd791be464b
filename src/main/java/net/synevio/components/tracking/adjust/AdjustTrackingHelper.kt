/*
 * Drives the Adjust SDK. init builds a production AdjustConfig from the app's configured token and
 * starts the SDK. Every other method forwards to the static Adjust API to toggle tracking, pass
 * pauses and resumes, share Google consent flags or fire events. The class keeps no state, so all
 * calls act on the SDK that init started. Fixed tokens cover the registration, login and paywall
 * events, while purchase events read their tokens from the Subscription being bought.
 */
package net.synevio.components.tracking.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.AdjustThirdPartySharing
import com.adjust.sdk.LogLevel
import com.lorrefen.cmplibrary.data.network.model.optimized.GCMStatus
import com.lorrefen.cmplibrary.data.network.model.optimized.GoogleConsentMode
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.Subscription
import net.synevio.components.util.LoggingHelper

/**
 * These event tokens are used as they stand by the fixed events; purchase events take their tokens
 * from Subscription.adjustTracking instead.
 */
private const val ADJUST_TOKEN_REGISTRATION_START = "5zyqdc"
private const val ADJUST_TOKEN_REGISTRATION_COMPLETE = "ckiskf"
private const val ADJUST_TOKEN_LOGIN = "hzk1n0"
private const val ADJUST_TOKEN_PAYWALL_VIEW = "rigy65"
private const val ADJUST_TOKEN_PAYWALL_CLICK = "oe2i6b"

/**
 * Category and keys for the granular consent options; the values are strings, "1" for granted and
 * "0" for denied.
 */
private const val CATEGORY_GOOGLE_DMA = "google_dma"

private const val KEY_EEA = "eea"
private const val KEY_AD_PERSONALIZATION = "ad_personalization"
private const val KEY_AD_USER_DATA = "ad_user_data"

private const val VALUE_GRANTED = "1"
private const val VALUE_DENIED = "0"

class AdjustTrackingHelper {

    fun init() {
        LoggingHelper.d(this, "init")
        val instance = BaseFazApp.instance
        // The environment is always production, so every build reports under the production
        // environment with the token from config.
        AdjustConfig(instance, instance.config.adsAndTracking.adjustToken, AdjustConfig.ENVIRONMENT_PRODUCTION).apply {
            logLevel = LogLevel.WARN
            enablePreinstallTracking()
        }.also {
            Adjust.initSdk(it)
        }
    }

    fun adjustTrackingEnabled(enabled: Boolean) {
        LoggingHelper.d(this, "adjustTrackingEnabled(enabled = $enabled)")
        if (enabled) {
            Adjust.enable()
        } else {
            Adjust.disable()
        }
    }

    /**
     * Mirrors pauseAdjust; the two forward lifecycle changes to the SDK.
     */
    fun resumeAdjust() {
        LoggingHelper.d(this, "resumeAdjust")
        Adjust.onResume()
    }

    fun pauseAdjust() {
        LoggingHelper.d(this, "pauseAdjust")
        Adjust.onPause()
    }

    /**
     * eea is always sent as granted. Each consent field becomes "1" only when it equals
     * GCMStatus.GRANTED; a null mode, a null field or any other status gives "0". For example,
     * adPersonalization GRANTED with adUserData DENIED sends 1, 1, 0 for eea, ad_personalization
     * and ad_user_data.
     */
    fun shareGoogleConsentMode(googleConsentMode: GoogleConsentMode?) {
        LoggingHelper.d(this, "shareGoogleConsentMode(googleConsentMode = $googleConsentMode)")
        AdjustThirdPartySharing(true).run {
            addGranularOption(CATEGORY_GOOGLE_DMA, KEY_EEA, VALUE_GRANTED)
            addGranularOption(
                CATEGORY_GOOGLE_DMA,
                KEY_AD_PERSONALIZATION,
                if (googleConsentMode?.adPersonalization == GCMStatus.GRANTED) VALUE_GRANTED else VALUE_DENIED
            )
            addGranularOption(
                CATEGORY_GOOGLE_DMA,
                KEY_AD_USER_DATA,
                if (googleConsentMode?.adUserData == GCMStatus.GRANTED) VALUE_GRANTED else VALUE_DENIED
            )
            Adjust.trackThirdPartySharing(this)
        }
    }

    fun trackRegistrationStart() {
        LoggingHelper.d(this, "trackRegistrationStart")
        AdjustEvent(ADJUST_TOKEN_REGISTRATION_START).also { Adjust.trackEvent(it) }
    }

    fun trackRegistrationComplete() {
        LoggingHelper.d(this, "trackRegistrationComplete")
        AdjustEvent(ADJUST_TOKEN_REGISTRATION_COMPLETE).also { Adjust.trackEvent(it) }
    }

    fun trackLogin() {
        LoggingHelper.d(this, "trackLogin")
        AdjustEvent(ADJUST_TOKEN_LOGIN).also { Adjust.trackEvent(it) }
    }

    fun trackPaywallView() {
        LoggingHelper.d(this, "trackPaywallView")
        AdjustEvent(ADJUST_TOKEN_PAYWALL_VIEW).also { Adjust.trackEvent(it) }
    }

    fun trackPaywallClick() {
        LoggingHelper.d(this, "trackPaywallClick")
        AdjustEvent(ADJUST_TOKEN_PAYWALL_CLICK).also { Adjust.trackEvent(it) }
    }

    fun trackPurchaseStart(product: Subscription) {
        LoggingHelper.d(this, "trackPurchaseStart(product = $product)")
        // A subscription without adjustTracking sends no event and returns after logging.
        val adjustTracking = product.adjustTracking ?: return
        AdjustEvent(adjustTracking.purchaseStartToken).also {
            Adjust.trackEvent(it)
        }
    }

    fun trackPurchaseEnd(product: Subscription) {
        LoggingHelper.d(this, "trackPurchaseEnd(product = $product)")
        // Same early return as trackPurchaseStart, using the end token.
        val adjustTracking = product.adjustTracking ?: return
        AdjustEvent(adjustTracking.purchaseEndToken).also {
            Adjust.trackEvent(it)
        }
    }
}
