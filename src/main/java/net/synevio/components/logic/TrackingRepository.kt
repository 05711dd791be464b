/*
 * Wraps the tracking data store: reads are exposed as flows and writes are forwarded as suspend
 * calls. Most members pass values straight through. A few derive values instead: the TCF auth id
 * is created on its first read, the subscription SKU and its name prefer web values over
 * in-app-purchase ones, and trial days are added by reading the stored set and writing it back.
 * Each getter builds a new flow on every access, so every collector reads the store independently.
 */
package net.synevio.components.logic

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import net.synevio.components.persistence.datastore.TrackingDataStore

class TrackingRepository(private val trackingDataStore: TrackingDataStore) {

    val clob: Flow<String?>
        get() = trackingDataStore.clob

    fun isInfonlineTrackingEnabled(): Flow<Boolean> = trackingDataStore.infonlineTrackingEnabled

    suspend fun setInfonlineTrackingEnabled(enabled: Boolean) {
        trackingDataStore.setInfonlineTrackingEnabled(enabled)
    }

    suspend fun setClob(clob: String?) {
        trackingDataStore.setClob(clob)
    }

    /**
     * Emits null when no feedback is stored for this article. It emits again on every change to
     * the whole feedback map, including changes that only touch other articles.
     */
    fun getFeedbackForArticleSummary(articleId: String): Flow<Boolean?> {
        return trackingDataStore
            .articleSummaryFeedbacks
            .map { feedbackMap -> feedbackMap[articleId] }
    }

    suspend fun setArticleSummaryFeedback(articleId: String, feedbackPositive: Boolean) {
        trackingDataStore.setArticleSummaryFeedback(articleId, feedbackPositive)
    }

    // Generates and stores a new id when none has been saved yet
    val tcfAuthId: Flow<String>
        get() = trackingDataStore.tcfAuthId.map { authId ->
            if (authId == null) {
                // Saving the generated id means the store holds a value on later reads, so a
                // random id is only produced while nothing is stored yet.
                val newAuthId = UUID.randomUUID().toString()
                setTcfAuthId(newAuthId)
                newAuthId
            } else authId
        }

    suspend fun setTcfAuthId(authId: String?) {
        trackingDataStore.setTcfAuthId(authId)
    }

    /** The TCF consent string of the last consent choice. */
    val consentString: Flow<String?>
        get() = trackingDataStore.consentString

    suspend fun setConsentString(consentString: String?) {
        trackingDataStore.setConsentString(consentString)
    }

    /**
     * A null web SKU becomes "" upstream, so null and blank both fall back to the in-app-purchase
     * SKU. For example, web "" and IAP "monthly" give "monthly", while web "abc" wins even when an
     * IAP SKU is set. The result is "" when neither is stored.
     */
    val subscriptionTrackingSku: Flow<String>
        get() = webSubscriptionTrackingSku.combine(iapSubscriptionTrackingSku) { webSku, iapSku ->
            if (webSku.isBlank()) iapSku else webSku
        }

    /**
     * The choice depends on the web SKU, not the web name, so it always matches the source chosen
     * by subscriptionTrackingSku. A set web SKU with no stored name yields "" rather than the IAP
     * name.
     */
    val subscriptionTrackingSkuName: Flow<String>
        get() = combine(
            webSubscriptionTrackingSku,
            webSubscriptionTrackingSkuName,
            iapSubscriptionTrackingSkuName,
            transform = { webSku, webSkuName, iapSkuName ->
                if (webSku.isBlank()) iapSkuName else webSkuName
            }
        )

    /**
     * orEmpty makes missing values empty strings, so the isBlank checks above treat null and ""
     * alike.
     */
    private val webSubscriptionTrackingSku: Flow<String>
        get() = trackingDataStore.webSubscriptionTrackingSku.map { it.orEmpty() }

    suspend fun setWebSubscriptionTrackingSku(sku: String?) {
        trackingDataStore.setWebSubscriptionTrackingSku(sku)
    }

    private val webSubscriptionTrackingSkuName: Flow<String>
        get() = trackingDataStore.webSubscriptionTrackingSkuName.map { it.orEmpty() }

    suspend fun setWebSubscriptionTrackingSkuName(skuName: String?) {
        trackingDataStore.setWebSubscriptionTrackingSkuName(skuName)
    }

    private val iapSubscriptionTrackingSku: Flow<String>
        get() = trackingDataStore.iapSubscriptionTrackingSku.map { it.orEmpty() }

    suspend fun setIapSubscriptionTrackingSku(sku: String?) {
        trackingDataStore.setIapSubscriptionTrackingSku(sku)
    }

    private val iapSubscriptionTrackingSkuName: Flow<String>
        get() = trackingDataStore.iapSubscriptionTrackingSkuName.map { it.orEmpty() }

    suspend fun setIapSubscriptionTrackingSkuName(skuName: String?) {
        trackingDataStore.setIapSubscriptionTrackingSkuName(skuName)
    }

    val isAdjustTrackingEnabled: Flow<Boolean>
        get() = trackingDataStore.adjustTrackingEnabled

    suspend fun setAdjustTrackingEnabled(enabled: Boolean) {
        trackingDataStore.setAdjustTrackingEnabled(enabled)
    }

    val isFirebaseCrashlyticsEnabled: Flow<Boolean>
        get() = trackingDataStore.firebaseCrashlyticsEnabled

    suspend fun setFirebaseCrashlyticsEnabled(enabled: Boolean) {
        trackingDataStore.setFirebaseCrashlyticsEnabled(enabled)
    }

    val isLocalyticsTrackingEnabled: Flow<Boolean>
        get() = trackingDataStore.localyticsTrackingEnabled

    suspend fun setLocalyticsTrackingEnabled(enabled: Boolean) {
        trackingDataStore.setLocalyticsTrackingEnabled(enabled)
    }

    val isAdobeTrackingSet: Flow<Boolean>
        get() = trackingDataStore.adobeTrackingSet

    val isAdobeTrackingEnabled: Flow<Boolean>
        get() = trackingDataStore.isAdobeTrackingEnabled

    suspend fun setAdobeTrackingEnabled(enabled: Boolean) {
        trackingDataStore.setAdobeTrackingEnabled(enabled)
    }

    val isFirstAppOpeningAfterFirstInstallation: Flow<Boolean>
        get() = trackingDataStore.firstOpeningAfterFirstInstallation

    val isFirstAppOpeningAfterReinstallation: Flow<Boolean>
        get() = trackingDataStore.firstOpeningAfterReinstallation

    /**
     * Clears both first-opening flags together, so both flows emit false afterwards.
     */
    suspend fun onFirstAppOpeningProcessed() {
        trackingDataStore.setFirstOpeningAfterFirstInstallation(false)
        trackingDataStore.setFirstOpeningAfterReinstallation(false)
    }

    val trialPeriodDaysTracked: Flow<Set<String>>
        get() = trackingDataStore.trialPeriodDaysTracked

    suspend fun addToTrackedTrialPeriodDays(day: String) {
        // Takes the current set once and writes back its union with the day. Adding a day that is
        // already present leaves the stored set unchanged.
        val trackedDays = trackingDataStore.trialPeriodDaysTracked.first() + day
        trackingDataStore.setTrialPeriodDaysTracked(trackedDays)
    }
}
