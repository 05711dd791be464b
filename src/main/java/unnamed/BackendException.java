/*
 * Exception that passes its cause, with or without a message, straight to the base exception.
 */
package unnamed;

public final class BackendException extends BaseException {
    public BackendException(String message, Throwable cause) {
        super(message, cause);
    }

    public BackendException(Throwable cause) {
        super(cause);
    }
}
