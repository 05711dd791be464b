/*
 * Runs one of two actions: kind 0 delivers a StatusPayload of 3 to the builder, and any other kind
 * applies the media config reached through the builder's helper.
 */
package unnamed;

public final class ActionRunnable2 implements Runnable {
    public final byte kind;
    public final RequestBuilder builder;

    public ActionRunnable2(RequestBuilder requestBuilder, byte kind) {
        this.kind = kind;
        this.builder = requestBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.kind != 0) {
            ((MediaConfig) ((ComponentScope) ((ThemeTintHelper) this.builder.helper).tagSize).mediaConfig).apply();
            return;
        }
        this.builder.deliverResult(new StatusPayload(3));
    }
}
