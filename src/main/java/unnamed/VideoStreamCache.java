/*
 * Base video cache that caches nothing. handleRequest derives a key from the URL, registers itself
 * with the owner, logs, posts a noop event and returns false. The header and callback variants
 * delegate to it, and the lifecycle hooks are empty.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public abstract class VideoStreamCache {
    public final Context context;
    public final String cachePath;
    /**
     * Held weakly so this cache does not keep its owner alive; each use checks for null.
     */
    public final WeakReference ownerRef;

    public void onStart() {
    }

    public boolean handleRequest(String url) {
        String cacheKey = etd.d(url, "");
        h1d owner = (h1d) this.ownerRef.get();
        // Registration is skipped when the owner has been collected or no key was derived.
        if (owner != null && cacheKey != null) {
            owner.O1(cacheKey, this);
        }

        int level = gid.b;
        gid.i("VideoStreamNoopCache is doing nothing.");
        this.postEvent(url, cacheKey, "noop", "Noop cache is a noop.");
        return false;
    }

    public boolean handleRequestWithHeaders(String url, String[] headers) {
        return this.handleRequest(url);
    }

    public boolean handleRequestWithCallback(String url, String[] headers, e0d callback) {
        return this.handleRequest(url);
    }

    public final void postEvent(String separator, String field1, String field2, String field3) {
        etd.b.post(new f76(this, separator, field1, field2, field3, (byte) 4));
    }

    public void onProgress(int value) {
    }

    public void onError(int value) {
    }

    public void onComplete(int value) {
    }

    public void onCancel(int value) {
    }

    public void onStop() {
    }

    public final void sendPrecacheEvent(HashMap event) {
        cqc listener = (h1d) ownerRef.get();
        if (listener != null) {
            listener.a("onPrecacheEvent", event);
        }

    }

    public VideoStreamCache(h1d owner) {
        context = owner.getContext();
        c9f sdk = c9f.B;
        // The path is computed via c9f.B from the context and owner.s().a.
        cachePath = sdk.c.E(context, owner.s().a);
        ownerRef = new WeakReference<>(owner);
    }



}
