/*
 * Resumption state for AppConfigStore.load. invokeSuspend stores the result, sets the sign bit of
 * label and calls load again with 0L and itself.
 */
package unnamed;

public final class TimerContinuation2 extends c12 {
    public Object result;
    public int label;
    public final AppConfigStore timer;

    public TimerContinuation2(AppConfigStore timer, c12 continuation) {
        super(continuation);
        this.timer = timer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.timer.load(0L, this);
    }
}
