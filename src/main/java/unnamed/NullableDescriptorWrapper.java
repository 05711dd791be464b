/*
 * Wraps a type descriptor to present the nullable form of the same type. Kind, elements,
 * annotations and inline status are all delegated to the wrapped descriptor. The name gains a
 * trailing '?', and isNullable always answers true. Equality and hashing depend only on the
 * wrapped descriptor, so wrappers of equal descriptors are interchangeable.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class NullableDescriptorWrapper implements TypeDescriptor2, NamesHolder {

    public final TypeDescriptor2 original;
    public final String name;
    public final Set names;

    public NullableDescriptorWrapper(TypeDescriptor2 original) {
        super();
        this.original = original;
        // The name is computed once; a descriptor named "Foo" yields "Foo?".
        this.name = original.getName() + '?';
        // The name set is collected once from the original at construction.
        this.names = DimensionUtils.collectNames(original);
    }

    @Override
    public final MutableSharedFlowFactory getKind() {
        return this.original.getKind();
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Set getNames() {
        return this.names;
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final int indexOf(String elementName) {
        return this.original.indexOf(elementName);
    }

    @Override
    public final int getElementCount() {
        return this.original.getElementCount();
    }

    @Override
    public final boolean equals(Object other) {
        boolean notEqual = false;
        boolean result = notEqual;
        // Only another wrapper can be equal, so a bare descriptor never equals its wrapper, even
        // when it is the same original.
        if(other instanceof NullableDescriptorWrapper) {
            if(!CommonUtils.areEqual(this.original, ((NullableDescriptorWrapper)other).original)) {
                result = notEqual;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final String getElementName(int index) {
        return this.original.getElementName(index);
    }

    @Override
    public final List getElementAnnotations(int index) {
        return this.original.getElementAnnotations(index);
    }

    @Override
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final TypeDescriptor2 getElementDescriptor(int index) {
        return this.original.getElementDescriptor(index);
    }

    @Override
    public final int hashCode() {
        // The hash is the original's hash times 31; for example, 10 becomes 310.
        return this.original.hashCode() * 31;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.original.isElementOptional(index);
    }

    @Override
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Uses the original's toString rather than the name field, then appends '?'.
        builder.append(this.original);
        builder.append('?');
        return builder.toString();
    }
}
