/*
 * Read-only description of a type and its indexed elements: names, annotations, child descriptors
 * and inline flags. The default methods describe a type that is not nullable, not inline and has
 * no annotations.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor2
{
    default boolean isNullable() {
        return false;
    }

    default List getAnnotations() {
        return EmptyCollections.LIST;
    }

    default boolean isInline() {
        return false;
    }

    MutableSharedFlowFactory getTypeInfo();

    String getName();

    /**
     * The index that indexOfName returns is the same one that getNameAt, getElementAnnotations,
     * getChild and isInlineAt take.
     */
    int indexOfName(final String name);

    int getCount();

    String getNameAt(final int index);

    List getElementAnnotations(final int index);

    TypeDescriptor2 getChild(final int index);

    boolean isInlineAt(final int index);
}
