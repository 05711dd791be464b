/*
 * Checked exception that only carries a wrapped cause.
 */
package unnamed;

public final class CheckedWrapperException extends Exception {
    public CheckedWrapperException(Throwable th) {
        super(th);
    }
}
