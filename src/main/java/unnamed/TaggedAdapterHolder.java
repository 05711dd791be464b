/*
 * Holds one shared TaggedAdapter whose target is set once, when the class loads.
 */
package unnamed;

public final class TaggedAdapterHolder {
   public static final TaggedAdapter shared = new TaggedAdapter((byte) 9, false);

   static {
      TaggedAdapter holder = shared;
      // requestWakeLock is called only when PlatformChecks.isAvailable() is true; otherwise target
      // stays null.
      holder.target = (PlatformChecks.isAvailable()) ? holder.requestWakeLock() : null;
   }
}
