/*
 * Wraps the preferences of EasterEggDataStore as suspend setters and Flow getters. Boolean getters
 * map an unset value (null) to false, while string getters pass null through. The trial period
 * state is stored as one of three strings and mapped back to TrialPeriodState on read, and test
 * login credentials are stored as separate username and password entries that are read back as one
 * combined value.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import net.synevio.components.logic.models.LoginCredentials
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.persistence.datastore.EasterEggDataStore

/**
 * The trialPeriodState preference holds one of these three strings; setTrialPeriodState writes the
 * same literals and getTrialPeriodState matches them.
 */
private const val TRIAL_PERIOD_STATE_ACTIVE = "active"

private const val TRIAL_PERIOD_STATE_EXPIRED = "expired"

private const val TRIAL_PERIOD_STATE_IRRELEVANT = "irrelevant"

/**
 * The suppression silences unused-code warnings for the class and the members inside it.
 */
@Suppress("unused")
class EasterEggRepository(
    private val easterEggDataStore: EasterEggDataStore,
) {
    suspend fun setShowTeaserInfoAsTag(teaserInfoAsTag: Boolean) {
        easterEggDataStore.teaserDebugInfosInTagPref.setValue(teaserInfoAsTag)
    }

    fun showTeaserInfoAsTag(): Flow<Boolean> {
        return easterEggDataStore.teaserDebugInfosInTagPref.value
            .map { it ?: false }
    }

    suspend fun setWebViewRemoteDebuggingEnabled(enabled: Boolean) {
        easterEggDataStore.webviewRemoteDebuggingPref.setValue(enabled)
    }

    fun isWebViewRemoteDebuggingEnabled(): Flow<Boolean> {
        return easterEggDataStore.webviewRemoteDebuggingPref.value
            .map { it ?: false }
    }

    suspend fun setUseProdApiInDebugBuild(enabled: Boolean) {
        easterEggDataStore.useProdApiInDebugBuildPref.setValue(enabled)
    }

    fun useProdApiInDebugBuild(): Flow<Boolean> {
        return easterEggDataStore.useProdApiInDebugBuildPref.value
            .map { it ?: false }
    }

    suspend fun setSearchArticleId(articleId: String) {
        easterEggDataStore.searchArticleIdPref.setValue(articleId)
    }

    fun getSearchArticleId(): Flow<String?> = easterEggDataStore.searchArticleIdPref.value

    suspend fun setAdKeywords(adKeyWords: String) {
        easterEggDataStore.adKeywordsPref.setValue(adKeyWords)
    }

    fun getAdKeywords(): Flow<String?> = easterEggDataStore.adKeywordsPref.value

    suspend fun setAdsDisabled(adsDisabled: Boolean) {
        easterEggDataStore.adsDisabledForDebugPref.setValue(adsDisabled)
    }

    fun areAdsDisabled(): Flow<Boolean> = easterEggDataStore.adsDisabledForDebugPref.value
        .map { it ?: false }

    suspend fun setFreeFplusTrialPeriodDisabled(disabled: Boolean) {
        easterEggDataStore.freeFplusTrialPeriodDisabledPref.setValue(disabled)
    }

    fun isFreeFplusTrialPeriodDisabled(): Flow<Boolean> = easterEggDataStore.freeFplusTrialPeriodDisabledPref.value
        .map { it ?: false }

    suspend fun setLocalyticsDebuggerEnabled(enabled: Boolean) {
        easterEggDataStore.localyticsDebuggerEnabledPref.setValue(enabled)
    }

    fun isLocalyticsDebuggerEnabled(): Flow<Boolean> {
        return easterEggDataStore.localyticsDebuggerEnabledPref.value
            .map { it ?: false }
    }

    /**
     * Each state class maps to a fixed string, dropping any value the state carries; null is
     * handed to setValue as is.
     */
    suspend fun setTrialPeriodState(state: TrialPeriodState?) {
        easterEggDataStore.trialPeriodState.setValue(
            when (state) {
                is TrialPeriodState.Active -> "active"
                is TrialPeriodState.Expired -> "expired"
                TrialPeriodState.Irrelevant -> "irrelevant"
                null -> null
            },
        )
    }

    /**
     * Active and Expired are rebuilt with the argument 1, so setTrialPeriodState(Active(n)) reads
     * back as Active(1); an unknown string or null gives null.
     */
    fun getTrialPeriodState(): Flow<TrialPeriodState?> {
        return easterEggDataStore.trialPeriodState.value
            .map {
                when (it) {
                    "active" -> TrialPeriodState.Active(1)
                    "expired" -> TrialPeriodState.Expired(1)
                    "irrelevant" -> TrialPeriodState.Irrelevant
                    else -> null
                }
            }
    }

    /**
     * combine emits only after both preferences have emitted, then again on each change of either;
     * the result is null unless both username and password are non-null.
     */
    fun getTestFazNetCredentials(): Flow<LoginCredentials?> =
        combine(
            easterEggDataStore.testfazNetUsername.value,
            easterEggDataStore.testfazNetPassword.value,
        ) { username, password ->
            username?.let {
                password?.let {
                    LoginCredentials(username, password)
                }
            }
        }

    /**
     * Username and password are written in two separate calls, username first.
     */
    suspend fun setTestFazNetCredentials(loginCredentials: LoginCredentials) {
        easterEggDataStore.testfazNetUsername.setValue(loginCredentials.username)
        easterEggDataStore.testfazNetPassword.setValue(loginCredentials.password)
    }
}
