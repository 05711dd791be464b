/*
 * Wraps a value with mutable pending, modified and ready state. Equality and hash use only the
 * value, so a null value makes both throw NullPointerException.
 */
package unnamed;

public final class ValueHolder3 {
  public final Object value;
  public PendingState pending;
  public boolean modified;
  public boolean ready;

  public ValueHolder3(Object obj) {
    this.value = obj;
    this.pending = new PendingState((byte) 0);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return obj != null &&
            ValueHolder3.class == obj.getClass() && (this.value).equals(((ValueHolder3) obj).value);
  }

  @Override
  public final int hashCode() {
    return (this.value).hashCode();
  }
}
