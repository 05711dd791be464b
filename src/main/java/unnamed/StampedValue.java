/*
 * Holds a value with its timestamp and expired flag; refCount is the only mutable field and starts
 * at 0.
 */
package unnamed;

public final class StampedValue {
   public final long timestamp;
   public final boolean expired;
   public final Object value;
   public int refCount;

   public StampedValue(long timestamp, boolean expired, long staleAt, Object value) {
      this.timestamp = timestamp;
      this.expired = expired;
      this.value = value;
   }
}
