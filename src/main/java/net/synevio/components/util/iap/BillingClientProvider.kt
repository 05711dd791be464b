/*
 * Wraps one Google Play BillingClient so coroutines can use it. initialize() builds the client
 * with the caller's purchases listener, then suspends until the first connection attempt reports
 * back. getConnectedBillingClient() hands that client out and retries the connection once when it
 * is not ready. Both paths share one connection step, which turns the callback-based
 * startConnection into a suspending call run on the given dispatcher. initialize() must run before
 * getConnectedBillingClient().
 */
package net.synevio.components.util.iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.synevio.components.base.BaseFazApp
import net.synevio.components.util.LoggingHelper

/**
 * Provides a [BillingClient] instance for Google Play IAP initiated by requesting a connection to
 * the Google Play Billing service.
 */
internal class BillingClientProvider(private val dispatcher: CoroutineDispatcher = Dispatchers.IO) {

    /**
     * Set by initialize(); a further initialize() call replaces it with a newly built client.
     */
    private lateinit var billingClient: BillingClient

    suspend fun initialize(purchasesUpdatedListener: PurchasesUpdatedListener) {
        billingClient = BillingClient.newBuilder(BaseFazApp.instance)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build(),
            )
            .build()
        connectBillingClient()
    }

    suspend fun getConnectedBillingClient(): BillingClient? {
        // Reading the lateinit field before initialize() would fail anyway; this check throws the
        // same exception type with a clearer message.
        if (!::billingClient.isInitialized) {
            throw UninitializedPropertyAccessException("You need to invoke initialize() first before using the billing client.")
        }
        // One reconnection attempt per call. The connection step also resumes after a failed
        // setup, so readiness is checked again below.
        if (!billingClient.isReady) {
            connectBillingClient()
        }

        // Null tells callers that billing is unavailable at the moment; callers in IAPManager turn
        // it into false or null results.
        return if (billingClient.isReady) {
            billingClient
        } else {
            LoggingHelper.e(this, "getConnectedBillingClient: Connection could not be established")
            null
        }
    }

    private suspend fun connectBillingClient() {
        withContext(dispatcher) {
            // Suspends until onBillingSetupFinished fires, whatever its response code; the
            // disconnect callback only logs.
            suspendCoroutine { continuation ->
                billingClient.startConnection(
                    object : BillingClientStateListener {
                        override fun onBillingServiceDisconnected() {
                            LoggingHelper.w(this@BillingClientProvider, "onBillingServiceDisconnected")
                        }

                        override fun onBillingSetupFinished(result: BillingResult) {
                            LoggingHelper.d(this@BillingClientProvider, "onBillingSetupFinished($result)")
                            if (result.responseCode != BillingResponseCode.OK) {
                                LoggingHelper.e(
                                    this@BillingClientProvider,
                                    "onBillingSetupFinished: Failed with response code ${result.responseCode}",
                                )
                            }
                            // A second resume of the same continuation throws
                            // IllegalStateException. Catching it keeps a repeated setup callback
                            // from crashing the listener.
                            try {
                                continuation.resume(Unit)
                            } catch (e: IllegalStateException) {
                                LoggingHelper.w(this@BillingClientProvider, "Already resumed", e)
                            }
                        }
                    },
                )
            }
        }
    }
}
