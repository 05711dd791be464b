/*
 * Passes a Class to KeyedTypeBase and adds no behavior of its own.
 */
package unnamed;

public final class ClassKeyedType extends KeyedTypeBase {

    public ClassKeyedType(Class type) {
        super(type);
    }

}
