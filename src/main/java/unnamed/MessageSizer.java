/*
 * Base for sizing a message against a schema, with a transient size cache.
 */
package unnamed;

public abstract class MessageSizer {
  protected transient int cachedSize;

  public abstract int computeSize(MessageSchema schema);
}
