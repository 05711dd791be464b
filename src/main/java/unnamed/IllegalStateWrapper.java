/*
 * ErrorWrapper that pairs an IllegalStateException with its ErrorCode.
 */
package unnamed;

public final class IllegalStateWrapper extends ErrorWrapper {
    public IllegalStateWrapper(IllegalStateException exception, ErrorCode errorCode) {
        super(exception, errorCode);
    }
}
