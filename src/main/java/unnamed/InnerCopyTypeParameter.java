/*
 * Wraps another TypeAliasDescriptor so it appears under a different containing declaration and at
 * a shifted index. Every other query is forwarded to the wrapped descriptor. getIndex adds
 * indexOffset to the wrapped index, getContainingDeclaration returns the container passed in, and
 * isCopy always returns true. Both getOriginal and getOriginalTyped return the wrapped
 * descriptor's own original, not the wrapper or the wrapped object itself. toString appends an
 * inner-copy tag to the wrapped descriptor's text.
 */
package unnamed;

import java.util.List;

public final class InnerCopyTypeParameter implements TypeAliasDescriptor {

    public final TypeAliasDescriptor original;
    public final Disposable containingDeclaration;
    /**
     * Added to the wrapped index: a wrapped index of 1 with an offset of 2 reports 3.
     */
    public final int indexOffset;

    public InnerCopyTypeParameter(TypeAliasDescriptor original, Disposable containingDeclaration, int indexOffset) {
        this.original = original;
        this.containingDeclaration = containingDeclaration;
        this.indexOffset = indexOffset;
    }

    @Override
    public final int getDepth() {
        return this.original.getDepth();
    }

    @Override
    public final TypeHolder getType() {
        return this.original.getType();
    }

    @Override
    public final Disposable getContainingDeclaration() {
        return this.containingDeclaration;
    }

    @Override
    public final Object visit(DeclarationVisitor visitor, Object data) {
        // Hands dispatch entirely to the wrapped descriptor.
        return this.original.visit(visitor, data);
    }

    @Override
    public final AnnotationsHolder getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public final int getIndex() {
        return this.original.getIndex() + this.indexOffset;
    }

    @Override
    public final FqName getName() {
        return this.original.getName();
    }

    @Override
    public final List getUpperBounds() {
        return this.original.getUpperBounds();
    }

    @Override
    public final CodecHolder getDefaultType() {
        return this.original.getDefaultType();
    }

    @Override
    public final boolean isReified() {
        return this.original.isReified();
    }

    @Override
    public final VarianceKind getVariance() {
        return this.original.getVariance();
    }

    @Override
    public final TypeDescriptor3 getSource() {
        return this.original.getSource();
    }

    @Override
    public final String toString() {
        return this.original + "[inner-copy]";
    }

    @Override
    public final boolean isCopy() {
        return true;
    }

    @Override
    public final Disposable getOriginalTyped() {
        // Skips the wrapped descriptor and returns that descriptor's own original.
        return this.original.getOriginal();
    }

    @Override
    public final TypeAliasDescriptor getOriginal() {
        return this.original.getOriginal();
    }
}
