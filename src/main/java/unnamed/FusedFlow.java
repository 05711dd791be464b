/*
 * Flow whose collection depends on a mode byte: mode 0 runs a stored block against the collector,
 * mode 1 launches one task per element of a stored Iterable. Fusion through f rebuilds the flow
 * with a new context, capacity and overflow policy but keeps the mode and source, and only mode 1
 * supplies its own producer in h.
 */
package unnamed;

import java.util.Iterator;

public class FusedFlow extends ff1 {
    public final byte mode;
    public final Object source;

    public FusedFlow(Object obj, d32 coroutineContext, int i, j41 bufferOverflow, byte b) {
        super(coroutineContext, i, bufferOverflow);
        this.mode = b;
        this.source = obj;
    }

    @Override
    public Object e(pu7 collector, a12 continuation) {
        byte b = this.mode;
        Object unit = zwa.a;
        Object obj = this.source;
        switch (b) {
            case 0:
                Object result = ((iz3) obj).invoke(collector, continuation);
                // Passing the suspended marker through lets the caller suspend; any other block
                // result is replaced by zwa.a.
                return result == CoroutineState.COROUTINE_SUSPENDED ? result : unit;
            default:
                lx8 sender = new lx8(collector);
                Iterator it = ((Iterable) obj).iterator();
                while (it.hasNext()) {
                    // Each element starts its own launch, all sharing one lx8 around the
                    // collector, and the method returns without waiting for them.
                    MiscUtils.launch(collector, null, null, new CoroutineTask3((CoroutineContext2) it.next(), sender, null, (byte) 0), 3);
                }
                return unit;
        }
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "block[" + (iz3) this.source + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public ff1 f(d32 coroutineContext, int i, j41 bufferOverflow) {
        byte b = this.mode;
        Object obj = this.source;
        switch (b) {
            case 0:
                return new FusedFlow((iz3) obj, coroutineContext, i, bufferOverflow, (byte) 0);
            default:
                return new FusedFlow((Iterable) obj, coroutineContext, i, bufferOverflow, (byte) 1);
        }
    }

    @Override
    public q78 h(CoroutineScope3 scope) {
        switch (this.mode) {
            case 1:
                SuspendTask suspendTask = new SuspendTask(this, null, (byte) 28);
                // Mode 1 produces into a channel sized from field b with SUSPEND overflow; other
                // modes use the inherited producer.
                q41 channel = MutableSharedFlowFactory.newChannel(this.b, 4, j41.SUSPEND);
                ou7 producer = new ou7(yve.O(scope, this.a), channel);
                producer.C0(CoroutineStart2.DEFAULT, producer, suspendTask);
                return producer;
            default:
                return super.h(scope);
        }
    }
}
