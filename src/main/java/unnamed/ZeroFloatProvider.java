/*
 * FloatProvider with no state that returns 0.0 on every call.
 */
package unnamed;

public final class ZeroFloatProvider implements FloatProvider {
   public float invoke() {
      return 0.0F;
   }
}
