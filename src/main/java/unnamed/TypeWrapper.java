/*
 * Wraps a BaseDescriptor and hands identity to it: equals compares the wrapped sources, hashCode
 * returns the source's hash, and getType and toString both report the source's origin.
 */
package unnamed;

public final class TypeWrapper implements ModelLoader {

    public TypeWrapper(BaseDescriptor source) {
        this.source = source;
    }

    public final boolean equals(Object other) {
        // For any other object, null included, equals becomes source.equals(null), so that method
        // decides the result.
        TypeWrapper otherWrapper = other instanceof TypeWrapper
                ? (TypeWrapper) other
                : null;

        BaseDescriptor otherSource;
        if (otherWrapper != null) {
            otherSource = otherWrapper.source;
        } else {
            otherSource = null;
        }

        return source.equals(otherSource);
    }

    public final TypedContainer getType() {
        return source.getOrigin();
    }

    public final int hashCode() {
        return source.hashCode();
    }

    public final String toString() {
        // Prints the origin inside "Class{…}".
        return "Class{" + source.getOrigin() + "}";
    }

    public final BaseDescriptor source;
}
