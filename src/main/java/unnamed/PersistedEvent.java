/*
 * Immutable record pairing a stored event with its numeric id and transport context, with value
 * equality over all three.
 */
package unnamed;

public final class PersistedEvent {

    public final long id;
    public final TransportContext transportContext;
    public final EventData event;

    public PersistedEvent(long id, TransportContext transportContext, EventData event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) o;
            return this.id == persistedEvent.id &&
                    this.transportContext.equals(persistedEvent.transportContext) &&
                    this.event.equals(persistedEvent.event);
        }
        return false;

    }

    /**
     * Starts from the id folded to an int, as Long.hashCode does. Each step then XORs with 1000003
     * or multiplies by 1000003 before folding in the transport context and then the event.
     * Swapping the field order would change every hash value.
     */
    public final int hashCode() {
        long value = this.id;
        return this.event.hashCode() ^
                ((this.transportContext.hashCode() ^
                        ((((int) (value ^ (value >>> 32))) ^ 1000003) *
                                1000003)) *
                        1000003);
    }

    public final String toString() {
        long value = this.id;
        return "PersistedEvent{id=" + value + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
