/*
 * Checked exception with the usual no-argument, message and cause constructors.
 */
package unnamed;

public class DataException extends Exception {
    public DataException() {}

    public DataException(String message) { super(message); }

    public DataException(Throwable cause) { super(cause); }
}
