/*
 * Immutable value describing one event by its timestamp, type, app, device, optional log and
 * optional rollouts, with equality and hashing based on those values; toBuilder copies every field
 * into a builder for making changed copies.
 */
package unnamed;

public final class EventValue extends EventBase {
   public final long timestamp;
   public final String type;
   public final AppInfo app;
   public final DeviceInfo device;
   public final LogEntry log;
   public final RolloutsState rollouts;

   public EventValue(long timestamp, String type, AppInfo app, DeviceInfo device, LogEntry log, RolloutsState rollouts) {
      this.timestamp = timestamp;
      this.type = type;
      this.app = app;
      this.device = device;
      this.log = log;
      this.rollouts = rollouts;
   }

   /**
    * Copies the field references as they are, so the builder shares the same objects rather than
    * clones.
    */
   public final EventValueBuilder toBuilder() {
      EventValueBuilder builder = new EventValueBuilder();
      builder.timestamp = timestamp;
      builder.type = type;
      builder.app = app;
      builder.device = device;
      builder.log = log;
      builder.rollouts = rollouts;
      builder.setFlags = 1;
      return builder;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      if (o instanceof EventValue) {
         EventValue other = (EventValue) o;
         // type, app and device are compared without null checks, so they must be non-null; log
         // and rollouts may be null, and two nulls count as equal.
         if (this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app)
                 && this.device.equals(other.device)) {
            if (this.log == null ? other.log == null : this.log.equals(other.log)) {
               if (this.rollouts == null ? other.rollouts == null : this.rollouts.equals(other.rollouts)) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long time = this.timestamp;
      // Folds the 64-bit timestamp into an int by xoring its two halves, then mixes in each field
      // by xor and multiplication by 1000003. A null log or rollouts contributes 0, which matches
      // equals.
      int hash = (((((int) (time >>> 32 ^ time) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003
              ^ this.app.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003;
      hash = (hash ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
      return hash ^ (this.rollouts != null ? this.rollouts.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
   }
}
