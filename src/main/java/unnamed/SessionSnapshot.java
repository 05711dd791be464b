/*
 * Immutable value holding ten fields captured together: a realtime stamp, two groups of state,
 * index, key and position, and a buffered duration. equals and hashCode cover all ten fields, so
 * snapshots are equal only when every field matches, and equal snapshots hash alike.
 */
package unnamed;

import java.util.Objects;

public final class SessionSnapshot {
    public final long realtime;
    public final StateData state;
    public final int index;
    public final StateKey key;
    public final long position;
    public final StateData currentState;
    public final int currentIndex;
    public final StateKey currentKey;
    public final long currentPosition;
    public final long bufferedDuration;

    public SessionSnapshot(long realtime, StateData state, int index, StateKey key, long position, StateData currentState, int currentIndex, StateKey currentKey, long currentPosition, long bufferedDuration) {
        this.realtime = realtime;
        this.state = state;
        this.index = index;
        this.key = key;
        this.position = position;
        this.currentState = currentState;
        this.currentIndex = currentIndex;
        this.currentKey = currentKey;
        this.currentPosition = currentPosition;
        this.bufferedDuration = bufferedDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match rather than instanceof; null and any other type are unequal.
        if (obj == null || SessionSnapshot.class != obj.getClass()) {
            return false;
        }
        SessionSnapshot other = (SessionSnapshot) obj;
        // Primitive fields are compared first as a cheap early exit; state is dereferenced
        // directly, so equals needs a non-null state here, while key, currentState and currentKey
        // may be null.
        return this.realtime == other.realtime && this.index == other.index && this.position == other.position && this.currentIndex == other.currentIndex && this.currentPosition == other.currentPosition && this.bufferedDuration == other.bufferedDuration && this.state.equals(other.state) && Objects.equals(this.key, other.key) && Objects.equals(this.currentState, other.currentState) && Objects.equals(this.currentKey, other.currentKey);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, which keeps the two consistent.
        return Objects.hash(Long.valueOf(this.realtime), this.state, Integer.valueOf(this.index), this.key, Long.valueOf(this.position), this.currentState, Integer.valueOf(this.currentIndex), this.currentKey, Long.valueOf(this.currentPosition), Long.valueOf(this.bufferedDuration));
    }
}
