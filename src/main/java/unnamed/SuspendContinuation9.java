/*
 * Keeps the suspended state of SuspendHelper.collect: job, flow, collector, a flag, the last
 * result and a label. Resuming stores the result, sets the top bit of label, and calls collect
 * again with this object.
 */
package unnamed;

// Suspend-fun-called Continuation
public final class SuspendContinuation9 extends ContinuationImpl {
    public FlowCollector2 job;
    public FlowSource flow;
    public ChannelReceiver collector;
    public boolean ignoreFlag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelper.collect(null, null, false, this);
    }

    public SuspendContinuation9(Continuation continuation) {
        super(continuation);
    }
}
