/*
 * Lets a wrapped sequence be iterated only once. The first iterator call takes the source out and
 * returns its iterator; every later call reports an illegal-state error.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements SequenceSource {
    public final AtomicReference sourceRef;

    public OnceSequence(final SequenceSource sequenceSource) {
        final AtomicReference sourceRef = new AtomicReference<>(sequenceSource);
        this.sourceRef = sourceRef;
    }

    @Override
    public final Iterator iterator() {
        // getAndSet swaps in null atomically, so two threads racing here never both get the
        // source.
        final SequenceSource sequenceSource = (SequenceSource)this.sourceRef.getAndSet(null);
        Iterator iterator;
        if (sequenceSource != null) {
            iterator = sequenceSource.iterator();
        }
        else {
            Errors.illegalState("This sequence can be consumed only once.");
            iterator = null;
        }
        return iterator;
    }
}
