/*
 * Resumption object for SuspendingLoader.load. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and re-enters load with false and this continuation.
 */
package unnamed;

public final class ContinuationImpl3 extends Continuation2 {
    public SuspendedValue instance;
    public boolean savedFlag;
    public int label;
    public final SuspendingLoader owner;
    public Object result;

    public ContinuationImpl3(SuspendingLoader loader, Continuation continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(false, this);
    }
}
