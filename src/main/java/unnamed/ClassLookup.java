/*
 * Passes a class to the superclass constructor, which may throw NoSuchMethodException, and adds no
 * behaviour of its own.
 */
package unnamed;

public final class ClassLookup extends ConstructorLookup {
    public ClassLookup(Class type) throws NoSuchMethodException {
        super(type);
    }
}
