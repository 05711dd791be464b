/*
 * Callback that records a reported size into one of two slots and then forwards the size to a
 * listener.
 */
package unnamed;

public final class PointUpdater extends AbstractFunctionLambda implements Callback {
  public final SizeSlots sizes;
  public final int slot;
  public final SizeListener listener;

  public PointUpdater(SizeSlots sizes, int slot, SizeListener listener) {
    super(1);
    this.sizes = sizes;
    this.slot = slot;
    this.listener = listener;
  }

  @Override
  public final Object invoke(Object obj) {
    TimeValue size = (TimeValue) obj;
    long value = size.packed;
    SizeSlots sizes = this.sizes;
    // Only sizes with non-negative dimensions are stored.
    if (!(TimeValue.first(value) < 0.0F) && !(TimeValue.second(value) < 0.0F)) {
      // Slot 2 writes the primary value; every other slot writes the secondary value.
      if (this.slot == 2) {
        sizes.primary = value;
      } else {
        sizes.secondary = value;
      }
    }
    // The listener hears every size, including negative ones that were not stored.
    this.listener.invoke(size);
    return Unit.INSTANCE;
  }
}
