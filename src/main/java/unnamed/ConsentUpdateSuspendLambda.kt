/*
 * Applies a consent change as a suspend state machine with labels 0 to 6, then pushes the
 * resulting consent to Adobe, Adjust and a cookie. The machine first fetches a flag for the
 * consent's euconsent string. It then reads the first value of the no-tracking setting, derives
 * four vendor flags from vendorFlags and applies them one at a time through the consent manager.
 * Each step saves the no-tracking value and the four flags into fields before it may suspend,
 * because a resume at labels 3 to 5 reloads them from there. The tracker updates after the last
 * step run without suspending.
 */
package unnamed

import com.adjust.sdk.Adjust
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import com.lorrefen.cmplibrary.model.exposed.GDPRConsent
import java.util.Collections

class ConsentUpdateSuspendLambda(
    @JvmField val consentManager: ConsentManager,
    @JvmField val consent: GDPRConsent?,
    @JvmField val vendorFlags: Map<String?, Boolean?>?,
    completion: ContinuationHandle?
) : SuspendLambda(2, completion), FunctionOf2 {
    /**
     * Holds the first value read from the no-tracking setting, saved across suspensions.
     */
    @JvmField
    var gdprApplies: Boolean = false

    /**
     * Each vendor flag is 0 or 1, stored as an Int so it can be saved and restored with the other
     * locals.
     */
    @JvmField
    var firstVendorFlag: Int = 0

    @JvmField
    var secondVendorFlag: Int = 0

    @JvmField
    var thirdVendorFlag: Int = 0

    @JvmField
    var fourthVendorFlag: Int = 0

    @JvmField
    var phase: Byte = 0

    /**
     * The value argument is ignored; only the captured constructor values and the new completion
     * are carried over.
     */
    override fun create(value: Any?, completion: ContinuationHandle?): ContinuationHandle {
        return ConsentUpdateSuspendLambda(consentManager, consent, vendorFlags, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val step = phase.toInt()
        val consentManager = this.consentManager
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var outcome = result
        var gdprApplies = false
        var first = 0
        var second = 0
        var third = 0
        var fourth = 0

        // The label picks where execution resumes; a label outside 0 to 6 is rejected.
        when (step) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val repository = consentManager.repository
                val consent = this.consent
                // A null consent passes a null euconsent to fetchFlag, and the fetched result is
                // not used afterwards.
                val euconsent: String? = consent?.euconsent
                phase = 1
                if (repository.consentService.fetchFlag(euconsent, this) === suspended) {
                    return suspended
                }
            }
            // Labels 1, 2 and 6 need no saved locals: 1 and 2 use only the resumed value, and
            // after 6 only the tracker updates remain.
            1, 2, 6 -> ResultUtils.throwOnFailure(result)
            3, 4, 5 -> {
                fourth = fourthVendorFlag
                third = thirdVendorFlag
                second = secondVendorFlag
                first = firstVendorFlag
                gdprApplies = this.gdprApplies
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                Failures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // each step below runs once the previous suspension point has completed
        if (step <= 1) {
            // The result of first() becomes outcome, which the next block casts to Boolean whether
            // it arrived directly or through a resume at label 2.
            val noTracking = consentManager.settings.observe(TrackingSetting.NO_TRACKING)
            phase = 2
            outcome = FlowUtils.first(noTracking, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        if (step <= 2) {
            gdprApplies = outcome as Boolean
            val vendorFlags = this.vendorFlags
            // A flag is 1 only when the no-tracking value is false, vendorFlags is non-null and
            // contains that key; only the key's presence counts, not the Boolean stored under it.
            // For example, a no-tracking value of true makes all four flags 0.
            first = if (!gdprApplies && vendorFlags != null && vendorFlags.containsKey("5ed7a9a9e0e22001da9d52ad")) 1 else 0
            second = if (!gdprApplies && vendorFlags != null && vendorFlags.containsKey("5e68dbdd69e7a93e0b259030")) 1 else 0
            third = if (!gdprApplies && vendorFlags != null && vendorFlags.containsKey("5e68f9f669e7a93e0b25906d")) 1 else 0
            fourth = if (!gdprApplies && vendorFlags != null && vendorFlags.containsKey("5e71714d69966540e4554eff")) 1 else 0
            this.gdprApplies = gdprApplies
            firstVendorFlag = first
            secondVendorFlag = second
            thirdVendorFlag = third
            fourthVendorFlag = fourth
            phase = 3
            // The four vendor consents are applied strictly in order, each waiting for the
            // previous one to finish.
            if (consentManager.applyFirstVendorConsent(first != 0, this) === suspended) {
                return suspended
            }
        }
        if (step <= 3) {
            this.gdprApplies = gdprApplies
            firstVendorFlag = first
            secondVendorFlag = second
            thirdVendorFlag = third
            fourthVendorFlag = fourth
            phase = 4
            if (consentManager.applySecondVendorConsent(second != 0, this) === suspended) {
                return suspended
            }
        }
        if (step <= 4) {
            this.gdprApplies = gdprApplies
            firstVendorFlag = first
            secondVendorFlag = second
            thirdVendorFlag = third
            fourthVendorFlag = fourth
            phase = 5
            if (consentManager.applyThirdVendorConsent(third != 0, this) === suspended) {
                return suspended
            }
        }
        if (step <= 5) {
            this.gdprApplies = gdprApplies
            firstVendorFlag = first
            secondVendorFlag = second
            thirdVendorFlag = third
            fourthVendorFlag = fourth
            phase = 6
            if (consentManager.applyFourthVendorConsent(fourth != 0, this) === suspended) {
                return suspended
            }
        }

        // runBlocking blocks the calling thread until ConsentFlagLambda yields its Boolean.
        val adobeTracker = AnalyticsTracker.adobeTracker.value as AdobeTracker
        val consentFlag = ConsentFlagLambda(2, null, 4)
        val context = EmptyContext.INSTANCE
        val consented = MiscUtils.runBlocking(context, consentFlag) as Boolean
        val message = "setConsent($consented)"
        val logger = Logging.logger
        logger.tag(AdobeTracker::class.java.simpleName)
        logger.debug(message)
        // The nested payload is consents, then collect, then val, with val set to "y" or "n" from
        // the blocking flag.
        val collect: Map<String, Any?> = Collections.singletonMap("val", if (consented) "y" else "n")
        val consents: Map<String, Any?> = Collections.singletonMap("collect", collect)
        val update: Map<String, Any?> = Collections.singletonMap("consents", consents)
        if (update.isEmpty()) {
            SdkLog.debug("Consent", "Consent", "Null/Empty consents passed to update API. Ignoring the API call.")
        } else {
            val builder = Event.Builder(
                "Consent Update Request", "com.adobe.eventType.edgeConsent",
                "com.adobe.eventSource.updateConsent"
            )
            builder.setEventData(update)
            MobileCore.dispatchEvent(builder.build())
        }
        // The same update map is also passed to MobileCore.f after the event dispatch.
        MobileCore.f(update)

        val adjustTracker = AnalyticsTracker.adjustTracker.value as AdjustTracker
        val adjustEnabled = AnalyticsTracker.isAdjustEnabled()
        val adjustMessage = "adjustTrackingEnabled(enabled = $adjustEnabled)"
        logger.tag(AdjustTracker::class.java.simpleName)
        logger.debug(adjustMessage)
        // Adjust is enabled or disabled to match AnalyticsTracker.isAdjustEnabled() at this
        // moment.
        if (adjustEnabled) {
            Adjust.enable()
        } else {
            Adjust.disable()
        }
        (AnalyticsTracker.cookieStore.value as CookieWriter).setCookie(
            "faz_gdpr_consent_status",
            if (!(MiscUtils.runBlocking(context, ConsentFlagLambda(2, null, 4)) as Boolean) && !AnalyticsTracker.isAdjustEnabled()
                && !(MiscUtils.runBlocking(context, ConsentFlagLambda(2, null, 5)) as Boolean)
                && !AnalyticsTracker.isSecondaryTrackingEnabled()
            ) "declined" else "accepted",
            ".news.example"
        )
        return UnitValue.INSTANCE
    }

    /**
     * The scope argument is ignored; a fresh instance runs, so each invocation starts at label 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle?, p2 as ContinuationHandle?) as ConsentUpdateSuspendLambda)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
