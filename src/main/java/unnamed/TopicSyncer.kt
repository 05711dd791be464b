/*
 * Keeps subscription tokens in the store in line with the backend. loadPurchase registers a new
 * purchase and looks up its product config. It then saves the returned token under each
 * entitlement that product grants, so one purchase can set up to three tokens. The three load
 * methods each re-verify one stored token and overwrite it on success. syncAll runs them in
 * sequence.
 */
package unnamed

import kotlinx.coroutines.flow.first
import net.synevio.faz.NetApplication

class TopicSyncer(
    val appConfigRepository: AppConfigRepository,
    val subscriptionStore: SubscriptionStore,
) {
    suspend fun loadPurchase(productId: String, purchaseToken: String) {
        val result = appConfigRepository.addIapPurchase(productId, purchaseToken)
        // A failed registration leaves every stored token unchanged.
        if (result !is LoadSucceeded) return
        val config = (ComposeAndRoomUtilsKt.getInstance() as NetApplication)
            .consentConfig.subscriptionProducts.items
            .firstOrNull { it.productId == productId } ?: return
        // For example, a product with an fplusOffer and grantsGames true stores the same token as
        // both the fplus and the games token.
        if (config.fplusOffer != null) subscriptionStore.setFplusToken(result.value as String)
        if (config.grantsPur) subscriptionStore.setPurToken(result.value as String)
        if (config.grantsGames) subscriptionStore.setGamesToken(result.value as String)
    }

    suspend fun loadPrimary() {
        // first() reads the current stored value once; a null token means there is nothing to
        // verify.
        val token = subscriptionStore.fplusTokenFlow.first() ?: return
        val result = appConfigRepository.verifyPurchase(token)
        // On a failed verification the old token is kept.
        if (result is LoadSucceeded) subscriptionStore.setFplusToken(result.value as String)
    }

    suspend fun loadSecondary() {
        val token = subscriptionStore.purTokenFlow.first() ?: return
        val result = appConfigRepository.verifyPurchase(token)
        if (result is LoadSucceeded) subscriptionStore.setPurToken(result.value as String)
    }

    suspend fun loadTertiary() {
        val token = subscriptionStore.gamesTokenFlow.first() ?: return
        val result = appConfigRepository.verifyPurchase(token)
        if (result is LoadSucceeded) subscriptionStore.setGamesToken(result.value as String)
    }

    /**
     * Each verification finishes before the next starts.
     */
    suspend fun syncAll() {
        loadPrimary()
        loadSecondary()
        loadTertiary()
    }
}
