/*
 * Returns the billing connection, starting it on the IO dispatcher when it is neither connected
 * nor ready. When it is still not usable, it logs an error and returns null.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillingClientProvider {

    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    lateinit var billingClient: BillingConnection

    suspend fun getConnectedBillingClient(): BillingConnection? {
        // Calling before billingClient is assigned throws ConfigException instead of the lateinit
        // error.
        if (!::billingClient.isInitialized) {
            throw ConfigException("You need to invoke initialize() first before using the billing client.")
        }

        if (!billingClient.connected && !billingClient.checkReady()) {
            withContext(dispatcher) {
                billingClient.suspendStartConnection()
            }
        }

        // Rechecked after the start attempt; the outcome of suspendStartConnection itself is not
        // consulted.
        val connectionEstablished = billingClient.connected || billingClient.checkReady()

        if (connectionEstablished) {
            return billingClient
        }

        val logger = Logging.logger
        logger.tag(BillingClientProvider::class.java.simpleName)
        logger.error(null, "getConnectedBillingClient: Connection could not be established")
        return null
    }

}
