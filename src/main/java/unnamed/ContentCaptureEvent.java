/*
 * Immutable value object for a captured content event, with equality and hashing over all four
 * fields.
 */
package unnamed;

public final class ContentCaptureEvent
{
    public final int eventId;
    
    public final long timestamp;
    
    public final CaptureEventType type;
    
    public final RequestExecutor structureCompat;
    
    public ContentCaptureEvent(final int eventId, final long timestamp, final CaptureEventType type, final RequestExecutor structureCompat) {
        this.eventId = eventId;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // type is compared by reference, and structureCompat through Equality.areEqual, which lets
        // both sides be null.
        return this == o || (o instanceof ContentCaptureEvent && this.eventId == ((ContentCaptureEvent)o).eventId && this.timestamp == ((ContentCaptureEvent)o).timestamp && this.type == ((ContentCaptureEvent)o).type && Equality.areEqual(this.structureCompat, ((ContentCaptureEvent)o).structureCompat));
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields together with the multiplier 31 in the order id, timestamp, type,
        // structureCompat. A null structureCompat adds 0, which keeps hashCode consistent with
        // equals for null.
        final int hashCode = HashHelper.mixLong(Integer.hashCode(this.eventId) * 31, 31, this.timestamp);
        final int withType = (this.type.hashCode() + hashCode) * 31;
        final RequestExecutor structureCompat = this.structureCompat;
        return withType + (structureCompat == null ? 0 : structureCompat.hashCode());
    }
    
    @Override
    public final String toString() {
        return "ContentCaptureEvent(id=" + this.eventId + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
