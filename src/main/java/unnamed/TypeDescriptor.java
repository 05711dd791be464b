/*
 * Descriptor that pairs a DescriptorImpl with a class. Element queries, counts, annotations and
 * type info all delegate to the wrapped descriptor, while the name, equality, hash and string form
 * also bring in the class. It always reports itself as neither nullable nor inline, whatever the
 * wrapped descriptor says.
 */
package unnamed;

import java.util.List;

public final class TypeDescriptor implements TypeDescriptor2 {
    public final DescriptorImpl descriptor;
    public final Annotated2 kClass;
    public final String name;

    public TypeDescriptor(DescriptorImpl serialDescriptor, Annotated2 annotated2) {
        this.descriptor = serialDescriptor;
        this.kClass = annotated2;
        // The name joins the serial name and the class's simple name. For example, serial name
        // "Item" and simple name "Box" give "Item<Box>".
        this.name = new StringBuilder(serialDescriptor.serialName)
                .append('<')
                .append(annotated2.getSimpleName())
                .append('>')
                .toString();
    }

    @Override
    public final MutableSharedFlowFactory getTypeInfo() {
        return this.descriptor.typeInfo;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int indexOfName(String str) {
        return this.descriptor.indexOfName(str);
    }

    @Override
    public final int getCount() {
        return this.descriptor.count;
    }

    public final boolean equals(Object obj) {
        TypeDescriptor typeDescriptor = null;
        if (obj instanceof TypeDescriptor) {
            typeDescriptor = (TypeDescriptor) obj;
        }
        return typeDescriptor != null && this.descriptor.equals(typeDescriptor.descriptor)
                && Objects2.areEqual(typeDescriptor.kClass, this.kClass);
    }

    @Override
    public final String getNameAt(int i) {
        // Index lookups read the wrapped descriptor's arrays directly, so an index outside
        // 0..length-1 throws ArrayIndexOutOfBoundsException.
        return this.descriptor.names[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.descriptor.elementAnnotations[i];
    }

    @Override
    public final List getAnnotations() {
        return this.descriptor.annotations;
    }

    @Override
    public final TypeDescriptor2 getChild(int i) {
        return this.descriptor.children[i];
    }

    public final int hashCode() {
        // Hashes the derived name, which brings in both the serial name and the class's simple
        // name, plus the class's own hash.
        return this.name.hashCode() + this.kClass.hashCode() * 31;
    }

    @Override
    public final boolean isInlineAt(int i) {
        return this.descriptor.inlineFlags[i];
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    public final String toString() {
        return "ContextDescriptor(kClass: " + this.kClass + ", original: " + this.descriptor + ')';
    }
}
