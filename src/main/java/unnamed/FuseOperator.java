/*
 * A DataStore that can be combined with a coroutine context, a capacity and a buffer overflow
 * policy. Its static helper fills in defaulted arguments from a bit mask before delegating to
 * fuse.
 */
package unnamed;

public interface FuseOperator extends DataStore {
    // Applies the default context, capacity and overflow for each bit set in defaults
    static DataStore fuseWithDefaults(FuseOperator fuseOperator, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow, int defaults, Object superMarker) {
        // A non-null superMarker is reported through RetryLogger.fail, and the method returns null
        // without calling fuse.
        if (superMarker != null) {
            RetryLogger.fail("Super calls with default arguments not supported in this target, function: fuse");
            return null;
        }
        CoroutineContext context = coroutineContext;
        // Example: defaults 5 sets bits 1 and 4, giving the empty context and SUSPEND while
        // keeping the capacity passed in.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            capacity = -3;
        }
        BufferOverflow bufferOverflowHere = bufferOverflow;

        if ((defaults & 4) != 0) {
            bufferOverflowHere = BufferOverflow.SUSPEND;
        }
        return fuseOperator.fuse(context, capacity, bufferOverflowHere);
    }

    DataStore fuse(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow);
}
