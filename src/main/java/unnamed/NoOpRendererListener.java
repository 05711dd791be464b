/*
 * A BaseListener whose every callback is empty, for places that need a renderer listener but
 * ignore all of its events.
 */
package unnamed;

public final class NoOpRendererListener extends BaseListener {
    @Override
    public final void onStarted() {
    }

    @Override
    public final void onResult(ResultHolder resultHolder) {
    }

    @Override
    public final void onPayload(ParcelPayload parcelPayload) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onProgress(int n) {
    }

    @Override
    public final void onCancelled() {
    }
}
