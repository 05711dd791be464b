/*
 * Verifies a purchase receipt by sending a VerifyIAPRequest that carries it through login on
 * billing.getApi(true), with started marking the single suspension point. A successful response
 * with a body is logged and becomes LoadSucceeded. Its token is kept only when some order passes
 * tw4.S(getValid(), TRUE). An unsuccessful response or a null body is logged and gives
 * ArticleLoadingState(null). An IOException from any step is logged, recorded by the crash
 * reporter and also gives ArticleLoadingState(null).
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import net.synevio.components.network.model.iap.IAPResponse;
import net.synevio.components.network.model.iap.VerifyIAPRequest;

public final class VerifyPurchaseCoroutine extends pt9 implements iz3 {
    /**
     * False until the request is sent. On resume it is true, so the response is taken from result
     * instead of being sent again.
     */
    public boolean started;
    public final String receipt;
    /**
     * Supplies the API for the request and is passed to logError on failure.
     */
    public final AppConfigRepository billing;

    public VerifyPurchaseCoroutine(AppConfigRepository billing, a12 completion, String receipt) {
        super(2, completion);
        this.receipt = receipt;
        this.billing = billing;
    }

    @Override
    public final a12 create(Object obj, a12 completion) {
        String receipt = this.receipt;
        return new VerifyPurchaseCoroutine(billing, completion, receipt);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((VerifyPurchaseCoroutine) create(value, (a12) completion)).invokeSuspend(zwa.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean started = this.started;
        AppConfigRepository billing = this.billing;
        // Starts at 1 and drops to 0 only when no order passes the check.
        int hasValidOrder = 1;
        IOException error;
        failed: {
            if (started) {
                if (!started) {
                    gr0.m("call to 'resume' before 'invoke' with coroutine");
                    return null;
                }
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    rx9.R(result);
                } catch (IOException e) {
                    error = e;
                    break failed;
                }
            } else {
                rx9.R(result);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    VerifyIAPRequest request = new VerifyIAPRequest(this.receipt);
                    PurchaseApi api = billing.getApi(true);
                    // Set before login so that a resume after suspension takes the started branch.
                    this.started = true;
                    result = api.login(request, this);
                } catch (IOException e) {
                    error = e;
                    break failed;
                }
                p32 suspended = p32.COROUTINE_SUSPENDED;
                if (result == suspended) {
                    return suspended;
                }
            }
            ApiResponse response;
            boolean success;
            try {
                if (false) {
                    throw (IOException) null;
                }
                response = (ApiResponse) result;
                success = response.isSuccessful;
            } catch (IOException e) {
                error = e;
                break failed;
            }
            Object body = response.body;
            try {
                if (false) {
                    throw (IOException) null;
                }
                int valid = 0;
                // A failed response or a null body takes the failure log below.
                if (success && body != null) {
                    String message = "verifyInAppPurchase succeeded. Body = " + body;
                    c36 logger = mda.a;
                    logger.w(AppConfigRepository.class.getSimpleName());
                    logger.q(message);
                    List<IAPResponse.Order> orders = ((IAPResponse) body).getOrders();
                    // Null orders leave valid at 0, so the token is dropped.
                    if (orders != null) {
                        found: {
                            notFound: {
                                // Stops at the first order for which tw4.S(getValid(), TRUE)
                                // holds, which gives valid 1. An empty list or no match gives 0.
                                if (!orders.isEmpty()) {
                                    Iterator<IAPResponse.Order> iterator = orders.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break notFound;
                                        }
                                    } while (!tw4.S(iterator.next().getValid(), Boolean.TRUE));
                                    break found;
                                }
                            }
                            hasValidOrder = 0;
                        }
                        valid = hasValidOrder;
                    }
                    String plenigoToken = ((IAPResponse) body).getPlenigoToken();
                    // The token survives only when it is present and valid is 1. For example, a
                    // token with no matching order gives LoadSucceeded(null).
                    String token = plenigoToken == null || valid == 0 ? null : plenigoToken;
                    return new LoadSucceeded(token);
                }
                String message = "verifyInAppPurchase failed. Response = " + response + "}";
                c36 logger = mda.a;
                logger.w(AppConfigRepository.class.getSimpleName());
                logger.m(null, message);
                return new ArticleLoadingState(null);
            } catch (IOException e) {
                error = e;
            }
        }
        // error comes from sending the request, the resume or reading the response. The caller
        // still gets ArticleLoadingState(null).
        LogUtils.logError(billing, "verifyInAppPurchase failed", error);
        LogUtils.crashReporter.recordException(error);
        return new ArticleLoadingState(null);
    }
}
