/*
 * Reads the default flow concurrency once at class load, and builds channel flows that run a
 * three-argument transform in a given coroutine context.
 */
package unnamed;

public abstract class ChannelFlowKt
{
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The call passes 16 as the fallback value, with 1 and Integer.MAX_VALUE as the bounds.
        DEFAULT_CONCURRENCY = (int) NodeUpdater.readSystemProperty("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

    public static final TransformedChannelFlow createChannelFlow(final CoroutineContext2 coroutineContext2, final TriFunction triFunction) {
        // Uses NoContext as the second context, capacity code -2 and the SUSPEND overflow policy.
        return new TransformedChannelFlow(triFunction, coroutineContext2, NoContext.INSTANCE, -2, OverflowPolicy.SUSPEND);
    }
}
