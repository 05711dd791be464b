/*
 * Implements the QueueState hooks by handing each operation to one of five
 * AtomicReferenceFieldUpdater instances supplied at construction. Through them the code atomically
 * updates a node's link and thread, and the queue's tail, state and lock fields. The two lazySet
 * methods make ordered writes without a full fence. The three cas methods go through
 * CasHelper.compareAndSet and report whether the expected value was still in place.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends QueueState {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater lockUpdater;

    /**
     * Each updater must have been created for the class and field that its method passes, because
     * AtomicReferenceFieldUpdater rejects objects of any other class.
     */
    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater lockUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
        this.lockUpdater = lockUpdater;
    }

    @Override
    public final void lazySetNext(Node node, Node nextNode) {
        // lazySet keeps earlier writes by this thread from moving past this one, but another
        // thread may briefly still read the old link.
        nextUpdater.lazySet(node, nextNode);
    }

    @Override
    public final void lazySetThread(Node node, Thread thread) {
        threadUpdater.lazySet(node, thread);
    }

    @Override
    public final boolean casState(Queue queue, State expected, State update) {
        return CasHelper.compareAndSet(stateUpdater, queue, expected, update);
    }

    @Override
    public final boolean casLock(Queue queue, Object expected, Object update) {
        return CasHelper.compareAndSet(lockUpdater, queue, expected, update);
    }

    @Override
    public final boolean casTail(Queue queue, Node expected, Node update) {
        return CasHelper.compareAndSet(tailUpdater, queue, expected, update);
    }
}
