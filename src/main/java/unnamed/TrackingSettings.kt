/*
 * Keeps tracking, consent, subscription and onboarding preferences in the app's preferences
 * DataStore. Each key has a mapped flow that emits the stored value, or null while it is unset,
 * and usually a suspending setter that writes it. The reinstallation flag uses
 * context.installationDataStore, and everything else uses context.dataStore. A flow emits again
 * whenever its store changes, even if its own key is unchanged.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.flow.map

class TrackingSettings(val context: Context){

    val feedIdKey = PreferenceKey<String>("net.synevio.faz.clobfeedid")
    /**
     * Emits null until setClobFeedId has written a value.
     */
    val clobFeedId = context.dataStore.data.map { it[feedIdKey] }
    suspend fun setClobFeedId(value: String) {
        context.dataStore.edit { it[feedIdKey] = value }
    }

    val feedbacksKey = PreferenceKey<Set<String>>("article.summary.feedbacks")
    val summaryFeedbacks = context.dataStore.data.map { it[feedbacksKey] }
    /**
     * Adds or removes one article id inside a single edit, so the read and the write happen in the
     * same transaction. For example, {a} with (b, true) becomes {a, b}, and then (a, false) leaves
     * {b}. Adding an id that is already present leaves the set unchanged.
     */
    suspend fun updateSummaryFeedback(articleId: String, hasFeedback: Boolean) {
        context.dataStore.edit {
            val current = it[feedbacksKey].orEmpty()
            // Removing the last id stores an empty set rather than deleting the key.
            it[feedbacksKey] = if (hasFeedback) current + articleId else current - articleId
        }
    }
    suspend fun clearSummaryFeedbacks() {
        // Deleting the key makes summaryFeedbacks emit null rather than an empty set.
        context.dataStore.edit { it.remove(feedbacksKey) }
    }

    val tcfAuthIdKey = PreferenceKey<String>("key.tracking.tcf.auth.id")
    val tcfAuthId = context.dataStore.data.map { it[tcfAuthIdKey] }
    suspend fun setTcfAuthId(value: String) {
        context.dataStore.edit { it[tcfAuthIdKey] = value }
    }

    val sourcepointConsentKey = PreferenceKey<String>("key.tracking.sourcepoint.consent.string")
    val sourcepointConsent = context.dataStore.data.map { it[sourcepointConsentKey] }
    suspend fun setSourcepointConsent(value: String) {
        context.dataStore.edit { it[sourcepointConsentKey] = value }
    }

    val webSkuKey = PreferenceKey<String>("web.subscription.tracking.sku")
    val webSubscriptionSku = context.dataStore.data.map { it[webSkuKey] }
    suspend fun setWebSubscriptionSku(value: String) {
        context.dataStore.edit { it[webSkuKey] = value }
    }

    val webSkuNameKey = PreferenceKey<String>("web.subscription.tracking.sku.name")
    val webSubscriptionSkuName = context.dataStore.data.map { it[webSkuNameKey] }

    val iapSkuKey = PreferenceKey<String>("iap.subscription.tracking.sku")
    val iapSubscriptionSku = context.dataStore.data.map { it[iapSkuKey] }
    suspend fun setIapSubscriptionSku(value: String) {
        context.dataStore.edit { it[iapSkuKey] = value }
    }

    val iapSkuNameKey = PreferenceKey<String>("iap.subscription.tracking.sku.name")
    val iapSubscriptionSkuName = context.dataStore.data.map { it[iapSkuNameKey] }
    suspend fun setIapSubscriptionSkuName(value: String) {
        context.dataStore.edit { it[iapSkuNameKey] = value }
    }

    val adjustEnabledKey = PreferenceKey<Boolean>("key.tracking.enable.adjust")
    /**
     * Emits null when the flag has never been set, so readers must pick their own default.
     */
    val isAdjustEnabled = context.dataStore.data.map { it[adjustEnabledKey] }
    suspend fun setAdjustEnabled(enabled: Boolean) {
        context.dataStore.edit { it[adjustEnabledKey] = enabled }
    }

    val crashlyticsEnabledKey = PreferenceKey<Boolean>("key.tracking.enable.firebase.crashlytics")
    val isFirebaseCrashlyticsEnabled = context.dataStore.data.map { it[crashlyticsEnabledKey] }
    suspend fun setCrashlyticsEnabled(enabled: Boolean) {
        context.dataStore.edit { it[crashlyticsEnabledKey] = enabled }
    }

    val localyticsEnabledKey = PreferenceKey<Boolean>("key.tracking.enable.localytics")
    val isLocalyticsEnabled = context.dataStore.data.map { it[localyticsEnabledKey] }
    suspend fun setLocalyticsEnabled(enabled: Boolean) {
        context.dataStore.edit { it[localyticsEnabledKey] = enabled }
    }

    val adobeEnabledKey = PreferenceKey<Boolean>("key.tracking.enable.adobe")

    // This mapped flow is created but never kept.
    init {
        context.dataStore.data.map { it[adobeEnabledKey] }
    }

    val isAdobeEnabledFlow = context.dataStore.data.map { it[adobeEnabledKey] }
    suspend fun setAdobeEnabled(enabled: Boolean) {
        // edit suspends until the change is persisted, so the log line only follows a completed
        // write.
        context.dataStore.edit { it[adobeEnabledKey] = enabled }
        val message = "setting Adobe tracking enabled to $enabled"
        val logger = LoggerHolder.logger
        // The logger is tagged with this class's simple name before each message.
        logger.tag(TrackingSettings::class.java.simpleName)
        logger.logInfo(message)
    }

    val firstOpeningKey = PreferenceKey<Boolean>("key.first.opening")
    val isFirstOpening = context.dataStore.data.map { it[firstOpeningKey] }
    suspend fun setFirstOpening(isFirstOpening: Boolean) {
        context.dataStore.edit { it[firstOpeningKey] = isFirstOpening }
    }

    // Kept in a separate data store from the other settings.
    val firstOpeningReinstallKey = PreferenceKey<Boolean>("key.first.opening.after.reinstallation")
    /**
     * Emits null until markFirstOpeningAfterReinstallation runs.
     */
    val isFirstOpeningAfterReinstallation = context.installationDataStore.data.map { it[firstOpeningReinstallKey] }
    suspend fun markFirstOpeningAfterReinstallation() {
        // Only ever writes false, so once the call has run the flow never returns to null through
        // this class.
        context.installationDataStore.edit { it[firstOpeningReinstallKey] = false }
    }

    init {
        context.dataStore.data
    }

    val newsOnboardingSeenKey = PreferenceKey<Boolean>("dynamic.news.onboarding.seen")
    val isNewsOnboardingSeen = context.dataStore.data.map { it[newsOnboardingSeenKey] }
    suspend fun markNewsOnboardingSeen() {
        // Only ever writes true, and nothing in this class resets it.
        context.dataStore.edit { it[newsOnboardingSeenKey] = true }
    }
}
