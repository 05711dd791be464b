/*
 * Concrete OptionBase; EMPTY has null text and byte 2.
 */
package unnamed;

public final class DefaultOption extends OptionBase {
  public static final DefaultOption EMPTY = new DefaultOption(null, (byte) 2);

  public DefaultOption(String text, byte b) {
    super(text, b);
  }
}
