/*
 * Maps an object, either on its own or with a MapContext.
 */
package unnamed;

public interface Mapper {
    Object map(Object obj);

    Object mapWithContext(MapContext mapContext, Object obj);
}
