/*
 * Refreshes the logged-in user's stored state from the payment data held by the user state
 * repository. invoke checks login, reads the stored ApiPaymentData and passes it to
 * handlePaymentData. That method writes identity, status and permission fields, then derives
 * tracking switches from the permissions it has just stored. Cookies are set only when the payload
 * carries one, Localytics dimensions only while Localytics tracking is enabled, and HTML paywalls
 * are loaded and saved last.
 */
package net.synevio.components.logic

import com.localytics.androidx.Localytics
import kotlinx.coroutines.flow.first
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.network.mapper.toDomainModel
import net.synevio.components.network.model.common.ApiCookie
import net.synevio.components.network.model.common.ApiPaymentData
import net.synevio.components.tracking.adobe.AdobeTargetHelper
import net.synevio.components.util.CookieHelper
import net.synevio.components.util.LocalyticsHelper
import net.synevio.components.util.LoggingHelper
import net.synevio.components.util.TrackingHelper

class UpdatePaymentDataUseCase(
    private val appConfigRepository: AppConfigRepository,
    private val userStateRepository: UserStateRepository,
    private val trackingRepository: TrackingRepository,
    private val cookieHelper: CookieHelper,
    private val localyticsHelper: LocalyticsHelper,
    private val adobeTargetHelper: AdobeTargetHelper
) {

    /**
     * Does nothing when the user is logged out or no payment data is stored; logout is forced only
     * by an explicit false, so a null isTokenValid leaves the session alone, and the flag is set
     * after all data is handled.
     */
    suspend operator fun invoke() {
        if (!userStateRepository.isLoggedIn().first()) {
            LoggingHelper.d(this, "Can't update payment data because the user is not logged in")
        } else {
            val paymentData = userStateRepository.getPaymentData() ?: return
            handlePaymentData(paymentData)
            if (paymentData.isTokenValid == false) {
                userStateRepository.setForceLogout(true)
            }
        }
    }

    /**
     * Permissions are written before the hasPermission reads further down, so those reads see the
     * values just stored; a null permissions field is stored as 0.
     */
    suspend fun handlePaymentData(paymentData: ApiPaymentData) {
        val userStatus = paymentData.userStatus?.toDomainModel()
        userStateRepository.apply {
            setUserId(paymentData.userNameHash)
            setUserName(paymentData.loginName)
            setEmailHash(paymentData.emailHash)
            setSsoIdHash(paymentData.ssoIdHash)
            setUserStatusLabelFromApi(paymentData.status)
            // A null userStatus in the payload is stored as NO_SUBSCRIPTION.
            setUserSubscriptionStatus(userStatus ?: UserStatus.NO_SUBSCRIPTION)
            setPaymentDataLoginLayer(paymentData.loginLayer)
            updatePermissionsFromPaymentData(paymentData.permissions ?: 0)
            // only stored when not already known as a former premium web subscriber
            if (!hadEverFazPremiumWebSubscription().first()) {
                setHadEverFazPremiumWebSubscription(hasPermission(FazPermission.PREMIUM_BRIEFINGS).first())
            }
        }
        // One NO_TRACKING flag drives all three switches below; with it set, Adjust, Crashlytics
        // and Localytics each receive false.
        val noTracking = userStateRepository.hasPermission(FazPermission.NO_TRACKING).first()
        trackingRepository.apply {
            setWebSubscriptionTrackingSku(paymentData.webAboSku)
            setWebSubscriptionTrackingSkuName(paymentData.webAboSkuName)
            setAdjustTrackingEnabled(noTracking.not())
            setFirebaseCrashlyticsEnabled(noTracking.not())
            setLocalyticsTrackingEnabled(noTracking.not())
        }

        paymentData.cookie?.let {
            handleCookies(it, paymentData.webAboSkuName, paymentData.webAboSku)
        }

        /*
         * update localytics
         */
        val hasNoTrackingOrNoAds = userStateRepository.hasPermissions(
            setOf(
                FazPermission.NO_TRACKING,
                FazPermission.NO_ADS
            )
        ).first()
        // The dimensions are written only when this check passes, and null SKU values are sent as
        // empty strings.
        if (TrackingHelper.localyticsTrackingEnabled()) {
            Localytics.setCustomDimension(2, paymentData.webAboSku.orEmpty())
            Localytics.setCustomDimension(3, paymentData.webAboSkuName.orEmpty())
            Localytics.setCustomDimension(0, "account")
            Localytics.setCustomDimension(5, hasNoTrackingOrNoAds.toString())
            localyticsHelper.updateCustomDimensionSubscriberType()
            // Only a non-null status reporting isAnyFazPlusSubscription counts; a null status
            // yields false.
            val hadEverFazPlus = userStatus?.isAnyFazPlusSubscription() == true
            localyticsHelper.setProfileAttributeUserHadEverFazPlusAccess(hadEverFazPlus)
        }
        // load HTML paywalls from Adobe Target
        val htmlPaywallMap = adobeTargetHelper.loadHtmlPaywalls(arrayOf(PaywallType.F_PLUS, PaywallType.PREMIUM))
        // Runs whatever the tracking state, after all user and tracking values have been stored.
        appConfigRepository.saveHtmlPaywalls(htmlPaywallMap)
    }

    /**
     * The API cookie is always set; the second cookie is added only when hasPurSubscription
     * reports true.
     */
    private suspend fun handleCookies(cookie: ApiCookie, webAboSkuName: String?, webAboSku: String?) {
        cookieHelper.setCookie(cookie)
        if (userStateRepository.hasPurSubscription().first()) {
            // Uses ".synevio.net" when the API cookie carries no domain.
            cookieHelper.setCookie("iap", "pur", cookie.domain ?: ".synevio.net")
        }
        // Both name and SKU must be non-blank; if either is null or blank, the method returns
        // before updateIaprCookie.
        val name = webAboSkuName.takeIf { it.isNullOrBlank().not() } ?: return
        val sku = webAboSku.takeIf { it.isNullOrBlank().not() } ?: return
        cookieHelper.updateIaprCookie(name, sku)
    }
}
