/*
 * Saves FlushWorker.a's suspended state between resumptions: the fields keep values across
 * suspension points, and invokeSuspend stores the resume result before calling worker.a again with
 * this object.
 */
package unnamed;

import de.bravirel.agmasdk.android.FlushWorker;

import java.util.List;

public final class FlushWorkerContinuation extends BaseContinuation {
    public EventQueue queue;
    public EventSender sender;
    public FlushConfig config;
    public FlushResponse response;
    public List pendingEvents;
    public List sentEvents;
    public Object result;
    public int label;
    public final FlushWorker worker;

    public FlushWorkerContinuation(FlushWorker flushWorker, BaseContinuation completion) {
        super(completion);
        this.worker = flushWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering worker.a, and leaves the lower bits that
        // hold the resume step unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.worker.a(this);
    }
}
