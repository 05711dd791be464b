/*
 * Releases a CountDownLatch once an HTTP measurement request finishes, logging the error or the
 * response, so a thread waiting on the latch resumes whichever way the request ends.
 */
package unnamed;

import com.cyratra.lightnetwork.protocols.http.HttpError;
import com.cyratra.lightnetwork.protocols.http.HttpManager;
import com.cyratra.lightnetwork.protocols.http.HttpResponse;

import java.util.concurrent.CountDownLatch;

public final class MeasureEventCallback
implements HttpManager.NetworkResponse {
    public final CountDownLatch latch;

    public MeasureEventCallback(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    /**
     * Counting down on failure as well as success keeps a waiter from staying blocked when
     * reporting fails.
     */
    @Override
    public final void onError(HttpError httpError) {
        Logger4.log("n0a", "Measure event not reported, error: " + httpError);
        this.latch.countDown();
    }

    @Override
    public final void onResponse(HttpResponse httpResponse) {
        Logger4.log("n0a", "Measure event reported, response: " + httpResponse);
        this.latch.countDown();
    }
}
