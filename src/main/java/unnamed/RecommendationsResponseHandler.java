/*
 * Relays the outcome of one recommendations request: both paths first tell the owner's params
 * provider the request finished, then a response goes to the owner for processing, and an error or
 * processing failure goes to the optional callback as a Throwable. Errors are also sent as sampled
 * events through the owner's network manager.
 */
package unnamed;

import android.os.Handler;

import com.cyratra.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.cyratra.android.tblnative.TBLNativeUnit;
import com.cyratra.android.tblnative.TBLRecommendationRequestCallback;
import com.cyratra.lightnetwork.protocols.http.HttpError;
import com.cyratra.lightnetwork.protocols.http.HttpResponse;

public final class RecommendationsResponseHandler implements TBLRecommendationsHandler.RecommendationsResponse {

    public final TBLRecommendationRequestCallback callback;
    public final String requestUrl;
    public final Handler handler;
    public final TBLNativeUnit unit;
    public final RecommendationsFetcher owner;

    public RecommendationsResponseHandler(RecommendationsFetcher owner, Handler handler, String requestUrl, TBLRecommendationRequestCallback callback, TBLNativeUnit unit) {
        this.owner = owner;
        this.handler = handler;
        this.requestUrl = requestUrl;
        this.callback = callback;
        this.unit = unit;
    }


    @Override
    public final void onError(HttpError error, String source) {
        owner.paramsProvider.onRequestFinished(handler, source);
        if (callback != null) {
            callback.onRecommendationsFailed(new Throwable(error.toString()));
        }
        // The fixed fallback text is used when the error has no message, and this text is what the
        // reported event carries.
        String errorMessage = error.mMessage != null ? error.mMessage : "failed making recommendations request";
        // Only about one error in ten is reported.
        if (Math.random() * 10.0 > 1.0) {
            // Returns for draws above 0.1, so an event is sent only when Math.random() is at most
            // 0.1.
            return;
        }
        TblEventReport event = new TblEventReport(errorMessage, (byte) 0);
        owner.networkManager.getKustoHandler().sendEventToKusto(event, null);
    }

    @Override
    public final void onResponse(HttpResponse response, String source) {
        Logger4.log(owner.tag, "request url : " + source);
        owner.paramsProvider.onRequestFinished(handler, source);
        try {
            owner.onSuccessfulResponse(response.mMessage,
                    requestUrl,
                    callback,
                    unit, handler);
        } catch (Exception e) {
            // Any exception from processing becomes a Throwable holding only its message, losing
            // its type and stack; with a null callback it is dropped.
            if (callback != null) {
                Throwable object = new Throwable(e.getMessage());
                callback.onRecommendationsFailed(object);
            }
        }
    }
}
