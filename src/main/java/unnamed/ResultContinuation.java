/*
 * A continuation for ConfigKey.resolve. When resumed, it stores the result, sets the sign bit of
 * label and calls resolve again with itself, so the call can tell it is resuming rather than
 * starting fresh.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final ConfigKey owner;

    public ResultContinuation(ConfigKey owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
