/*
 * Continuation frame for ChannelSource.fetch: on resume it saves the result, sets the sign bit of
 * flags and calls fetch again with itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final ChannelSource target;

    public SuspendCallContinuation(ChannelSource source, Continuation continuation) {
        super(continuation);
        target = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return target.fetch(null, this);
    }
}
