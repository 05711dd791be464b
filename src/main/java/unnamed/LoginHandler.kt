/*
 * Completes a login by storing the auth token and then running follow-up steps for the tracking
 * id, payment data and app sync. Each follow-up step is isolated, so a failure is logged and
 * reported without stopping the login. On a device that is not a watch, it also pushes the token
 * to a paired watch through the Wearable data layer. login returns an error key only for a missing
 * or blank token, and null otherwise.
 */
package unnamed

import java.util.concurrent.CancellationException
import com.google.android.gms.wearable.PutDataMapRequest
import com.google.android.gms.wearable.Wearable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.synevio.components.network.model.account.LoginResponse
import net.synevio.faz.NetApplication

class LoginHandler(
    private val accountStore: PaymentUseCase,
    private val authService: EntitlementUseCase,
    private val trackingStore: StoreConfigFactory,
    private val paymentStore: ApiService
) {

    /**
     * Catches, logs and reports any exception from the step, except cancellation, which is
     * rethrown so that coroutine cancellation still propagates.
     */
    suspend fun runStep(description: String, step: suspend () -> Unit) {
        try {
            step()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Trace.logErrorWithThrowable(this, "Login succeeded, but failed to $description", e)
            Trace.crashReporter.recordException(e)
        }
    }

    suspend fun prepareApp() {
        // Does nothing unless the first value of the data flow is true.
        if (!authService.dataFlow().first()) {
            return
        }
        paymentStore.syncAll()
        val settings = (AppApplication.getInstance() as NetApplication).consentConfig.settings
        // The paywall refresh runs in the store's own scope, so prepareApp returns without waiting
        // for it.
        paymentStore.scope.launch(SyncErrorHandler(paymentStore)) {
            paymentStore.refreshPaywall()
        }
    }

    suspend fun login(response: LoginResponse, setupNewSettings: Boolean): String? {
        val authToken = response.authToken
        if (authToken == null || authToken.isBlank()) {
            return "GENERAL_ERROR"
        }
        authService.authRepository.login(response.authToken)
        runStep("save tracking data") { trackingStore.setAuthId(response.id ?: "") }
        response.paymentData?.let { paymentData ->
            runStep("update payment data") { accountStore.updatePayments(paymentData, setupNewSettings) }
        }
        runStep("sync Snacks data") { prepareApp() }
        val token = response.authToken
        val app = AppApplication.getInstance()
        // On a watch, the token push is skipped and login returns null right away.
        if (app.packageManager.hasSystemFeature("android.hardware.type.watch")) {
            return null
        }
        // Share the auth token with a paired watch
        val dataMapRequest = PutDataMapRequest.create("/auth")
        dataMapRequest.dataMap.putString("token", token)
        val putDataRequest = dataMapRequest.asPutDataRequest()
        putDataRequest.setUrgent()
        Wearable.getDataClient(app).putDataItem(putDataRequest).addOnCompleteListener { task ->
            task.exception?.let { cause ->
                Trace.logErrorWithThrowable(this, "Failed to send auth token to watch", cause)
            }
        }
        return null
    }
}
