/*
 * Wraps a LiteMessage by passing it unchanged to the Delegate2 constructor.
 */
package unnamed;

public final class MessageHolder extends Delegate2 {
  public MessageHolder(LiteMessage data) {
    super(data);
  }
}
