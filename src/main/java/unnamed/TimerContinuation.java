/*
 * Holds the resume point for FloatTask.execute: invokeSuspend stores the resumed value, sets
 * label's top bit while keeping its low bits, and calls execute again with 0.0f and itself.
 */
package unnamed;

public final class TimerContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FloatTask owner;

    public TimerContinuation(FloatTask floatTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = floatTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0.0f, this);
    }
}
