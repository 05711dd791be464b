/*
 * Adapts two separate functions to Mapper: mapWithContext passes the context and element to the
 * two-argument function, while map passes only the element to the one-argument callback.
 */
package unnamed;

public final class ComposedCallback implements Mapper {
    public final Function2 twoArgFunction;
    public final Callback oneArgFunction;

    @Override
    public final Object mapWithContext(MapContext acc, Object element) {
        return this.twoArgFunction.invoke(acc, element);
    }

    @Override
    public final Object map(Object element) {
        return this.oneArgFunction.invoke(element);
    }

    public ComposedCallback(Function2 twoArgFunction, Callback oneArgFunction) {
        super();
        this.twoArgFunction = twoArgFunction;
        this.oneArgFunction = oneArgFunction;
    }
}
