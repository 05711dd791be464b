/*
 * Resumption record for a suspended feed load: invokeSuspend stores the result, sets the sign bit
 * of state and re-enters FeedApiProvider.load with itself.
 */
package unnamed;

public final class FeedLoadContinuation extends ContinuationImpl {
    public Object result;
    public final FeedApiProvider stateMachine;
    public int state;

    public FeedLoadContinuation(FeedApiProvider fsm, ContinuationImpl completion) {
        super(completion);
        this.stateMachine = fsm;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.stateMachine.load(0, this);
    }
}
