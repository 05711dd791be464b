/*
 * Keeps the signed-in user's account, login and subscription state and exposes each value as a
 * Flow read from two datastores, with suspend setters that write straight through to them.
 * Permissions come from two separately stored bitmasks, one from payment data and one from in-app
 * purchases, and getUserPermissions unites them. Subscription checks combine permission or
 * user-status flags with flows built from the stored set of active in-app product IDs. The IAP
 * permission bitmask only changes when addIapSubscriptionState, updateIapSubscriptionState or
 * updatePermissionsFromIAP runs, so the product set must be written before permissions are
 * recomputed. Login, payment data and subscription refresh are passed on to apiDataSource.
 */
package net.synevio.components.logic

import android.content.Context
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.entities.user.FazPermission.AI_SUMMARY
import net.synevio.components.entities.user.FazPermission.ANDROID_AUTO
import net.synevio.components.entities.user.FazPermission.COMMENTING
import net.synevio.components.entities.user.FazPermission.GAMES
import net.synevio.components.entities.user.FazPermission.MULTI_USER
import net.synevio.components.entities.user.FazPermission.NO_ADS
import net.synevio.components.entities.user.FazPermission.NO_TRACKING
import net.synevio.components.entities.user.FazPermission.PREMIUM_BRIEFINGS
import net.synevio.components.entities.user.FazPermission.READ_PAID_CONTENT
import net.synevio.components.entities.user.FazPermission.TTS
import net.synevio.components.entities.user.toBitmask
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.Subscription.FazPlusAccess
import net.synevio.components.logic.models.TrialPeriodState
import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.network.ApiDataSource
import net.synevio.components.network.model.account.LoginResponse
import net.synevio.components.network.model.common.ApiPaymentData
import net.synevio.components.persistence.datastore.SubscriptionDataStore
import net.synevio.components.persistence.datastore.UserStateDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * appContext and userStateDataStore are internal so that code elsewhere in the module can reach
 * them; TrialPeriodStateFlow and UserStateRepositoryIsAccessGrantedFlow receive this repository
 * itself.
 */
class UserStateRepository(
    internal val appContext: Context,
    private val apiDataSource: ApiDataSource,
    internal val userStateDataStore: UserStateDataStore,
    private val subscriptionDataStore: SubscriptionDataStore,
    private val easterEggRepository: EasterEggRepository,
) {

    //region EmailConfirmed
    fun getEmailConfirmed(): Flow<Boolean> {
        return userStateDataStore.emailConfirmed
    }

    suspend fun setEmailConfirmed(emailConfirmed: Boolean) {
        return userStateDataStore.updateEmailConfirmed(emailConfirmed)
    }
    //endregion

    //region RegisteredAccount
    fun getRegisteredAccount(): Flow<String> {
        // A null stored account becomes an empty string, so callers treat a missing account and an
        // empty one the same way.
        return userStateDataStore.registeredAccount.map { it.orEmpty() }
    }

    fun isRegistered(): Flow<Boolean> {
        // Only a non-empty account string counts as registered; an account stored as "" reads as
        // not registered.
        return getRegisteredAccount().map { registeredAccount ->
            registeredAccount.isNotEmpty()
        }
    }

    suspend fun setRegisteredAccount(registeredAccount: String) {
        return userStateDataStore.setRegisteredAccount(registeredAccount)
    }
    //endregion

    //region UserId
    fun getUserId(): Flow<String> {
        return userStateDataStore.userId.map { it.orEmpty() }
    }

    fun isLoggedInForSnacks(): Flow<Boolean> {
        // This check looks only at the user ID, not the auth token, so it can be true while
        // isLoggedIn is false.
        return getUserId().map { userId ->
            userId.isNotEmpty()
        }
    }

    fun isLoggedInForSnacksDynamicContent(): Flow<Boolean> {
        // Returns true when either the user ID or the logged-out hash is non-empty, so a
        // logged-out user with hash "abc" still gets true; like any combine, it emits only after
        // both sources have emitted once.
        return isLoggedInForSnacks().combine(userStateDataStore.loggedOutUserHash.map { it.orEmpty() }) { isLoggedIn, userHash ->
            isLoggedIn || userHash.isNotEmpty()
        }
    }

    suspend fun setUserId(userId: String?) {
        return userStateDataStore.setUserId(userId)
    }
    //endregion

    //region UserName
    suspend fun setUserName(username: String?) {
        return userStateDataStore.setUserName(username)
    }

    fun getUserName(): Flow<String> {
        return userStateDataStore.userName.map { it.orEmpty() }
    }
    //endregion

    //region LoggedOutHash
    suspend fun setLoggedOutUserHash(userHash: String) {
        userStateDataStore.setLoggedOutUserHash(userHash)
    }

    fun getLoggedOutUserHash(): Flow<String> {
        return userStateDataStore.loggedOutUserHash.map { it.orEmpty() }
    }
    //endregion

    //region userHashes
    fun getEmailHash(): Flow<String> {
        return userStateDataStore.emailHash.map { it.orEmpty() }
    }

    suspend fun setEmailHash(emailHash: String?) {
        userStateDataStore.setEmailHash(emailHash)
    }

    fun getSsoIdHash(): Flow<String> {
        return userStateDataStore.ssoIdHash.map { it.orEmpty() }
    }

    suspend fun setSsoIdHash(ssoIdHash: String?) {
        userStateDataStore.setSsoIdHash(ssoIdHash)
    }
    //endregion

    //region AuthToken
    fun getAuthToken(): Flow<String> {
        return userStateDataStore.authToken.map { it.orEmpty() }
    }

    suspend fun setAuthToken(token: String?) {
        userStateDataStore.setAuthToken(token)
    }

    fun isLoggedIn(): Flow<Boolean> {
        // Requires both values, so a stored token with a null user name, which is mapped to "",
        // gives false.
        return getAuthToken().combine(
            getUserName()
        ) { authTokenResult, usernameResult ->
            // Token und Name sind bei erfolgter Anmeldung vorhanden
            authTokenResult.isNotEmpty() && usernameResult.isNotEmpty()
        }
    }
    //endregion

    //region PaidSessionId
    fun getPaidSessionId(): Flow<String> {
        return userStateDataStore.paidSessionId.map { it.orEmpty() }
    }

    suspend fun setPaidSessionId(paidSessionId: String?) {
        userStateDataStore.setPaidSessionId(paidSessionId)
    }
    //endregion

    //region IAP subscriptions and user permissions
    /**
     * contains all active valid iap products
     */
    fun getActiveIapSubscriptions(): Flow<Set<String>> {
        return subscriptionDataStore.activeIapSubscriptions
    }
    //endregion

    //region PremiumWeb
    fun hasPremiumWebSubscription(): Flow<Boolean> {
        // Returns true from the permission check or from an active premium IAP product alone, so a
        // purchase made in the app also satisfies this check.
        return combine(
            hasPremiumSubscription(),
            hasPremiumIapSubscription()
        ) { hasPremium, hasPremiumIap ->
            hasPremium || hasPremiumIap
        }
    }

    fun hasPremiumIapSubscription(): Flow<Boolean> {
        // An empty product ID, which includes the null case mapped in
        // getPurchasedPremiumProductId, means no premium IAP product is active.
        return getPurchasedPremiumProductId().map {
            it.isNotEmpty()
        }
    }
    fun getPurchasedPremiumProductId(): Flow<String> {
        // A null result from the product-ID flow is turned into "", which the has*IapSubscription
        // checks read as no purchase.
        return PurchasedPremiumProductIdFlow(getActiveIapSubscriptions()).map { it.orEmpty() }
    }

    fun hasPremiumSubscription(): Flow<Boolean> {
        // Uses containsAll on the whole set decoded from this bitmask, so a user who lacks any
        // single one of those permissions gets false.
        return hasPermissions(FazPermission.fromBitmask(447))
    }
    //endregion

    //region FazPlusWebSubscription
    fun hasFazPlusWebSubscription(): Flow<Boolean> {
        // The web flag is derived from the stored user subscription status, not from the
        // permission bitmasks.
        return FazPlusWebSubscriptionFlow(getUserSubscriptionStatus())
    }

    fun hasFazPlusIapSubscription(): Flow<Boolean> {
        return getPurchasedFPlusProductId().map {
            it.isNotEmpty()
        }
    }
    fun getPurchasedFPlusProductId(): Flow<String> {
        return PurchasedFPlusProductIdFlow(getActiveIapSubscriptions()).map { it.orEmpty() }
    }

    fun hasFazPlusSubscription(): Flow<Boolean> {
        return hasFazPlusWebSubscription().combine(
            hasFazPlusIapSubscription()
        ) { hasFazPlusWeb, hasFazPlusIap ->
            hasFazPlusWeb || hasFazPlusIap
        }
    }

    fun getFazPlusAccessType(): Flow<FazPlusAccess> {
        // A null access type is reported as DER_TAG_ONLY, so subscribers always receive a value.
        return FazPlusAccessFlow(getActiveIapSubscriptions()).map { it ?: FazPlusAccess.DER_TAG_ONLY }
    }
    //endregion

    //region GamesWebSubscription
    fun hasGamesWebSubscription(): Flow<Boolean> {
        // Like the premium check, this is also true when only a games IAP product is active.
        return hasGamesSubscription().combine(
            hasGamesIapSubscription()
        ) { hasGames, hasGamesIap ->
            hasGames || hasGamesIap
        }
    }

    fun hasGamesIapSubscription(): Flow<Boolean> {
        return getPurchasedGamesProductId().map {
            it.isNotEmpty()
        }
    }
    fun getPurchasedGamesProductId(): Flow<String> {
        return PurchasedGamesProductIdFlow(getActiveIapSubscriptions()).map { it.orEmpty() }
    }

    fun hasGamesSubscription(): Flow<Boolean> {
        // Games access here comes from the user subscription status, while the GAMES permission
        // bit is set separately in updatePermissionsFromIAP.
        return GamesSubscriptionFlow(getUserSubscriptionStatus())
    }
    //endregion

    //region PurSubscription
    fun hasPurWebSubscription(): Flow<Boolean> {
        // Gives the same result as hasPurSubscription OR hasPurIapSubscription, but reads the
        // product ID directly and tests it for emptiness.
        return hasPurSubscription().combine(
            getPurchasedPurProductId()
        ) { hasPur, purchasedPurProductId ->
            hasPur || purchasedPurProductId.isNotEmpty()
        }
    }

    fun hasPurIapSubscription(): Flow<Boolean> {
        return getPurchasedPurProductId().map {
            it.isNotEmpty()
        }
    }

    fun getPurchasedPurProductId(): Flow<String> {
        return PurchasedPurProductIdFlow(getActiveIapSubscriptions()).map { it.orEmpty() }
    }

    fun hasPurSubscription(): Flow<Boolean> {
        // Both permissions are required; products with purAccess add both in
        // updatePermissionsFromIAP, so an active pur IAP also satisfies this once permissions are
        // recomputed.
        return hasPermissions(setOf(NO_TRACKING, NO_ADS))
    }
    //endregion

    suspend fun setHadEverFazPlusWebSubscription(hadEverFazPlusWebSubscription: Boolean) {
        subscriptionDataStore.setHadEverFazPlusWebSubscription(hadEverFazPlusWebSubscription)
    }

    fun hadEverFazPlusWebSubscription(): Flow<Boolean> {
        return subscriptionDataStore.hadEverFazPlusWebSubscription
    }

    suspend fun setHadEverFazPremiumWebSubscription(hadEverFazPremiumWebSubscription: Boolean) {
        subscriptionDataStore.setHadEverFazPremiumWebSubscription(hadEverFazPremiumWebSubscription)
    }

    fun hadEverFazPremiumWebSubscription(): Flow<Boolean> {
        return subscriptionDataStore.hadEverFazPremiumWebSubscription
    }

    /**
     * nur hinzufügen und dann Berechtigungen neu berechnen
     */
    suspend fun addIapSubscriptionState(productIds: Set<String>) {
        // Forms the union with the stored set: for example {a} + {a, b} gives {a, b}, and no
        // existing ID is removed. The write must finish first, because updatePermissionsFromIAP
        // reads the stored set back with first().
        subscriptionDataStore.setActiveIapSubscriptions(subscriptionDataStore.activeIapSubscriptions.first() + productIds)
        updatePermissionsFromIAP()
    }

    /**
     * alle auf einmal und dann Berechtigungen neu berechnen
     */
    suspend fun updateIapSubscriptionState(newPurchasedProducts: Set<String>) {
        // Replaces the stored set entirely; an empty set clears every IAP product, and the
        // recompute then stores the bitmask of an empty permission set.
        subscriptionDataStore.setActiveIapSubscriptions(newPurchasedProducts)
        updatePermissionsFromIAP()
    }

    fun getTrialPeriodState(): Flow<TrialPeriodState> {
        // A state set through the easter egg passes through; without one it is computed from the
        // configured trial length and the stored start.
        return TrialPeriodStateFlow(easterEggRepository.getTrialPeriodState(), this).filterNotNull()
    }

    fun isAccessGranted(requiredPermission: FazPermission?): Flow<Boolean> {
        // requiredPermission may be null, and it is passed through unchanged together with the
        // trial state and this repository.
        return UserStateRepositoryIsAccessGrantedFlow(getTrialPeriodState(), this, requiredPermission)
    }

    fun getUserStatusLabel(): Flow<String> {
        // Slots in the order combineUserStatusLabel reads them.
        return combineTransform(
            listOf<Flow<Any?>>(
                userStateDataStore.userName,
                getUserSubscriptionStatus(),
                hasFazPlusSubscription(),
                FazPlusAccessFlow(getActiveIapSubscriptions()),
                hasGamesSubscription(),
                hasPurSubscription()
            )
        ) { os -> combineUserStatusLabel(this, os) }
    }

    suspend fun setUserStatusLabelFromApi(label: String?) {
        userStateDataStore.setUserStatusLabelFromApi(label)
    }

    //region user_subscription_status
    fun getUserSubscriptionStatus(): Flow<UserStatus> {
        return subscriptionDataStore.userSubscriptionStatus
    }

    suspend fun setUserSubscriptionStatus(userStatus: UserStatus) {
        return subscriptionDataStore.setUserSubscriptionStatus(userStatus)
    }
    //endregion

    //region ApiPaymentData
    fun getPaymentDataLoginLayer(): Flow<String> {
        return userStateDataStore.paymentDataLoginLayer.map { it.orEmpty() }
    }

    suspend fun setPaymentDataLoginLayer(paymentDataLoginLayer: String?) {
        userStateDataStore.setPaymentDataLoginLayer(paymentDataLoginLayer)
    }
    //endregion

    fun shouldForceLogout(): Flow<Boolean> {
        return userStateDataStore.forceLogout
    }

    suspend fun setForceLogout(forceLogout: Boolean) {
        userStateDataStore.setForceLogout(forceLogout)
    }

    suspend fun updateSubscriptionState() {
        apiDataSource.updateSubscriptionState()
    }

    fun login(nameOrEmail: String, password: String): Flow<AppResult<LoginResponse>> {
        return apiDataSource.login(nameOrEmail, password)
    }

    suspend fun getPaymentData(): ApiPaymentData? {
        // Both Error and Loading turn into null, so callers cannot tell a failed request from one
        // that is still loading.
        return when (val result = apiDataSource.getPaymentData()) {
            is AppResult.Error -> {
                null
            }
            is AppResult.Success -> {
                result.data
            }
            AppResult.Loading -> {
                null
            }
        }
    }

    //region Permissions
    fun getUserPermissions(): Flow<Set<FazPermission>> {
        // The two bitmasks are kept separately, so recomputing IAP permissions never overwrites
        // the payment-data permissions, and the reverse also holds. The result is their union,
        // with duplicates merged by the Set.
        return userStateDataStore.userPermissionsFromPaymentData.combine(
            userStateDataStore.userPermissionsFromIap
        ) { ownPermissions, iapPermissions ->
            FazPermission.fromBitmask(ownPermissions) + FazPermission.fromBitmask(iapPermissions)
        }
    }

    fun hasPermission(permission: FazPermission): Flow<Boolean> {
        return getUserPermissions().map { allPermissions ->
            allPermissions.contains(permission)
        }
    }

    fun hasPermissions(permissions: Set<FazPermission>): Flow<Boolean> {
        // containsAll on an empty set is true, so hasPermissions(emptySet()) always emits true.
        return getUserPermissions().map { allPermissions ->
            allPermissions.containsAll(permissions)
        }
    }

    suspend fun updatePermissionsFromPaymentData(permissionBitmask: Int) {
        // Replaces only the payment-data bitmask; the IAP bitmask and the active product set stay
        // as they are.
        return userStateDataStore.setPermissionsFromPaymentData(permissionBitmask)
    }

    suspend fun updatePermissionsFromIAP() {
        // The set is rebuilt from nothing on every call, so permissions from products that are no
        // longer active drop out.
        val fazPermissions = mutableSetOf<FazPermission>()
        val activeIapProductIds = subscriptionDataStore.activeIapSubscriptions.first()
        // Only configured products whose ID is active count. An active ID with no matching
        // configured product adds no permissions.
        BaseFazApp.instance.config.googlePlay.products.filter {
            it.productId in activeIapProductIds
        }.forEach {
            if (it.gamesAccess) {
                fazPermissions.add(GAMES)
            }
            // Permissions are a union over all matching products; for example, one NORMAL product
            // plus one product with purAccess gives the NORMAL list plus NO_TRACKING and NO_ADS.
            when (it.fazPlusAccess) {
                FazPlusAccess.NORMAL -> {
                    fazPermissions.addAll(listOf(READ_PAID_CONTENT, TTS, AI_SUMMARY, COMMENTING, GAMES, ANDROID_AUTO))
                }
                FazPlusAccess.PREMIUM -> {
                    fazPermissions.addAll(listOf(READ_PAID_CONTENT, PREMIUM_BRIEFINGS, TTS, AI_SUMMARY, COMMENTING, GAMES, NO_ADS, MULTI_USER, ANDROID_AUTO))
                }
                // Unlike NORMAL and PREMIUM, this list has no GAMES, which such a product gets
                // only when gamesAccess is set.
                FazPlusAccess.DER_TAG_ONLY -> {
                    fazPermissions.addAll(listOf(READ_PAID_CONTENT, TTS, AI_SUMMARY, COMMENTING, ANDROID_AUTO))
                }
                // A product without a fazPlusAccess value can still grant permissions through its
                // gamesAccess and purAccess flags.
                null -> {
                    // do nothing
                }
            }
            if (it.purAccess) {
                fazPermissions.add(FazPermission.NO_TRACKING)
                fazPermissions.add(FazPermission.NO_ADS)
            }
        }
        // Permissions granted by several products end up as one bit each, because the Set holds
        // each permission once.
        val iapPermissionsBitmask = fazPermissions.toBitmask()
        // Overwrites the stored IAP bitmask, and getUserPermissions subscribers then see the new
        // union.
        return userStateDataStore.setPermissionsFromIap(iapPermissionsBitmask)
    }
    //endregion
}
