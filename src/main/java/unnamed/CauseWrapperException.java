/*
 * Checked exception that either has no cause or wraps the given throwable.
 */
package unnamed;

public final class CauseWrapperException extends Exception {
    public CauseWrapperException() {}

    public CauseWrapperException(Throwable cause) {
        super(cause);
    }
}
