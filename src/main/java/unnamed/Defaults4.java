package unnamed;

/**
 * Holds only a stable marker; its static block loads SharedDefaults.
 */
public abstract class Defaults4 {
   public static final int $stable;

   static {
      $stable = 0;
      // reading the field makes sure SharedDefaults is initialized
      int value = SharedDefaults.value;
   }

   public Defaults4() {
   }
}
