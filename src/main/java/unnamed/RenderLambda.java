/*
 * Holds every argument of one RenderHelper.render call so that a Composer can rerun it later.
 * invoke casts its first argument to the Composer, requires the second to be a non-null Integer,
 * and returns Unit.
 */
package unnamed;

public final class RenderLambda implements Function2 {
    public final HorizontalLayoutSpec horizontalSpec;

    public final int primaryLimit;
    public final int secondaryLimit;

    public final VerticalLayoutSpec verticalSpec;

    public final ContentFunction contentFunction;

    public final Modifier2 modifier;

    /**
     * Stored as a byte, so only the low 8 bits of the defaults argument survive; e.g. 257 becomes
     * 1.
     */
    public final byte defaults;

    public final ContentAlignment alignment;

    public final int changed;

    public RenderLambda(ContentFunction contentFunction, HorizontalLayoutSpec horizontalSpec, VerticalLayoutSpec verticalSpec, ContentAlignment alignment, int primaryLimit, int secondaryLimit, Modifier2 modifier2, int changed, int defaults) {
        this.contentFunction = contentFunction;
        this.horizontalSpec = horizontalSpec;
        this.verticalSpec = verticalSpec;
        this.alignment = alignment;
        this.primaryLimit = primaryLimit;
        this.secondaryLimit = secondaryLimit;
        this.modifier = modifier2;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored mask is set before updateChangedFlags runs; e.g. 6 is passed as 7.
        int updatedChanged = PointerUtils.updateChangedFlags(this.changed | 1);
        RenderHelper.render(this.contentFunction, this.horizontalSpec, this.verticalSpec, this.alignment, this.primaryLimit, this.secondaryLimit, this.modifier, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
