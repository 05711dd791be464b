/*
 * Holds the four arguments of a Handler2.dispatch call and performs that call when invoke runs,
 * returning EmptyResult.INSTANCE to satisfy the Invokable contract.
 */
package unnamed;

public final class DeferredAction implements Invokable {
    public final Handler2 handler;
    public final Invokable adSizeProvider;
    public final RequestInfo errorCode;
    public final String reason;
    public final LayoutDirection jobHandler;

    public DeferredAction(Handler2 handler, Invokable adSize, RequestInfo errorCode, String reason, LayoutDirection jobHandler) {
        this.handler = handler;
        this.adSizeProvider = adSize;
        this.errorCode = errorCode;
        this.reason = reason;
        this.jobHandler = jobHandler;
    }

    @Override
    public final Object invoke() {
        String reason = this.reason;
        LayoutDirection jobHandler = this.jobHandler;
        this.handler.dispatch(this.adSizeProvider, this.errorCode, reason, jobHandler);
        return EmptyResult.INSTANCE;
    }
}
