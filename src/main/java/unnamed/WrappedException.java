/*
 * Checked exception that carries another throwable as its cause.
 */
package unnamed;

/**
 * 受检的异常。
 *
 */
public final class WrappedException extends Exception {

  public WrappedException(Throwable t) {
    super(t);
  }

}
