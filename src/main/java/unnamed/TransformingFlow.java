package unnamed;

/**
 * A flow that collects its upstream through a {@link ContinuationImpl2}
 * which applies the transform to the emitted values.
 */
public final class TransformingFlow implements CoroutineContext2 {
    /** The upstream flow to collect from. */
    public final CoroutineContext2 upstream;
    /** The transformation function applied to emitted values. */
    public final Callback transform;

    public TransformingFlow(CoroutineContext2 upstream, Callback transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    /**
     * Collect the upstream flow through the transformation into the given collector.
     *
     * @param collector the destination collector
     * @param continuation the continuation
     * @return a coroutine suspend marker or {@code UnitValue.INSTANCE}
     */
    @Override
    public final Object collect(FlowCollector2 collector, SuspendContinuation continuation) {
        SourceResult resultHolder = new SourceResult();
        resultHolder.value = DefaultEmpty.empty;
        // The continuation receives this flow, the holder seeded with DefaultEmpty.empty, and the
        // downstream collector.
        ContinuationImpl2 cic = new ContinuationImpl2(this, resultHolder, collector);
        Object result = this.upstream.collect(cic, continuation);
        // A suspension marker must be passed up unchanged; any other upstream result is replaced
        // by UnitValue.INSTANCE.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
