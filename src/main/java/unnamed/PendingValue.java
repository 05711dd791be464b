/*
 * A modifier node holding a pending value; resolve ignores density and parent data and returns the
 * node itself.
 */
package unnamed;

public final class PendingValue extends ModifierNode implements ValueResolver {
    public Object pending;

    @Override
    public final Object resolve(LayoutDensity density, Object parentData) {
        return this;
    }
}
