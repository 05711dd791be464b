/*
 * Wraps a plain type to mark it as not nullable. refineType unwraps a container and returns the
 * type unchanged when it needs neither a wrapper nor a nullability change. Otherwise it strips
 * nullability from a plain type, or from both bounds of a range type, re-wrapping only where
 * NullabilityChecks asks and re-attaching the range's enhancement. Any other kind is reported.
 * Asking for a nullable version drops the wrapper, while attribute changes keep it.
 */
package unnamed;

public final class NonNullType extends DelegatingType implements NotNullMarker {
    public final PlainType delegate;

    public NonNullType(final PlainType delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final ClassLike refineType(final TypedContainer typedContainer) {
        final ClassLike l = typedContainer.unwrap();
        if (!NullabilityChecks.needsNotNullWrapper(l) && !NullabilityChecks.isNullable(l)) {
            return l;
        }
        if (l instanceof PlainType) {
            final PlainType plainType = (PlainType)l;
            final PlainType notNull = plainType.withNullability(false);
            // The stripped type gets a new wrapper only when the original still needs one.
            if (!NullabilityChecks.needsNotNullWrapper(plainType)) {
                return notNull;
            }
            return new NonNullType(notNull);
        }
        if (l instanceof RangeType) {
            final RangeType rangeType = (RangeType)l;
            // Each bound is handled on its own, so only a bound that needs the wrapper gets one.
            PlainType lower = rangeType.lowerBound.withNullability(false);
            if (NullabilityChecks.needsNotNullWrapper(rangeType.lowerBound)) {
                lower = new NonNullType(lower);
            }
            PlainType upper = rangeType.upperBound.withNullability(false);
            if (NullabilityChecks.needsNotNullWrapper(rangeType.upperBound)) {
                upper = new NonNullType(upper);
            }
            return ObjectEquals.wrapEnhancement(CoroutineUtils.flexibleType(lower, upper), ObjectEquals.getEnhancement(l));
        }
        // Other kinds go to reportUnexpected; null is returned if that call returns.
        ErrorUtils.reportUnexpected(l, "Incorrect type: ");
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final ClassLike refineAttributes(final TypeAttributes typeAttributes) {
        return new NonNullType(this.delegate.replaceAttributes(typeAttributes));
    }

    @Override
    public final PlainType withNullability(final boolean b) {
        // Only a request for nullable drops the wrapper; a request for non-null returns this
        // unchanged.
        if (b) {
            return this.delegate.withNullability(true);
        }
        return this;
    }

    @Override
    public final PlainType replaceAttributes(final TypeAttributes typeAttributes) {
        return new NonNullType(this.delegate.replaceAttributes(typeAttributes));
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }
}
