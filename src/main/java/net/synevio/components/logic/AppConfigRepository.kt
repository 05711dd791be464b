/*
 * Keeps the app configuration loaded from the API in a datastore and exposes it to callers as
 * getters and flows. refreshAppConfig copies each part of a fetched config into the datastore, and
 * the getters read back what was last stored. Registration paywall tracking and Adobe Target
 * paywall config are written through this class directly. HTML paywalls live only in an in-memory
 * map, so they start empty for each instance until saveHtmlPaywalls is called.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.PaywallType
import net.synevio.components.logic.models.appconfig.PaywallConfig
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.AppConfigDataStore

class AppConfigRepository(
    private val appConfigDataStore: AppConfigDataStore,
    private val apiDataSource: ApiDataSource
) {

    /**
     * Not persisted; replaced as a whole by saveHtmlPaywalls.
     */
    private val htmlPaywalls = mutableMapOf<PaywallType, String>()

    suspend fun refreshAppConfig() {
        // When the load yields null, the method returns before any write, so previously stored
        // values stay as they were.
        val appConfig = apiDataSource.loadAppConfig() ?: return
        with(appConfigDataStore) {
            setMinVersionCode(appConfig.minVersion)
            newsletterHtml.setValue(appConfig.newsletterHtml)
            termsOfUsageHtml.setValue(appConfig.termsOfUsageHtml)
            setFeatureConfig(appConfig.featureConfig)
            setDefaultPaywallConfig(appConfig.paywallConfig)
            setAudioPaywallConfig(appConfig.audioPaywallConfig)
            setMeteredPaywallConfig(appConfig.meteredPaywallConfig)
            setPurPaywallConfig(appConfig.purPaywallConfig)
            setGamesTabUrl(appConfig.gamesTabConfig?.url)
            setPremiumPaywallConfig(appConfig.premiumPaywallConfig)
        }
    }

    /**
     * A missing min version counts as 0. For example, a stored min 120 against build version code
     * 118 emits true, and 118 against 120 emits false.
     */
    fun forceAppUpdate(): Flow<Boolean> = appConfigDataStore.minVersionCode
        .map { minVersionCode ->
            (minVersionCode ?: 0) > BaseFazApp.instance.config.build.versionCode
        }

    val newsletterHtml
        get() = appConfigDataStore.newsletterHtml.value

    val termsOfUsageHtml
        get() = appConfigDataStore.termsOfUsageHtml.value

    val featureConfig
        get() = appConfigDataStore.featureConfig

    val defaultPaywallConfig
        get() = appConfigDataStore.defaultPaywallConfig

    val audioPaywallConfig
        get() = appConfigDataStore.audioPaywallConfig

    val meteredPaywallConfig
        get() = appConfigDataStore.meteredPaywallConfig

    val purPaywallConfig
        get() = appConfigDataStore.purPaywallConfig

    val premiumPaywallConfig
        get() = appConfigDataStore.premiumPaywallConfig

    val adobeTargetPaywallConfig
        get() = appConfigDataStore.adobeTargetPaywallConfig

    suspend fun saveAdobeTargetPaywallConfig(paywallConfig: PaywallConfig?) {
        appConfigDataStore.setAdobeTargetPaywallConfig(paywallConfig)
    }

    fun getHtmlPaywall(paywallType: PaywallType) = htmlPaywalls[paywallType]

    /**
     * Clears before putting, so paywall types missing from the new map no longer resolve.
     */
    fun saveHtmlPaywalls(htmlPaywalls: Map<PaywallType, String>) {
        this.htmlPaywalls.clear()
        this.htmlPaywalls.putAll(htmlPaywalls)
    }

    val registrationPawyallFirstReadTimestamp
        get() = appConfigDataStore.registrationPaywallFirstReadTimestamp

    suspend fun setRegistrationPaywallFirstReadTimestamp(timestamp: Long) {
        appConfigDataStore.setRegistrationPaywallFirstReadTimestamp(timestamp)
    }

    val registrationPaywallReadArticleIds
        get() = appConfigDataStore.registrationPaywallReadArticleIds

    /**
     * A null article id is ignored and nothing is written.
     */
    suspend fun addRegistrationPaywallReadArticleId(articleId: String?) {
        articleId?.let { appConfigDataStore.addRegistrationPaywallReadArticleId(it) }
    }

    /**
     * Resets the first-read timestamp to 0 and empties the read article ids, so tracking starts
     * over.
     */
    suspend fun clearRegistrationPaywallPrefs() {
        appConfigDataStore.setRegistrationPaywallFirstReadTimestamp(0)
        appConfigDataStore.setRegistrationPaywallReadArticleIds(emptySet())
    }

    val gamesTabUrl: Flow<String?>
        get() = appConfigDataStore.gamesTabUrl

}
