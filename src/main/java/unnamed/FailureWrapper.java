/*
 * Wraps a Throwable in a final field so a failure can be passed around as an ordinary value.
 */
package unnamed;

public final class FailureWrapper {
    public final Throwable cause;

    public FailureWrapper(Throwable cause) {
        this.cause = cause;
    }
}
