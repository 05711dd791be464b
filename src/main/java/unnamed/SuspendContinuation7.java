/*
 * Continuation for BoundNode.awaitTimeout: invokeSuspend stores the resumed result, sets the sign
 * bit of suspendFlags and calls awaitTimeout again with 0 and this continuation.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public long timeoutMillis;
    public final BoundNode owner;
    public Object result;
    public int suspendFlags;

    public SuspendContinuation7(BoundNode owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendFlags |= Integer.MIN_VALUE;
        return owner.awaitTimeout(0L, this);
    }
}
