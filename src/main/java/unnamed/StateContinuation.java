/*
 * Continuation frame for StoryListLoader.sendEvents. On resume it stores the result, sets the high
 * bit of label and calls sendEvents again with this frame, passing null as the second argument.
 */
package unnamed;

public final class StateContinuation extends ContinuationImpl
{
    public Object result;
    public int label;
    public final StoryListLoader owner;

    public StateContinuation(final StoryListLoader owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object sendEvents) {
        this.result = sendEvents;
        this.label |= Integer.MIN_VALUE;
        sendEvents = StoryListLoader.sendEvents(this.owner, null, this);
        return sendEvents;
    }
}
