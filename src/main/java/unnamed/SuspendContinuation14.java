/*
 * Continuation that stores the value it is resumed with, marks itself as resuming in label, and
 * re-enters PointerTracker.animateFling with itself so the fling picks up where it suspended.
 */
package unnamed;

public final class SuspendContinuation14 extends c12 {
    public Object result;
    public int label;
    public final PointerTracker owner;

    public SuspendContinuation14(PointerTracker owner, c12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateFling(null, null, this);
    }
}
