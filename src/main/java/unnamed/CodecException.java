/*
 * Abstract checked exception base whose three constructors pass a message, a cause, or both
 * straight to Exception.
 */
package unnamed;

public abstract class CodecException extends Exception {
    public CodecException(String str) {
        super(str);
    }

    public CodecException(String str, Throwable th) {
        super(str, th);
    }

    public CodecException(Throwable th) {
        super(th);
    }
}
