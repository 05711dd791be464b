/*
 * Keeps a set of strings in shared state and adds or removes one string atomically. A
 * compare-and-set loop retries until no concurrent change intervenes, and a null string fails
 * immediately.
 */
package unnamed;

import java.util.Set;

public final class SetStateUpdater {
    public final SharedState stateFlow = Lazy2.stateOf(EmptySets.INSTANCE);

    public final void setIncluded(String str, boolean z) {
        SharedState state;
        Object value;
        Set set;
        str.getClass();
        do {
            state = this.stateFlow;
            value = state.getValue();
            set = (Set) value;
        } while (!state.compareAndSet(value, z ? SetOps.plus(set, str) : SetOps.minus(set, str)));
    }
}
