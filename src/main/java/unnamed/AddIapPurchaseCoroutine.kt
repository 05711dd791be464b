/*
 * Runs one suspending step that sends an in-app purchase receipt to the backend and turns the
 * reply into a load state. The first call to invokeSuspend builds the request and calls
 * addPurchase. The resumed call reads the reply from its result, and requested tells the two calls
 * apart. A successful reply with a body yields LoadSucceeded carrying the token read from the
 * IAPResponse. An unsuccessful reply, a null body or an IOException yields
 * ArticleLoadingState(null).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import net.synevio.components.network.model.iap.AddIAPRequest
import net.synevio.components.network.model.iap.IAPResponse

class AddIapPurchaseCoroutine(
    @JvmField val receiptToken: String,
    @JvmField val productId: String,
    @JvmField val repository: AppConfigRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    var requested = false

    /**
     * Makes a fresh instance with the same receipt, product and repository; the scope passed as
     * value is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return AddIapPurchaseCoroutine(receiptToken, productId, repository, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as AddIapPurchaseCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // On first entry getOrThrow only rethrows a failure handed in before the request is sent,
        // and that throw happens outside the try, so it is not mapped to a failed state.
        val resumed = requested
        val repository = this.repository
        if (!resumed) {
            result.getOrThrow()
        }
        try {
            val response: Any?
            if (resumed) {
                response = result.getOrThrow()
            } else {
                val addIapRequest = AddIAPRequest(
                    listOf(
                        AddIAPRequest.IAPReceiptData(
                            receiptToken,
                            true,
                            productId
                        )
                    )
                )
                val api = repository.createApi(false)
                // Set before the call so that, when addPurchase suspends and later resumes this
                // object, the reply is taken from the result instead of sending a second request.
                requested = true
                response = api.addPurchase(addIapRequest, this)
                if (response === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            val fromJsonIO = response as ApiResponse
            val isSuccessful = fromJsonIO.isSuccessful
            val body = fromJsonIO.body
            if (isSuccessful && body != null) {
                val message = "addIAPPurchase succeeded. Body = $body"
                val logger = Logging.logger
                logger.tag(AppConfigRepository::class.java.simpleName)
                logger.debug(message)
                return LoadSucceeded((body as IAPResponse).getPlenigoToken())
            }
            val message2 = "addIAPPurchase failed. Response = $fromJsonIO"
            val logger = Logging.logger
            logger.tag(AppConfigRepository::class.java.simpleName)
            logger.error(null, message2)
            return ArticleLoadingState(null)
        } catch (e: IOException) {
            AppLogger.logError(repository, "addIAPPurchase failed", e)
            AppLogger.reporter.record(e)
            return ArticleLoadingState(null)
        }
    }
}
