/*
 * Continuation frame for a suspending fetch. Each resume stores the result, flags the label and
 * calls body.fetch again with this frame, so fetch can continue from the saved state.
 */
package unnamed;

public final class SuspendContinuation11 extends ContinuationFrame
{
    public Object result;
    
    public final ArticleSource body;
    
    public int label;
    
    public SuspendContinuation11(final ArticleSource body, final ContinuationHandle continuation) {
        super(continuation);
        this.body = body;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.body.fetch(null, this);
    }
}
