/*
 * Returns the owner's component field at each getValue call rather than capturing it once.
 */
package unnamed;

public final class ValueProvider3 implements ComponentSupplier {

    public final ComponentHolder owner;

    public ValueProvider3(ComponentHolder owner) {
        this.owner = owner;
    }

    @Override
    public final Object getValue() {
        return this.owner.component;
    }
}
