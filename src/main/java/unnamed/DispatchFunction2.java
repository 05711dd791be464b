/*
 * Callback whose branch is chosen by kind. Kind 0 sends a TimeValue's value to the sink with
 * origin INPUT. Any other kind turns a Job2 into an event, dispatches it and then consumes the
 * job. Every branch returns Unit.INSTANCE.
 */
package unnamed;

public final class DispatchFunction2 implements Callback3 {
    public final byte kind;
    public final EventSink consumer;

    public DispatchFunction2(final EventSink consumer, final byte kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final EventSink consumer = this.consumer;
        switch (kind) {
            default: {
                final Job2 job = (Job2)o;
                // The event is built and dispatched before consume is called on the job.
                consumer.dispatch(FlagUtil.toEvent(job, false));
                job.consume();
                return a;
            }
            case 1: {
                final Job2 job2 = (Job2)o;
                consumer.dispatch(FlagUtil.toEvent(job2, false));
                job2.consume();
                return a;
            }
            case 0: {
                consumer.send(((TimeValue)o).value, EventOrigin.INPUT);
                return a;
            }
        }
    }
}
