/*
 * Singleton function reference that builds a new SemaphoreSegment from a long id and the previous
 * segment, matching the createSegment signature it names.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements Function2 {
    /**
     * Arity is 2. The descriptor records createSegment taking a long and a SemaphoreSegment and
     * returning a SemaphoreSegment.
     */
    public static final SemaphoreSegmentFactory INSTANCE = new SemaphoreSegmentFactory(2, SemaphoreSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) obj2;
        int i = SemaphoreSegments.segmentSize;
        // Each new segment gets the passed id and previous segment, with 0 as its third argument.
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
