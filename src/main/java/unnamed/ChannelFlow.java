/*
 * Base for flows backed by a channel, carrying a coroutine context, a buffer capacity and an
 * overflow policy. fuse merges extra settings into a new instance built by the subclass's create,
 * and returns this instance when nothing changes. collect runs a collect block inside a coroutine
 * scope. produceIn starts a producer coroutine that feeds a shared flow sized from the same
 * settings.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChannelFlow implements FuseOperator {
    public final CoroutineContext context;
    public final BufferOverflow overflow;
    public final int capacity;

    public abstract ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow overflow);

    public abstract Object flowCollect(ChannelCollector collector, Continuation continuation);

    public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow overflow) {
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    @Override
    public Object collect(FlowCollector2 collector, Continuation continuation) {
        CollectBlock block = new CollectBlock(collector, this, null, (byte) 12);
        Object result = CoroutineScopes.coroutineScope(block, continuation);
        // The suspension marker is returned unchanged so the caller suspends; any other completion
        // becomes Unit.
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }

    public String name() {
        return null;
    }

    public CoroutineContext2 getChannel() {
        return null;
    }

    @Override
    public final CoroutineContext2 fuse(CoroutineContext coroutineContext, int newCap, BufferOverflow newOverflow) {
        CoroutineContext sum = coroutineContext.plus(this.context);
        BufferOverflow previousOverflow = this.overflow;
        int previousCap = this.capacity;
        // With a suspending policy, the capacities are merged and this flow's own overflow policy
        // is kept; any other policy replaces both the capacity and the policy outright.
        if (newOverflow == BufferOverflow.SUSPEND) {
            // newCap and this.capacity are combined
            int cap;
            // If either side is -3 the other side is used, and likewise if either side is -2. Two
            // ordinary capacities are added and clamped to Integer.MAX_VALUE on overflow, so 4 and
            // 8 give 12.
            if (previousCap != -3) {
                if (newCap != -3) {
                    cap = previousCap;
                    if (previousCap != -2) {
                        if (newCap == -2) {
                            newCap = previousCap;
                            cap = newCap;
                        } else {
                            int sum1 = newCap + previousCap;
                            if (sum1 < 0) {
                                sum1 = Integer.MAX_VALUE;
                            }
                            cap = sum1;
                        }
                    } else {
                        cap = newCap;
                    }
                } else {
                    cap = previousCap;
                }
                newCap = cap;
            }
            newOverflow = previousOverflow;
        }

        // Returning this when nothing differs avoids building an identical flow.
        if (Objects2.areEqual(sum, this.context) && newCap == this.capacity && newOverflow == previousOverflow) {
            return this;
        }

        return this.create(sum, newCap, newOverflow);
    }

    public ReceiveChannel produceIn(CoroutineScope scope) {
        SuspendTask block = new SuspendTask(this, null, (byte) 28);
        int opt_capacity = this.capacity;
        // A capacity of -3 is swapped for -2 before the shared flow is sized, so -3 never reaches
        // the factory.
        if (opt_capacity == -3) {
            opt_capacity = -2;
        }
        int cap = opt_capacity;
        MutableSharedFlow channel = MutableSharedFlowFactory.create(cap, 4, this.overflow);
        CoroutineContext joint = ArrayUtils.newCoroutineContext(scope, this.context);
        ProducerCoroutine coroutine = new ProducerCoroutine(joint, channel);
        // The producer coroutine itself is returned as the receive channel.
        coroutine.start(CoroutineStart2.ATOMIC, coroutine, block);
        return coroutine;
    }

    @Override
    public String toString() {
        // Only values that differ from the defaults are listed: a capacity other than -3, a
        // non-empty context and a non-suspending overflow. A flow with capacity 4 and every other
        // setting at its default prints as its class name followed by [capacity=4].
        ArrayList list = new ArrayList(4);
        String name = this.name();
        if (name != null) {
            list.add(name);
        }
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            list.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            list.add("capacity=" + this.capacity);
        }
        BufferOverflow overflow = this.overflow;
        if (overflow != BufferOverflow.SUSPEND) {
            list.add("onBufferOverflow=" + this.overflow);
        }

        StringBuilder classNamePrefix = new StringBuilder(this.getClass().getSimpleName()).append('[');
        String nameList = ListUtils.joinToString(list, ", ", null, null, null, 62);
        return Closeables.joinParts(classNamePrefix, nameList, ']');
    }
}
