package net.synevio.components.logic

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.AppResult
import net.synevio.components.logic.models.Subscription
import net.synevio.components.network.ApiDataSource
import net.synevio.components.persistence.datastore.SubscriptionDataStore

/**
 * This repository manages the in-app purchase related stuff of the application.
 */
internal class InAppPurchaseRepository(
    private val apiDataSource: ApiDataSource,
    private val subscriptionDataStore: SubscriptionDataStore,
) {

    fun getPlenigoTokenFazPlus(): Flow<String?> {
        return subscriptionDataStore.plenigoTokenFazPlus
    }

    fun getPlenigoTokenPur(): Flow<String?> {
        return subscriptionDataStore.plenigoTokenPur
    }

    fun getPlenigoTokenGames(): Flow<String?> {
        return subscriptionDataStore.plenigoTokenGames
    }

    suspend fun addInAppPurchase(productId: String, purchaseToken: String) {
        // Only a successful API call stores anything; any other result leaves all stored tokens
        // unchanged.
        when(val result = apiDataSource.addInAppPurchase(productId, purchaseToken)) {
            is AppResult.Success -> {
                // The access rights come from the configured Google Play products. If no product
                // matches this productId, the token the API returned is dropped.
                val subscription: Subscription? = BaseFazApp
                    .instance
                    .config
                    .googlePlay
                    .products
                    .firstOrNull { it.productId == productId }

                subscription?.let { product ->
                    val plenigoToken = result.data

                    // Any non-null fazPlusAccess counts as F+ access, while Pur and Games need
                    // their flags to be true. One token can be stored under several access keys.
                    product.fazPlusAccess?.let {
                        subscriptionDataStore.setPlenigoTokenFazPlus(plenigoToken)
                    }
                    if (product.purAccess) {
                        subscriptionDataStore.setPlenigoTokenPur(plenigoToken)
                    }
                    if (product.gamesAccess) {
                        subscriptionDataStore.setPlenigoTokenGames(plenigoToken)
                    }
                }
            }
            else -> {

            }
        }
    }

    /**
     * Each check uses its own stored token and runs one after another. A missing token or a failed
     * call in one check does not stop the others.
     */
    suspend fun verifyInAppPurchases() {
        verifyInAppPurchaseForFplus()
        verifyInAppPurchaseForPur()
        verifyInAppPurchaseForGames()
    }

    // region - phrases to connect with API verify the in-app purchase
    /**
     * Verifies the in-app purchase for F+ permission and updates the F+ Plenigo token in the data store.
     * If no F+ Plenigo token is stored, nothing happens.
     * If the API verification is successful, the new Plenigo token for F+ from the API response is stored.
     */
    private suspend fun verifyInAppPurchaseForFplus() {
        // Only the current stored value is read. An empty flow or a null token ends the check
        // without an API call.
        val plenigoToken = subscriptionDataStore.plenigoTokenFazPlus.firstOrNull() ?: return
        val result = apiDataSource.verifyInAppPurchase(plenigoToken)
        if (result is AppResult.Success) {
            // The API's token replaces the stored one. On failure the old token stays.
            subscriptionDataStore.setPlenigoTokenFazPlus(result.data)
        }
    }

    /**
     * Verifies the in-app purchase for the "Pur" product and updates the Plenigo token stored in the Subscription Data Store.
     *
     * The function retrieves the current Plenigo token for "Pur" from the Subscription Data Store and sends it to the API
     * to verify if the token is still valid. If the token is valid, the function sets the updated Plenigo token for "Pur"
     * in the Subscription Data Store. If no token is stored, nothing happens.
     */
    private suspend fun verifyInAppPurchaseForPur() {
        val plenigoToken = subscriptionDataStore.plenigoTokenPur.firstOrNull() ?: return
        val result = apiDataSource.verifyInAppPurchase(plenigoToken)
        if (result is AppResult.Success) {
            subscriptionDataStore.setPlenigoTokenPur(result.data)
        }
    }

    /**
     * Verifies the in-app purchase for the Games feature.
     *
     * Retrieves the current Plenigo token for Games from the Subscription Data Store and sends it to the API
     * to verify if the token is valid. If the token is valid, the function sets the updated Plenigo token for Games
     * in the Subscription Data Store. If no token is stored, nothing happens.
     */
    suspend fun verifyInAppPurchaseForGames() {
        val plenigoToken = subscriptionDataStore.plenigoTokenGames.firstOrNull() ?: return
        when(val result = apiDataSource.verifyInAppPurchase(plenigoToken)) {
            is AppResult.Success -> {
                subscriptionDataStore.setPlenigoTokenGames(result.data)
            }
            else -> {

            }
        }
    }
    // endregion
}
