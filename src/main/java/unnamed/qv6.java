/*
 * A captured-type constructor built around a projection argument, with supertypes held in a lazy
 * value created at construction. It can point to an original: equals and hashCode both defer to
 * the original when one is set, so a copy and its original are equal and hash alike. The secondary
 * constructor clears chosen arguments through a bit mask and passes a null original.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class qv6 implements TypeConstructorInfo {

    public final ProjectionArgument projection;
    public Supplier2 supertypeProvider;
    public final qv6 original;
    public final sra typeParameter;

    public final gh5 supertypes;

    public qv6(ProjectionArgument projection, Supplier2 supertypeProvider, qv6 original, sra typeParameter) {
        this.projection = projection;
        this.supertypeProvider = supertypeProvider;
        this.original = original;
        this.typeParameter = typeParameter;
        supertypes = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyValueProvider(this, (byte) 8));
    }

    /**
     * Only an object of exactly class qv6 can match. Both sides are reduced to their original, or
     * to themselves when it is null, and compared by reference; for example, a copy whose original
     * is b equals b.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        Class cls = other != null ? other.getClass() : null;

        if (qv6.class.equals(cls)) {
            qv6 canonicalizedOtherConstructor = (qv6) other;

            qv6 thisOrThis = this.original != null ? this.original : this;
            qv6 otherOrOther = canonicalizedOtherConstructor.original != null ? canonicalizedOtherConstructor.original : canonicalizedOtherConstructor;

            return thisOrThis == otherOrOther;
        }

        return false;
    }

    @Override
    public final BuiltInTypes getBuiltIns() {
        TypedContainer container = projection.getType();
        return Reporting.builtInsOf(container);
    }

    @Override
    public final List getParameters() { return x23.a; }

    @Override
    public final Collection getSupertypes() {
        // When the lazy value yields null, the same x23.a list that getParameters returns is used
        // instead.
        List value = (List) this.supertypes.getValue();
        return value == null ? x23.a : value;
    }

    @Override
    public final Classifier getClassifier() { return null;}

    @Override
    public final boolean isFinal() {
        return false;
    }

    @Override
    public final ProjectionArgument getProjection() {
        return this.projection;
    }

    /**
     * Without an original this is the identity hash, which matches the reference comparison in
     * equals.
     */
    @Override
    public final int hashCode() {
        if (this.original != null) {
            return this.original.hashCode();
        }
        return super.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("CapturedType").append('(');
        builder.append(this.projection);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Bit 2 of mask passes a null supertype provider and bit 8 a null type parameter: mask 10
     * drops both, and mask 0 keeps both.
     */
    public qv6(ProjectionArgument projection, SupertypeSupplier supertypeProvider, sra typeParameter, int mask) {
        this(projection, (mask & 2) != 0 ? (Supplier2) null : supertypeProvider, (qv6) null, (mask & 8) != 0 ? (sra) null : typeParameter);
    }
}
