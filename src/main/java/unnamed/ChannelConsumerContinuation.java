/*
 * Holds the suspended state of ChannelConsumer.consume. invokeSuspend stores the resumed value,
 * sets the sign bit of label (its lower bits are kept) and re-enters consume with itself.
 */
package unnamed;

public final class ChannelConsumerContinuation extends ContinuationImpl {
    public PendingElement pending;
    public ChannelReceiver receiver;
    public Object result;
    public int label;
    public final ChannelConsumer owner;

    public ChannelConsumerContinuation(ChannelConsumer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.consume(this);
    }
}
