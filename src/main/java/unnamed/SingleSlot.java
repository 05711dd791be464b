/*
 * Pairs a fixed SlotValue with an AtomicReference token that starts out null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSlot {

  public final SlotValue value;
  public final AtomicReference token;

  public SingleSlot(SlotValue value) {
    this.value = value;
    token = new AtomicReference<>(null);
  }
}
