/*
 * Checked exception carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public final class ContentException extends Exception {
  public ContentException(String strMsg) {
    super(strMsg);
  }

  public ContentException(String message, Throwable cause) {
    super(message, cause);
  }
}
