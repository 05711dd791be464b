/*
 * Saved state for a suspended call driven by Owner: scope, channel, result and label survive
 * between resumptions.
 */
package unnamed;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public ScopeState scope;
    public ChannelState channel;
    public Object result;
    public int label;
    public final Owner owner;

    public ContinuationWrapper4(Owner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit of label is set before this frame is passed back to owner.resume, which
        // receives the outcome through result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
