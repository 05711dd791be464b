/*
 * Resumption frame for SharedComposables.runSuspending: on resume it stores the result, sets
 * label's top bit, and re-enters runSuspending with itself as the continuation.
 */
package unnamed;

public final class SuspendScope extends ContinuationImpl {
    public SuspendTarget delegate;
    public SuspendScopeState scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return SharedComposables.runSuspending(null, this);
    }

    public SuspendScope(Continuation completion) {
        super(completion);
    }
}
