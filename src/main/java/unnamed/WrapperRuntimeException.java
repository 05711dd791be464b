package unnamed;

/**
 * Runtime DataException that either wraps a cause or carries none.
 */
public class WrapperRuntimeException extends DataException {
    public WrapperRuntimeException() {
    }

    public WrapperRuntimeException(Throwable th) {
        super(th);
    }
}
