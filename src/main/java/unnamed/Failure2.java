/*
 * Wraps a failure's Throwable; FAILED is a shared instance for a future that could not be
 * finished.
 */
package unnamed;

public final class Failure2 {
    public static final Failure2 FAILED = new Failure2(new FailureThrowable("Failure occurred while trying to finish a future.", (byte) 1));
    public final Throwable exception;

    public Failure2(Throwable th) {
        // Calling getClass makes a null throwable fail here, at construction.
        th.getClass();
        this.exception = th;
    }
}
