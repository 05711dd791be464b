/*
 * Holds the suspended state of ContinuationImpl2's invokeSuspend: a pending collector, the resumed
 * result and a label. On resumption it stores the result and re-enters that method with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public FlowCollector2 pending;
    public Object result;
    public int label;
    public final ContinuationImpl2 this$0;

    public ContinuationState(ContinuationImpl2 continuationImpl2, Continuation continuation) {
        super(continuation);
        this.this$0 = continuationImpl2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label as a flag for the outer invokeSuspend while keeping the lower
        // bits as the step number.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.invokeSuspend(null, this);
    }
}
