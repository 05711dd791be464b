/*
 * Helpers that always throw, either IllegalArgumentException or IllegalStateException; the
 * Void-typed variant can sit in expression position.
 */
package unnamed;

public abstract class PreconditionsKt {
  public static final void failIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static final void failIllegalState(String message) {
    throw new IllegalStateException(message);
  }

  public static final Void failWithIllegalState(String message) {
    throw new IllegalStateException(message);
  }
}
